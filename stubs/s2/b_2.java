// Stand-in for Google Play services' connection result: a plain parcelable holding its code.
package s2;

import android.os.Parcel;
import android.os.Parcelable;

public final class b_2 implements Parcelable {
    public final int code;

    public b_2(int code) {
        this.code = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
    }

    public static final Parcelable.Creator<b_2> CREATOR = new Parcelable.Creator<b_2>() {
        @Override
        public b_2 createFromParcel(Parcel source) {
            return new b_2(source.readInt());
        }

        @Override
        public b_2[] newArray(int size) {
            return new b_2[size];
        }
    };
}
