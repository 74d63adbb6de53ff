/*
 * Covers the start menu: its native ad, the share chooser carrying the store link, the go-next and
 * how-to-use buttons each gated by its own interstitial, the help screen's native ad, and a back
 * press that finishes the menu and opens the exit screen. JUnit makes a new instance for each
 * test, so the field initializer gives each test a fresh menu. Its ad loads stay queued on the
 * main looper until a helper or test idles it.
 */
package com.qualania.oppo.a12.theme.launcher.android.hd.wallpaper.Start_Splash_Activity;

import static com.qualania.oppo.a12.theme.launcher.android.hd.wallpaper.Screens.assertGateShowsAd;
import static com.qualania.oppo.a12.theme.launcher.android.hd.wallpaper.Screens.assertNativeAdShown;
import static com.qualania.oppo.a12.theme.launcher.android.hd.wallpaper.Screens.assertOpens;
import static com.qualania.oppo.a12.theme.launcher.android.hd.wallpaper.Screens.idle;
import static com.qualania.oppo.a12.theme.launcher.android.hd.wallpaper.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.qualania.oppo.a12.theme.launcher.android.hd.wallpaper.MainAcitivty;
import com.qualania.oppo.a12.theme.launcher.android.hd.wallpaper.R;
import com.qualania.oppo.a12.theme.launcher.android.hd.wallpaper.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * setup runs create through resume, so the ads are requested but not yet loaded.
     */
    private final Start_Activity start = Robolectric.buildActivity(Start_Activity.class).setup().get();

    @Test
    public void showsTheNativeAd() {
        // The helper idles first, which delivers the native ad so its views are filled.
        assertNativeAdShown(start);
    }

    @Test
    public void sharesThePlayStoreLink() {
        start.findViewById(R.id.action_share).performClick();
        // Sharing goes through a chooser, and the actual send intent sits in EXTRA_INTENT.
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("subject here", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared link ends with the app's own package name.
        assertEquals("http://play.google.com/store/apps/details?id=" + start.getPackageName(),
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void goNextShowsItsAdEachTimeThenOpensTheGrid() {
        // Two rounds: each click records nothing until idle runs the ad's open and close, and the
        // second round shows the ad was loaded again after the first.
        assertGateShowsAd(start, R.id.gonext, MainAcitivty.class);
    }

    @Test
    public void goNextOpensTheGridAtOnceWithNoAdReady() {
        // Each button has its own interstitial field, mainInterstitialAd for go-next and
        // howToUseInterstitialAd for how-to-use, so the swap affects only this button.
        Screens.noAdReady(start, "mainInterstitialAd");
        start.findViewById(R.id.gonext).performClick();
        assertOpens(MainAcitivty.class);
    }

    @Test
    public void howToUseShowsItsAdEachTimeThenOpensTheHelpScreen() {
        assertGateShowsAd(start, R.id.howtouse, HowToUse.class);
    }

    @Test
    public void howToUseOpensTheHelpScreenAtOnceWithNoAdReady() {
        Screens.noAdReady(start, "howToUseInterstitialAd");
        start.findViewById(R.id.howtouse).performClick();
        assertOpens(HowToUse.class);
    }

    @Test
    public void helpScreenShowsItsNativeAd() throws Exception {
        // The click comes before any idle, so the interstitial's posted load has not yet been
        // delivered.
        start.findViewById(R.id.howtouse).performClick();
        // Runs everything queued, including pending ad callbacks, before the help screen's intent
        // is read.
        idle();
        // Opening the help screen runs its own native ad load, which assertNativeAdShown delivers
        // by idling.
        assertNativeAdShown(Screens.open(next()));
    }

    @Test
    public void backFinishesTheMenuAndOpensTheExitScreen() {
        // Back both finishes the menu and records the exit screen's intent, with no ad gate in
        // between.
        start.onBackPressed();
        assertTrue(start.isFinishing());
        assertOpens(End_Activity.class);
    }
}
