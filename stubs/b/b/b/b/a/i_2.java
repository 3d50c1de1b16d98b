package b.b.b.b.a;

import android.os.RemoteException;

import b.b.b.b.c.q.e_2;
import b.b.b.b.f.a.nj2;

/** Stand-in for the AdMob interstitial, over its loader a_6. */
public class i_2 {

    public final nj2 a_6;

    public i_2(String adUnitId) {
        a_6 = new nj2();
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        try {
            return a_6.e != null && a_6.e.w();
        } catch (RemoteException e) {
            e_2.e("#007 Could not call remote method.", e);
            return false;
        }
    }

    /** Requests an ad. */
    public void a(d_2 request) {
        a_6.a(request);
    }

    /** Shows the loaded ad. */
    public void b() {
        a_6.b();
    }
}
