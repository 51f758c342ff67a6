/*
 * Binder stub for the callback interface named in the constructor. X3 reads the arguments for
 * codes 3, 4, 6, 7, 8 and 9 and discards them, except for code 8.
 */
package signin;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class SignInCallbacksStub extends e3.b_2 implements SignInCallbacks {
  public SignInCallbacksStub() {
    super("com.google.android.gms.signin.internal.ISignInCallbacks");
  }

  // Reads the arguments of each known transaction code; only code 8 is forwarded.
  @Override
  protected final boolean X3(int id, Parcel data, Parcel reply, int flags) {
    switch (id) {
      case 3:
        s2.b_2 connectionResult = e3.c_2.a(data, s2.b_2.CREATOR);
        SignInResult signinResult = e3.c_2.a(data, SignInResult.CREATOR);
        break;
      case 4:
        Status status = e3.c_2.a(data, Status.CREATOR);
        break;
      case 6:
        Status statusCode = e3.c_2.a(data, Status.CREATOR);
        break;
      case 7:
        Status accountStatus = e3.c_2.a(data, Status.CREATOR);
        GoogleSignInAccount signInAccount = e3.c_2.a(
            data, GoogleSignInAccount.CREATOR);
        break;
      case 8:
        onSignInResponse(e3.c_2.a(data, SignInResponse.CREATOR));
        break;
      case 9:
        PermissionsResult permissionsResult =
            e3.c_2.a(data, PermissionsResult.CREATOR);
        break;
      // Unknown codes return false and write nothing to reply.
      default:
        return false;
    }
    // Every known code, including those whose values are discarded, writes a no-exception reply
    // and reports the call as handled.
    reply.writeNoException();
    return true;
  }
}
