/*
 * Acts as the home screen: it shows an Audience Network native ad and keeps two Google Mobile Ads
 * interstitials, one in front of MainAcitivty (gonext button) and one in front of HowToUse
 * (onClick). onCreate creates, configures and loads both interstitials with logging listeners. A
 * tap swaps in a listener whose E() reloads that interstitial and starts the target activity.
 * Share sends a store link as plain text, and back leads to End_Activity. The native ad follows
 * the same load, inflate and destroy path as in End_Activity and HowToUse.
 */
package com.qualania.oppo.a12.theme.launcher.android.hd.wallpaper.Start_Splash_Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.qualania.oppo.a12.theme.launcher.android.hd.wallpaper.MainAcitivty;
import com.qualania.oppo.a12.theme.launcher.android.hd.wallpaper.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class Start_Activity extends AppCompatActivity {

    /**
     * Set by loadNativeAd in onCreate and destroyed in onDestroy; onAdLoaded accepts only this
     * instance.
     */
    private NativeAd nativeAd;
    private LinearLayout adLayout;
    private NativeAdLayout adContainer;
    Button shareButton, goNextButton;
    /**
     * Both are created in onCreate before any button can be tapped; the listeners read them there.
     */
    private InterstitialAd mainInterstitialAd, howToUseInterstitialAd;

    /**
     * Inflates a new facebookads layout into native_ad_container, puts an AdOptionsView in the
     * choices container, copies the ad's text fields, and registers the layout so the SDK handles
     * clicks.
     */
    private void inflateNativeAd(NativeAd nativeAd) {

        // Undoes any earlier registration before binding the ad to a new layout.
        nativeAd.unregisterView();

        adContainer = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Each call adds one more layout to the container, because nothing removes the previous
        // one.
        adLayout = (LinearLayout) inflater.inflate(R.layout.facebookads, adContainer, false);
        adContainer.addView(adLayout);


        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, adContainer);
        // Clearing first leaves exactly one AdOptionsView.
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
        // INVISIBLE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());


        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Only the title and the button take clicks; the SDK fills the media and icon views.
        nativeAd.registerViewForInteraction(adLayout, nativeAdMedia, nativeAdIcon, clickableViews);

    }

    private void loadNativeAd() {

        // The placement id comes from the Start_native string resource.
        nativeAd = new NativeAd(this, getString(R.string.Start_native));

        nativeAd.setAdListener(new NativeAdListener() {
            public void onMediaDownloaded(Ad ad) {
            }

            // Load errors are ignored, leaving the ad container empty.
            public void onError(Ad ad, AdError adError) {
            }

            public void onAdLoaded(Ad ad) {

                // Drops callbacks from any ad other than the one in the field.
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
        // Depends on onCreate having assigned nativeAd before this runs.
        nativeAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes this activity; End_Activity is then started on top.
        super.onBackPressed();
        final Intent intent = new Intent(Start_Activity.this, End_Activity.class);
        startActivity(intent);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        finish();
    }

    /**
     * Acts only when the clicked view's id is howtouse. Any other view passed here does nothing.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.howtouse) {
            // When b() is true, this calls i() and swaps in a listener whose E() reloads the
            // interstitial and opens HowToUse. Otherwise HowToUse opens immediately.
            if (howToUseInterstitialAd.b()) {
                howToUseInterstitialAd.i();
                howToUseInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void E() {
                        howToUseInterstitialAd.loadAd(new AdRequest.Builder().d());
                        Intent intent = new Intent(Start_Activity.this, HowToUse.class);
                        startActivity(intent);
                    }
                });
            } else {
                startActivity(new Intent(Start_Activity.this, HowToUse.class));
            }
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_);

        AudienceNetworkAds.initialize(this);
        loadNativeAd();
        // The unit id comes from Main_Int. The ad is loaded now, so it can be ready by the time
        // gonext is tapped.
        mainInterstitialAd = new InterstitialAd(this);
        mainInterstitialAd.setAdUnitId(getResources().getString(R.string.Main_Int));
        AdRequest adRequest = new AdRequest.Builder().d();
        mainInterstitialAd.loadAd(adRequest);
        // This logging-only listener stays in place until the first gonext tap that finds b() true
        // replaces it.
        mainInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void U() {
                Log.i("Ads", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.i("Ads", "onAdFailedToLoad");
            }

            @Override
            public void W() {
                Log.i("Ads", "onAdOpened");
            }

            @Override
            public void T() {
                Log.i("Ads", "onAdLeftApplication");
            }

            @Override
            public void E() {
                Log.i("Ads", "onAdClosed");
            }
        });
        shareButton = findViewById(R.id.action_share);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is the store details address with this app's package name appended; the
                // subject is a fixed string.
                String shareBody = "http://play.google.com/store/apps/details?id=" + getPackageName();
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareSubject = "subject here";
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // createChooser makes the user pick a target app on every share.
                startActivity(Intent.createChooser(sharingIntent, "Share Via"));
            }
        });

        goNextButton = findViewById(R.id.gonext);
        goNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the howtouse branch: when b() is true, i() runs and E() later
                // reloads the ad and opens MainAcitivty. Otherwise MainAcitivty opens at once.
                // This screen stays on the back stack.
                if (mainInterstitialAd.b()) {
                    mainInterstitialAd.i();
                    mainInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                        @Override
                        public void E() {
                            mainInterstitialAd.loadAd(new AdRequest.Builder().d());
                            Intent intent = new Intent(Start_Activity.this, MainAcitivty.class);
                            startActivity(intent);
                        }

                    });
                } else {
                    Intent intent = new Intent(Start_Activity.this, MainAcitivty.class);
                    startActivity(intent);
                }
            }

        });
        // A separate interstitial for the HowToUse path, with its unit id from HowToUse_Int, so
        // each navigation has its own ad.
        howToUseInterstitialAd = new InterstitialAd(this);
        howToUseInterstitialAd.setAdUnitId(getResources().getString(R.string.HowToUse_Int));
        howToUseInterstitialAd.loadAd(new AdRequest.Builder().d());
        // Logging only; onClick replaces this listener the first time it shows the ad.
        howToUseInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void U() {
                Log.i("Ads", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.i("Ads", "onAdFailedToLoad");
            }

            @Override
            public void W() {
                Log.i("Ads", "onAdOpened");
            }

            @Override
            public void T() {
                Log.i("Ads", "onAdLeftApplication");
            }

            @Override
            public void E() {
                Log.i("Ads", "onAdClosed");
            }

        });

    }
}
