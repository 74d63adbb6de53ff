/*
 * Shows a closing screen with an Audience Network native ad, a Google Mobile Ads interstitial
 * loaded at creation, and three buttons: rate, back to Start_Activity, and exit through a confirm
 * dialog. loadNativeAd creates the NativeAd and its listener, whose onAdLoaded passes the ad to
 * inflateNativeAd; onDestroy releases that same ad. The back key opens the same exit dialog as the
 * exit button, and the cancel button shares the interstitial created in onCreate.
 */
package com.qualania.oppo.a12.theme.launcher.android.hd.wallpaper.Start_Splash_Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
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
import com.qualania.oppo.a12.theme.launcher.android.hd.wallpaper.R;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.List;

public class End_Activity extends AppCompatActivity {

    /**
     * Set by loadNativeAd during onCreate. onAdLoaded compares callbacks against it, and onDestroy
     * calls destroy on it.
     */
    private NativeAd nativeAd;
    private LinearLayout adLayout;
    private NativeAdLayout adContainer;
    Button exitButton, rateUsButton, cancelButton;
    /**
     * Created and loaded in onCreate, then read by the cancel button's listener.
     */
    private com.google.android.gms.ads.InterstitialAd interstitialAd;

    /**
     * Builds the visible ad: inflates the facebookads layout into native_ad_container, puts an
     * AdOptionsView in ad_choices_container, copies the advertiser name, body, social context,
     * call to action and sponsored label into their views, then registers the layout so the SDK
     * handles taps.
     */
    private void inflateNativeAd(NativeAd nativeAd) {

        // Drops any earlier view registration so the same ad is not bound to two layouts if this
        // runs again.
        nativeAd.unregisterView();

        adContainer = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Each call appends another ad layout to the container, because nothing removes the
        // previous one.
        adLayout = (LinearLayout) inflater.inflate(R.layout.facebookads, adContainer, false);
        adContainer.addView(adLayout);


        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, adContainer);
        // Clearing first keeps exactly one AdOptionsView in the choices container.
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
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());


        // Only the title and the button take clicks; the media and icon views are passed to the
        // SDK separately below.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeAd.registerViewForInteraction(adLayout, nativeAdMedia, nativeAdIcon, clickableViews);

    }

    private void loadNativeAd() {

        // The placement id comes from the End_native string resource.
        nativeAd = new NativeAd(this, getString(R.string.End_native));

        nativeAd.setAdListener(new NativeAdListener() {
            public void onMediaDownloaded(Ad ad) {
            }

            // Load errors are ignored, so the ad container simply stays empty.
            public void onError(Ad ad, AdError adError) {
            }

            public void onAdLoaded(Ad ad) {

                // Ignores callbacks for any ad object other than the one currently held in the
                // field.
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
        // Releases the ad before the superclass teardown; this relies on onCreate having already
        // assigned nativeAd.
        nativeAd.destroy();
        super.onDestroy();
    }

    /**
     * Builds a non-cancelable dialog, so the back key and outside taps cannot dismiss it. "Yes"
     * calls finishAffinity, which finishes this activity and those below it in the task that share
     * its affinity. "No" cancels the dialog.
     */
    private void showExitDialog(String title, String message) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Exit");
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setMessage("Do you want to Exit this app");
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Below API 16, "Yes" only dismisses the dialog and the app stays open.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                    finishAffinity();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    @Override
    public void onBackPressed() {
        // Back does not finish the screen; it asks for confirmation instead.
        showExitDialog("Do you want to exit?", "");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_end_);

        // The SDK is initialized before loadNativeAd creates the first NativeAd.
        AudienceNetworkAds.initialize(this);
        loadNativeAd();

        // Create the interstitial.
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        // The unit id comes from the End_Int string resource.
        interstitialAd.setAdUnitId(getResources().getString(R.string.End_Int));

        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().d();

        // begin loading your interstitial.
        interstitialAd.loadAd(adRequest);

        // Set the AdListener.
        interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            // These overrides only write Log.i lines under the tag "Ads"; no navigation depends on
            // them.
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


        // Tries the market: scheme first. If no app can handle it, ActivityNotFoundException leads
        // to the web store page for the same package name.
        rateUsButton = findViewById(R.id.rateus);
        rateUsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String packageName = getPackageName();

                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                }
            }
        });

        cancelButton = findViewById(R.id.cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When b() is true, this calls i() and replaces the logging listener with one
                // whose E() reloads the interstitial and opens Start_Activity. Otherwise it opens
                // Start_Activity at once. This activity is not finished in either branch.
                if (interstitialAd.b()) {
                    interstitialAd.i();
                    interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                        @Override
                        public void E() {
                            interstitialAd.loadAd(new AdRequest.Builder().d());
                            Intent intent = new Intent(End_Activity.this, Start_Activity.class);
                            startActivity(intent);
                        }

                    });
                } else {
                    Intent intent = new Intent(End_Activity.this, Start_Activity.class);
                    startActivity(intent);
                }
            }
        });
        // Shares showExitDialog with onBackPressed, so both paths behave the same.
        exitButton = findViewById(R.id.exit);
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showExitDialog("Do you want to exit?", "");
            }
        });
    }
}
