/*
 * Client proxy for the named binder interface. signIn writes the account and then the callbacks,
 * and sends them as transaction 12.
 */
package signin;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SignInServiceProxy extends e3.a_2 {
  SignInServiceProxy(IBinder binder) {
    super(binder, "com.google.android.gms.signin.internal.ISignInService");
  }

  public final void signIn(AccountResult account, SignInCallbacks callbacks) throws RemoteException {
    Parcel data = K();
    e3.c_2.b(data, account);
    e3.c_2.c(data, callbacks);
    J0(12, data);
  }
}
