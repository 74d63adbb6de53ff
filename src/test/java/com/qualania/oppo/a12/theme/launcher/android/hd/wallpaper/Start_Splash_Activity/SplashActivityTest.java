/*
 * Covers the screen the launch intent opens: its window flags and loading state, the timed
 * hand-off that finishes it and shows an interstitial before the start menu opens, and the direct
 * hand-off when no ad is ready. Setup opens it from the package's launch intent and idles the
 * looper, so the interstitial load posted while it was created completes and an ad is ready.
 */
package com.qualania.oppo.a12.theme.launcher.android.hd.wallpaper.Start_Splash_Activity;

import static com.qualania.oppo.a12.theme.launcher.android.hd.wallpaper.Screens.assertOpens;
import static com.qualania.oppo.a12.theme.launcher.android.hd.wallpaper.Screens.idle;
import static com.qualania.oppo.a12.theme.launcher.android.hd.wallpaper.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.qualania.oppo.a12.theme.launcher.android.hd.wallpaper.R;
import com.qualania.oppo.a12.theme.launcher.android.hd.wallpaper.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private Splash_Activity splash;

    /** Opens the screen that the launcher opens. */
    @Before
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        splash = (Splash_Activity) Screens.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Delivers the posted interstitial load without running the delayed hand-off.
        idle();
    }

    @Test
    public void showsLoadingThenTheAdThenTheStartMenu() {
        int flags = splash.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // Progress is still 0 because no delay has passed yet.
        assertEquals(0, ((ProgressBar) splash.findViewById(R.id.progressBar)).getProgress());
        assertEquals("Loading...", ((TextView) splash.findViewById(R.id.textView)).getText().toString());

        // Opening the screen took some of the 5000 ms on the looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        // At 4900 ms nothing has opened and the screen is still running.
        assertNull(next());
        assertFalse(splash.isFinishing());

        // Runs the next queued task, moving the clock to it: the delayed hand-off.
        shadowOf(Looper.getMainLooper()).runOneTask();
        // The hand-off finishes the screen right away, even though the menu's intent comes later.
        assertTrue(splash.isFinishing());
        assertNull("the start menu waits for the ad to close", next());
        // Runs the ad's open and close that showing it posted; only then is the start menu's
        // intent recorded.
        idle();
        assertOpens(Start_Activity.class);
    }

    @Test
    public void opensTheStartMenuAtOnceWithNoAdReady() {
        // Replaces the ready ad with an unloaded one before the hand-off runs.
        Screens.noAdReady(splash, "interstitialAd");
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(splash.isFinishing());
        // With no ad to show, the intent is recorded with no further idle.
        assertOpens(Start_Activity.class);
    }
}
