// Stand-in for Google Play services' result type: a result that carries a Status.
package t2;

import com.google.android.gms.common.api.Status;

public interface j_2 {
    Status a();
}
