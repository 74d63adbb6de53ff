// Stand-in for the Audience Network SDK (not rebuilt here): no ad server is reachable, so every
// load fills at once on the main looper with a placeholder ad.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeAd implements Ad {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<View> clickableViews = new ArrayList<>();
    private NativeAdListener adListener;

    /**
     * The context and placement id are ignored here, unlike the SDK, which requests that
     * placement.
     */
    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        // Never reports onError here, unlike the SDK, where a failed load does.
        mainHandler.post(() -> adListener.onAdLoaded(this));
    }

    public String getAdvertiserName() {
        return "Placeholder ad";
    }

    public String getAdBodyText() {
        return "No ad server is reachable here.";
    }

    public String getAdSocialContext() {
        return "Stand-in";
    }

    public String getAdCallToAction() {
        return "Learn more";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public void registerViewForInteraction(View adView, MediaView mediaView, AdIconView adIconView, List<View> views) {
        for (View view : views) {
            view.setOnClickListener(clicked -> adListener.onAdClicked(this));
            clickableViews.add(view);
        }
    }

    public void unregisterView() {
        for (View view : clickableViews) {
            view.setOnClickListener(null);
        }
        clickableViews.clear();
    }

    /** Drops a pending load, the registered views and the listener. */
    public void destroy() {
        mainHandler.removeCallbacksAndMessages(null);
        unregisterView();
        adListener = null;
    }
}
