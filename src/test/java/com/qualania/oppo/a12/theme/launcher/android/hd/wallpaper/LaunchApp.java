package com.qualania.oppo.a12.theme.launcher.android.hd.wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The start: does what a device's launcher does. It opens the manifest's MAIN/LAUNCHER screen,
 * lets 5000 ms pass on each screen, and prints every screen that shows with its visible texts.
 * Not a test; the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Stops once a screen asks to open nothing; each pass opens at most the one screen that
        // next() hands over.
        while (intent != null) {
            Activity screen = Screens.open(intent);
            System.out.println("== " + screen.getClass().getSimpleName());
            printTexts(screen.getWindow().getDecorView());
            // Lets timers such as the splash wait fire, so any screen they start is queued for
            // next().
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
            intent = Screens.next();
        }
    }

    private static void printTexts(View view) {
        // isShown skips texts whose own view or any ancestor is not visible.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
