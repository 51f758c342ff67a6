/*
 * Rebuilds a PermissionsResult from a Parcel. Entries tagged 1 become the scope list and entries
 * tagged 2 become the token, matching the numbers PermissionsResult writes.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class PermissionsResultCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    String token = null;
    ArrayList<String> scopes = null;
    int after = v2.b_2.u(parcel);
    // Loops until dataPosition reaches after. If the token entry is absent it stays null, so the
    // rebuilt result's a() returns Status.k.
    while (parcel.dataPosition() < after) {
      int current = v2.b_2.o(parcel);
      switch (v2.b_2.l(current)) {
        case 1:
          scopes = v2.b_2.h(parcel, current);
          break;
        case 2:
          token = v2.b_2.f(parcel, current);
          break;
        default:
          v2.b_2.t(parcel, current);
          break;
      }
    }
    v2.b_2.k(parcel, after);
    return new PermissionsResult(scopes, token);
  }

  @Override
  public final Object[] newArray(int size) {
    return new PermissionsResult[size];
  }
}
