/*
 * Parcelable result holding a version code, an int result code and an optional Intent. a() maps a
 * result code of 0 to Status.i and anything else to Status.k. writeToParcel tags the fields with
 * 1, 2 and 3 for SignInResultCreator.
 */
package signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

/**
 * A result that has an embedded status.
 */
public final class SignInResult extends v2.a_2 implements t2.j_2 {
  /**
   * Defaults to version 2, result code 0 and no Intent, so a() on this instance returns Status.i.
   */
  public SignInResult() {
    this(2, 0, null);
  }

  SignInResult(int versionCode,
      int resultCode,
      Intent resolution) {
    this.versionCode = versionCode;
    this.resultCode = resultCode;
    this.resolution = resolution;
  }

  /**
   * Returns a {@link Status} describing the success or failure of the operation.
   */
  @Override
  public final Status a() {
    return this.resultCode == 0 ? Status.i : Status.k;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int before = v2.c_2.a(dest);
    v2.c_2.h(dest, 1, versionCode);
    v2.c_2.h(dest, 2, resultCode);
    v2.c_2.l(dest, 3, resolution, flags, false);
    v2.c_2.b(dest, before);
  }

  final int versionCode;
  private int resultCode;
  private Intent resolution;

  public static final Parcelable.Creator<SignInResult> CREATOR = new SignInResultCreator();
}
