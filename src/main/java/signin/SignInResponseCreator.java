/*
 * Rebuilds a SignInResponse from a Parcel by switching on each entry's tag.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import u2.h0_2;

public final class SignInResponseCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    s2.b_2 signInAccount = null;
    int versionCode = 0;
    h0_2 authResult = null;
    int after = v2.b_2.u(parcel);
    // Reads until dataPosition reaches after. Tags 1, 2 and 3 fill versionCode, signInAccount and
    // authResult, and others go to v2.b_2.t. Fields with no entry stay 0 or null, so the getters
    // may return null.
    while (parcel.dataPosition() < after) {
      int current = v2.b_2.o(parcel);
      switch (v2.b_2.l(current)) {
        case 1:
          versionCode = v2.b_2.q(parcel, current);
          break;
        case 2:
          signInAccount = v2.b_2.e(parcel, current, s2.b_2.CREATOR);
          break;
        case 3:
          authResult = v2.b_2.e(parcel, current, h0_2.CREATOR);
          break;
        default:
          v2.b_2.t(parcel, current);
          break;
      }
    }
    v2.b_2.k(parcel, after);
    return new SignInResponse(versionCode, signInAccount, authResult);
  }

  @Override
  public final Object[] newArray(int size) {
    return new SignInResponse[size];
  }
}
