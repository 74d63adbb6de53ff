/*
 * Shows the how-to-use layout and fills its native_ad_container with an Audience Network native ad
 * once one loads. onCreate initializes the SDK and calls loadNativeAd, which creates the ad with
 * the HowToUse_native placement and a listener. The listener's onAdLoaded hands the ad to
 * inflateNativeAd, which builds and registers the ad view. onDestroy releases the ad, relying on
 * onCreate having set the field.
 */
package com.qualania.oppo.a12.theme.launcher.android.hd.wallpaper.Start_Splash_Activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.qualania.oppo.a12.theme.launcher.android.hd.wallpaper.R;

import java.util.ArrayList;
import java.util.List;

public class HowToUse extends AppCompatActivity {
    /**
     * Assigned in loadNativeAd. onAdLoaded checks incoming ads against it by identity, and
     * onDestroy destroys it.
     */
    private NativeAd nativeAd;
    private LinearLayout adLayout;
    private NativeAdLayout adContainer;

    /**
     * Inflates a new facebookads layout into the container, fills its text views from the ad, and
     * registers it for interaction. Each call appends another layout to the container.
     */
    private void inflateNativeAd(NativeAd nativeAd) {

        // Clears any earlier registration before the ad is bound to the new layout.
        nativeAd.unregisterView();

        adContainer = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        adLayout = (LinearLayout) inflater.inflate(R.layout.facebookads, adContainer, false);
        adContainer.addView(adLayout);


        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, adContainer);
        // Removing old children keeps a single AdOptionsView at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        AdIconView nativeAdIcon = adLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adLayout.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space when the ad has no call to action, so the rest of the
        // layout stays put.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());


        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // The SDK fills the media and icon views; only the title and the button are registered to
        // take clicks.
        nativeAd.registerViewForInteraction(adLayout, nativeAdMedia, nativeAdIcon, clickableViews);

    }

    private void loadNativeAd() {

        // The placement id is read from the HowToUse_native string resource.
        nativeAd = new NativeAd(this, getString(R.string.HowToUse_native));

        nativeAd.setAdListener(new NativeAdListener() {
            public void onMediaDownloaded(Ad ad) {
            }

            // Failures are ignored, so the screen just shows an empty ad container.
            public void onError(Ad ad, AdError adError) {
            }

            public void onAdLoaded(Ad ad) {

                // Skips callbacks for any ad that is not the one held in the field.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }

                inflateNativeAd(nativeAd);

            }

            public void onAdClicked(Ad ad) {

            }

            public void onLoggingImpression(Ad ad) {

            }
        });

        nativeAd.loadAd();

    }


    @Override
    protected void onDestroy() {
        // Destroys the ad before the superclass teardown; nativeAd must already have been set by
        // onCreate.
        nativeAd.destroy();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_use);

        // The SDK must be initialized before the NativeAd is created in loadNativeAd.
        AudienceNetworkAds.initialize(this);
        loadNativeAd();
    }
}
