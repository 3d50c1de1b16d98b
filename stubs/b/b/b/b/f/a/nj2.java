package b.b.b.b.f.a;

import b.b.b.b.a.d_2;

/**
 * Stand-in for the AdMob interstitial's loader: no network; a requested ad is loaded at once and a
 * shown one is used up. e stays null until the first request.
 */
public class nj2 {

    public ek2 e;

    public void a(d_2 request) {
        if (e == null) {
            e = new ek2();
        }
        e.a = true;
    }

    public void b() {
        if (e != null) {
            e.a = false;
        }
    }
}
