/*
 * Shows a full-screen, keep-screen-on splash with a progress bar and "Loading..." text while a
 * Google Mobile Ads interstitial loads. A Handler runs one delayed step after 5000 ms: it either
 * calls the interstitial's i() or opens Start_Activity, and then finishes the splash.
 */
package com.qualania.oppo.a12.theme.launcher.android.hd.wallpaper.Start_Splash_Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.qualania.oppo.a12.theme.launcher.android.hd.wallpaper.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Splash_Activity extends AppCompatActivity {

    TextView loadingText;
    private ProgressBar progressBar;
    /**
     * Created by loadInterstitialAd before the delayed Runnable is posted, so the Runnable always
     * finds it non-null.
     */
    private InterstitialAd interstitialAd;
    /**
     * Holds the delayed Runnable so that onDestroy can remove it.
     */
    private Handler handler;

    /**
     * The unit id comes from the Splash_Int string resource; loading starts at once so the ad has
     * the whole delay to arrive.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.Splash_Int));
        AdRequest adRequest = new AdRequest.Builder().d();
        interstitialAd.loadAd(adRequest);
    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_);

        // Keeps the display on and hides the status bar while the splash is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        progressBar = findViewById(R.id.progressBar);
        progressBar.setProgress(0);
        loadingText = findViewById(R.id.textView);
        loadingText.setText("Loading...");
        loadInterstitialAd();
        handler = new Handler();
        // After the delay, show the interstitial if it is ready, otherwise go straight to the start screen
        handler.postDelayed(new Runnable() {
            public void run() {
                if (interstitialAd.b()) {
                    interstitialAd.i();
                } else {
                    startActivity(new Intent(Splash_Activity.this, Start_Activity.class));
                }
                // Attached after the branch above; its E() opens Start_Activity and finishes this
                // activity.
                interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void E() {
                        super.E();
                        startActivity(new Intent(Splash_Activity.this, Start_Activity.class));
                        finish();
                    }
                });
                // Runs in both branches, so the splash never stays on the back stack.
                finish();
            }
        }, 5000);

    }

    // Drops the delayed step if the user leaves the splash before it runs.
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
