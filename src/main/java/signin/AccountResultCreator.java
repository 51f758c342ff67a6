/*
 * Rebuilds an AccountResult from a Parcel by reading tagged entries up to the position in after.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import u2.f0_2;

public final class AccountResultCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    f0_2 account = null;
    int versionCode = 0;
    int after = v2.b_2.u(parcel);
    // Entries tagged 1 fill versionCode, entries tagged 2 fill account, and others go to v2.b_2.t.
    // A missing entry leaves its default of 0 or null.
    while (parcel.dataPosition() < after) {
      int current = v2.b_2.o(parcel);
      switch (v2.b_2.l(current)) {
        case 1:
          versionCode = v2.b_2.q(parcel, current);
          break;
        case 2:
          account = v2.b_2.e(parcel, current, f0_2.CREATOR);
          break;
        default:
          v2.b_2.t(parcel, current);
          break;
      }
    }
    v2.b_2.k(parcel, after);
    return new AccountResult(versionCode, account);
  }

  @Override
  public final Object[] newArray(int size) {
    return new AccountResult[size];
  }
}
