package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** Stand-in for the AdMob remote ad manager: holds whether its ad is loaded. */
public class RemoteAdManager {

    boolean ready;

    public boolean isReady() throws RemoteException {
        return ready;
    }
}
