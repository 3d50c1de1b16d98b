package b.b.b.b.f.a;

import android.os.RemoteException;

/** Stand-in for the AdMob remote ad manager: holds whether its ad is loaded. */
public class ek2 {

    boolean a;

    public boolean w() throws RemoteException {
        return a;
    }
}
