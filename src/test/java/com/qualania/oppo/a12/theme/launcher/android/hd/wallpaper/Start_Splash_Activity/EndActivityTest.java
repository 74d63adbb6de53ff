/*
 * Covers the exit screen: reaching it by a back press on the start menu and seeing its native ad,
 * rate-us opening the store app or falling back to the web page, the cancel button's ad gate back
 * to the menu, and the exit dialog from both the exit button and back. JUnit makes a new instance
 * for each test, so the field initializer gives each test a freshly set-up End_Activity.
 */
package com.qualania.oppo.a12.theme.launcher.android.hd.wallpaper.Start_Splash_Activity;

import static com.qualania.oppo.a12.theme.launcher.android.hd.wallpaper.Screens.assertNativeAdShown;
import static com.qualania.oppo.a12.theme.launcher.android.hd.wallpaper.Screens.assertOpens;
import static com.qualania.oppo.a12.theme.launcher.android.hd.wallpaper.Screens.idle;
import static com.qualania.oppo.a12.theme.launcher.android.hd.wallpaper.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.qualania.oppo.a12.theme.launcher.android.hd.wallpaper.R;
import com.qualania.oppo.a12.theme.launcher.android.hd.wallpaper.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class EndActivityTest {

    /**
     * setup runs create through resume, so ad loads are posted but not delivered until the looper
     * idles.
     */
    private final End_Activity end = Robolectric.buildActivity(End_Activity.class).setup().get();

    /**
     * The web store address for this package, used as the fallback target.
     */
    private final String storePage = "http://play.google.com/store/apps/details?id=" + end.getPackageName();

    @Test
    public void exitScreenFromTheMenuShowsItsNativeAd() throws Exception {
        Start_Activity start = Robolectric.buildActivity(Start_Activity.class).setup().get();
        // A back press on the menu records the exit screen's intent, which next() returns.
        start.onBackPressed();
        // assertNativeAdShown idles first, so the native ad's load posted on the main looper is
        // delivered before its views are checked.
        assertNativeAdShown(Screens.open(next()));
    }

    @Test
    public void rateUsOpensTheStoreApp() {
        // With activity checking off, the market intent is recorded even though nothing handles
        // it.
        end.findViewById(R.id.rateus).performClick();
        Intent rate = next();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("market://details?id=" + end.getPackageName()), rate.getData());
    }

    @Test
    public void rateUsFallsBackToTheWebPageWithNoStoreApp() {
        // Turns on activity checking, so an intent that resolves to nothing cannot be started; the
        // market: URI then has no handler.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web store address resolves, to this registered browser entry.
        shadowOf(end.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(storePage)), browser);

        end.findViewById(R.id.rateus).performClick();
        // The recorded intent is therefore the web page, not the market link.
        assertEquals(Uri.parse(storePage), next().getData());
    }

    @Test
    public void cancelShowsItsAdEachTimeThenOpensTheMenu() {
        // Each click records nothing until idle runs the ad's open and close; the second round
        // shows the ad was loaded again.
        Screens.assertGateShowsAd(end, R.id.cancel, Start_Activity.class);
    }

    @Test
    public void cancelOpensTheMenuAtOnceWithNoAdReady() {
        // The field name must match the exit screen's interstitial field, or the swap does not
        // take effect.
        Screens.noAdReady(end, "interstitialAd");
        end.findViewById(R.id.cancel).performClick();
        assertOpens(Start_Activity.class);
    }

    @Test
    public void exitAsksFirstAndYesFinishesTheApp() {
        end.findViewById(R.id.exit).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit", shadowOf(dialog).getTitle().toString());
        assertEquals("Do you want to Exit this app", shadowOf(dialog).getMessage().toString());
        // Not cancelable, so the dialog closes only through its buttons.
        assertFalse(shadowOf(dialog).isCancelable());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets any work the click queued on the main looper run before the screen's state is
        // checked.
        idle();
        assertTrue(end.isFinishing());
    }

    @Test
    public void backAsksFirstAndNoKeepsTheScreen() {
        end.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit", shadowOf(dialog).getTitle().toString());

        // The negative button dismisses the dialog and leaves the exit screen running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(end.isFinishing());
    }
}
