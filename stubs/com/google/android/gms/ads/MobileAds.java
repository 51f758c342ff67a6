// Stand-in for Google Mobile Ads (not available here): there is no ad service to start, so
// initialisation never completes and the listener is not called.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void a(Context context, a2.c_2 listener) {
    }
}
