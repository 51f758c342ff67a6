/*
 * Rebuilds a SignInResult from a Parcel by switching on each entry's tag until dataPosition
 * reaches after.
 */
package signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class SignInResultCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int resultCode = 0;
    Intent resolution = null;
    int versionCode = 0;
    int after = v2.b_2.u(parcel);
    while (parcel.dataPosition() < after) {
      int current = v2.b_2.o(parcel);
      // Tags 1 and 2 fill versionCode and resultCode, and tag 3 fills the Intent. An absent result
      // code stays 0, which SignInResult.a() maps to Status.i, not Status.k.
      switch (v2.b_2.l(current)) {
        case 1:
          versionCode = v2.b_2.q(parcel, current);
          break;
        case 2:
          resultCode = v2.b_2.q(parcel, current);
          break;
        case 3:
          resolution = v2.b_2.e(parcel, current, Intent.CREATOR);
          break;
        default:
          v2.b_2.t(parcel, current);
          break;
      }
    }
    v2.b_2.k(parcel, after);
    return new SignInResult(versionCode, resultCode, resolution);
  }

  @Override
  public final Object[] newArray(int size) {
    return new SignInResult[size];
  }
}
