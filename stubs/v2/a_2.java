// Stand-in for Google Play services' base of the parcelables written with v2.c_2.
package v2;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
