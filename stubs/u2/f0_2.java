// Stand-in for Google Play services' account request: a plain parcelable holding its accountName.
package u2;

import android.os.Parcel;
import android.os.Parcelable;

public final class f0_2 implements Parcelable {
    public final String accountName;

    public f0_2(String accountName) {
        this.accountName = accountName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountName);
    }

    public static final Parcelable.Creator<f0_2> CREATOR = new Parcelable.Creator<f0_2>() {
        @Override
        public f0_2 createFromParcel(Parcel source) {
            return new f0_2(source.readString());
        }

        @Override
        public f0_2[] newArray(int size) {
            return new f0_2[size];
        }
    };
}
