// Stand-in for Google Mobile Ads' interstitial ad: there is no ad service here, so every load
// answers on the main thread through the failure callback, and no ad is ever shown.
package f2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.c_2;

import u1.h_2;

public abstract class a_2 {
    /**
     * The real load rejects null arguments; this checks none.
     */
    public static void b(Context context, String adUnitId, c_2 request, final b_2 callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.a(new h_2(3, "No ad for " + adUnitId + ": there is no ad service here"));
            }
        });
    }

    public abstract void e(Activity activity);
}
