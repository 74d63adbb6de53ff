// Stand-in for the Google Mobile Ads SDK (not rebuilt here): an ad request, which carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        /** Builds the request. */
        public AdRequest d() {
            return new AdRequest();
        }
    }
}
