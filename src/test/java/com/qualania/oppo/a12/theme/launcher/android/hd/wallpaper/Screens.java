package com.qualania.oppo.a12.theme.launcher.android.hd.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Moves through the app's screens the way a user does, for the tests and the start. */
public final class Screens {

    private Screens() {
    }

    /** Opens the screen that an intent names, as the system would. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        // Needs an explicit intent: with no component, getComponent() is null and this throws;
        // asSubclass throws for a class that is not an Activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The next screen that the app asked to open, or null. */
    public static Intent next() {
        // Each call takes the intent off the queue, so the next call gives the following one or
        // null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Runs what the main looper has due now. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void assertOpens(Class<? extends Activity> screen) {
        assertEquals(screen.getName(), next().getComponent().getClassName());
    }

    /** The screen opens only once the ad closes, and the ad is loaded again for the next click. */
    public static void assertGateShowsAd(Activity activity, int button, Class<? extends Activity> screen) {
        // Runs the pending ad load first, so the first click finds an ad ready.
        idle();
        for (int click = 0; click < 2; click++) {
            activity.findViewById(button).performClick();
            assertNull(next());
            // Runs the ad's open and close. On the second pass, an ad that was not loaded again
            // would open the screen at once and fail the null check.
            idle();
            assertOpens(screen);
        }
    }

    /** Swaps a screen's interstitial for one that has not loaded. */
    public static void noAdReady(Activity activity, String field) {
        // This ad was never loaded, so b() reports false for it.
        ReflectionHelpers.setField(activity, field, new InterstitialAd(activity));
    }

    public static void assertNativeAdShown(Activity activity) {
        // Runs the posted native ad load so its views are filled before counting.
        idle();
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.native_ad_container)).getChildCount());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.ad_choices_container)).getChildCount());
        assertNotEquals("", ((TextView) activity.findViewById(R.id.native_ad_title)).getText().toString());
    }
}
