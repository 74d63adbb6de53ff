// Stand-in for the Google Mobile Ads SDK (not rebuilt here): the ad's callbacks, each doing nothing.
package com.google.android.gms.ads;

public class AdListener {

    /** The ad loaded. */
    public void U() {
    }

    /** The ad opened. */
    public void W() {
    }

    /** The user left the app from the ad. */
    public void T() {
    }

    /** The ad closed. */
    public void E() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
