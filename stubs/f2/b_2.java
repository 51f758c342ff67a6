// Stand-in for Google Mobile Ads' interstitial load callback: b when an ad loaded, a when none did.
package f2;

import u1.h_2;

public abstract class b_2 {
    public void b(a_2 ad) {
    }

    public void a(h_2 error) {
    }
}
