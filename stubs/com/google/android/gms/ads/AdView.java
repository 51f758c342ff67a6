// Stand-in for Google Mobile Ads' banner view: there is no ad service here, so a load leaves the
// banner empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void b(c_2 request) {
        Log.d("AdView", "No banner: there is no ad service here");
    }
}
