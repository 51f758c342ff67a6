// Stand-in for Google Play services' parcel reader, for what v2.c_2 writes. o reads a field's id,
// and each read takes that field's size, then its value, and ends at the field's end.
package v2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class b_2 {
    /** Reads an object header; returns where the object ends. */
    public static int u(Parcel parcel) {
        int header = parcel.readInt();
        if (header != c_2.OBJECT) {
            throw new IllegalArgumentException("Expected an object header, found " + header);
        }
        int size = parcel.readInt();
        return parcel.dataPosition() + size;
    }

    /** Reads a field header. */
    public static int o(Parcel parcel) {
        return parcel.readInt();
    }

    /** The field id of a header. */
    public static int l(int header) {
        // The whole header is the id; the real reader keeps its low 16 bits.
        return header;
    }

    public static int q(Parcel parcel, int header) {
        int end = end(parcel);
        // Size unchecked; the real reader requires 4.
        int value = parcel.readInt();
        parcel.setDataPosition(end);
        return value;
    }

    public static <T extends Parcelable> T e(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int end = end(parcel);
        T value = parcel.dataPosition() == end ? null : creator.createFromParcel(parcel);
        parcel.setDataPosition(end);
        return value;
    }

    public static String f(Parcel parcel, int header) {
        int end = end(parcel);
        String value = parcel.dataPosition() == end ? null : parcel.readString();
        parcel.setDataPosition(end);
        return value;
    }

    public static ArrayList<String> h(Parcel parcel, int header) {
        int end = end(parcel);
        ArrayList<String> value = parcel.dataPosition() == end ? null : parcel.createStringArrayList();
        parcel.setDataPosition(end);
        return value;
    }

    /** Skips a field that the reader does not know. */
    public static void t(Parcel parcel, int header) {
        parcel.setDataPosition(end(parcel));
    }

    /** Throws unless reading stopped exactly at the object's end. */
    public static void k(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalStateException("Object ends at " + end + ", reading stopped at " + parcel.dataPosition());
        }
    }

    private static int end(Parcel parcel) {
        int size = parcel.readInt();
        return parcel.dataPosition() + size;
    }
}
