package signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.List;

/**
 * A result that has an embedded status.
 */
public final class PermissionsResult extends v2.a_2 implements t2.j_2 {
  public PermissionsResult(List<String> scopes,
      String token) {
    this.scopes = scopes;
    this.token = token;
  }

  /**
   * Returns a {@link Status} describing the success or failure of the operation.
   */
  @Override
  public final Status a() {
    // Success depends only on whether a token is present; the list of scopes is never checked.
    return this.token != null ? Status.i : Status.k;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int before = v2.c_2.a(dest);
    // Field ids 1 and 2 must match PermissionsResultCreator.
    v2.c_2.o(dest, 1, scopes, false);
    v2.c_2.m(dest, 2, token, false);
    v2.c_2.b(dest, before);
  }

  private final List<String> scopes;
  private final String token;

  public static final Parcelable.Creator<PermissionsResult> CREATOR = new PermissionsResultCreator();
}
