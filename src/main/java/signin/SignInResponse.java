/*
 * Parcelable holding a version code, an s2.b_2 value and an h0_2 value, with getters for the last
 * two. writeToParcel tags them with 1, 2 and 3, which SignInResponseCreator reads back through the
 * package-private constructor.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import u2.h0_2;

public final class SignInResponse extends v2.a_2 {
  public final s2.b_2 getSignInAccount() {
    return this.signInAccount;
  }

  public final h0_2 getAuthResult() {
    return this.authResult;
  }

  /**
   * Package-private, so instances come from SignInResponseCreator or from other code in this
   * package.
   */
  SignInResponse(int versionCode,
      s2.b_2 signInAccount,
      h0_2 authResult) {
    this.versionCode = versionCode;
    this.signInAccount = signInAccount;
    this.authResult = authResult;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int before = v2.c_2.a(dest);
    v2.c_2.h(dest, 1, versionCode);
    v2.c_2.l(dest, 2, signInAccount, flags, false);
    v2.c_2.l(dest, 3, authResult, flags, false);
    v2.c_2.b(dest, before);
  }

  final int versionCode;
  private final s2.b_2 signInAccount;
  private final h0_2 authResult;

  public static final Parcelable.Creator<SignInResponse> CREATOR = new SignInResponseCreator();
}
