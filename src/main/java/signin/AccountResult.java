/*
 * Parcelable holding a version code and an f0_2 account. writeToParcel tags them with 1 and 2, the
 * same numbers AccountResultCreator switches on to rebuild it.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import u2.f0_2;

public final class AccountResult extends v2.a_2 {

  AccountResult(int versionCode, f0_2 account) {
    this.versionCode = versionCode;
    this.account = account;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int before = v2.c_2.a(dest);
    v2.c_2.h(dest, 1, versionCode);
    v2.c_2.l(dest, 2, account, flags, false);
    v2.c_2.b(dest, before);
  }

  final int versionCode;

  final f0_2 account;

  public static final Parcelable.Creator<AccountResult> CREATOR = new AccountResultCreator();
}
