// Stand-in for Google Play services' authentication result: a plain parcelable holding its resultCode.
package u2;

import android.os.Parcel;
import android.os.Parcelable;

public final class h0_2 implements Parcelable {
    public final int resultCode;

    public h0_2(int resultCode) {
        this.resultCode = resultCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
    }

    public static final Parcelable.Creator<h0_2> CREATOR = new Parcelable.Creator<h0_2>() {
        @Override
        public h0_2 createFromParcel(Parcel source) {
            return new h0_2(source.readInt());
        }

        @Override
        public h0_2[] newArray(int size) {
            return new h0_2[size];
        }
    };
}
