package b.b.b.b.f.a;

import android.content.Context;

import b.b.b.b.a.u.c_2;

/** Stand-in for the AdMob SDK's start: no network, it only records the call. */
public class mj2 {

    private static final mj2 instance = new mj2();

    /** Whether a(...) has initialised the SDK. */
    public boolean d;

    public static mj2 b() {
        return instance;
    }

    public void a(Context context, String applicationId, c_2 listener) {
        d = true;
    }
}
