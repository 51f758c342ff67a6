// Stand-in for Google Play services' parcel helpers for binder calls: a parcelable that may be
// null follows a 0 or 1 marker.
package e3;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class c_2 {
    public static <T extends Parcelable> T a(Parcel data, Parcelable.Creator<T> creator) {
        return data.readInt() == 0 ? null : creator.createFromParcel(data);
    }

    public static void b(Parcel data, Parcelable value) {
        if (value == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            value.writeToParcel(data, 0);
        }
    }

    public static void c(Parcel data, IInterface value) {
        data.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
