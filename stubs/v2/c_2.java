// Stand-in for Google Play services' parcel writer. An object is a header (OBJECT, size) and its
// fields; each field is a header (id, size) and its value, so a reader can skip what it does not
// know. A null value is left out, or written with size 0 when writeNull is set.
package v2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class c_2 {
    static final int OBJECT = 0x4f424a;

    /** Starts an object; returns where its fields start, for b. */
    public static int a(Parcel dest) {
        return begin(dest, OBJECT);
    }

    /** Ends the object or field that starts at start, writing its size. */
    public static void b(Parcel dest, int start) {
        int end = dest.dataPosition();
        dest.setDataPosition(start - 4);
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }

    public static void h(Parcel dest, int id, int value) {
        int start = begin(dest, id);
        dest.writeInt(value);
        b(dest, start);
    }

    public static void l(Parcel dest, int id, Parcelable value, int flags, boolean writeNull) {
        if (value == null) {
            writeNull(dest, id, writeNull);
            return;
        }
        int start = begin(dest, id);
        value.writeToParcel(dest, flags);
        b(dest, start);
    }

    public static void m(Parcel dest, int id, String value, boolean writeNull) {
        if (value == null) {
            writeNull(dest, id, writeNull);
            return;
        }
        int start = begin(dest, id);
        dest.writeString(value);
        b(dest, start);
    }

    public static void o(Parcel dest, int id, List<String> value, boolean writeNull) {
        if (value == null) {
            writeNull(dest, id, writeNull);
            return;
        }
        int start = begin(dest, id);
        dest.writeStringList(value);
        b(dest, start);
    }

    /**
     * Always two ints; the real writer packs the id in the low 16 bits, and the size or a marker
     * in the high 16.
     */
    private static int begin(Parcel dest, int id) {
        dest.writeInt(id);
        dest.writeInt(0);
        return dest.dataPosition();
    }

    private static void writeNull(Parcel dest, int id, boolean wanted) {
        if (wanted) {
            dest.writeInt(id);
            dest.writeInt(0);
        }
    }
}
