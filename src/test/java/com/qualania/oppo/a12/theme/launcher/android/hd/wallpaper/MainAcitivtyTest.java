/*
 * Checks the launcher grid reached from the start menu: each cell's label and icon, and that a
 * reused cell view drops an icon when its position has none. Setup swaps the menu's interstitial
 * for one that has not loaded, so clicking go-next records the grid's intent at once, and then
 * builds that screen from it.
 */
package com.qualania.oppo.a12.theme.launcher.android.hd.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.qualania.oppo.a12.theme.launcher.android.hd.wallpaper.Start_Splash_Activity.Start_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainAcitivtyTest {

    /**
     * Matches adapter positions by index, and each cell's expected label is the name plus "
     * launcher".
     */
    private static final String[] NAMES = {"Apex", "Nova", "Adw", "Smart", "Aviate", "Next", "C", "Chitah", "GO", "Hola", "Solo", "APUS"};
    /**
     * Parallel to NAMES by index; null means the cell's image has no drawable, as for position 4,
     * "Aviate".
     */
    private static final Integer[] ICONS = {R.drawable.apex, R.drawable.nova, R.drawable.adw, R.drawable.smart, null,
            R.drawable.next, null, null, R.drawable.go, null, R.drawable.solo, R.drawable.apus};

    private GridView grid;

    /** Opens the grid from the start menu's go-next button. */
    @Before
    public void openFromTheStartMenu() throws Exception {
        Start_Activity start = Robolectric.buildActivity(Start_Activity.class).setup().get();
        // With a loaded ad the click would record nothing until the looper idles, so next() would
        // return null.
        Screens.noAdReady(start, "mainInterstitialAd");
        start.findViewById(R.id.gonext).performClick();
        // Screens.next() returns the intent the click started, and open builds that screen the way
        // the system would.
        grid = Screens.open(Screens.next()).findViewById(R.id.gridView);
    }

    @Test
    public void showsEveryLauncherWithItsIcon() {
        ListAdapter cells = grid.getAdapter();
        // Twelve names, so the adapter must report exactly twelve cells.
        assertEquals(NAMES.length, cells.getCount());
        for (int position = 0; position < NAMES.length; position++) {
            View cell = cells.getView(position, null, grid);
            assertEquals(NAMES[position] + " launcher", ((TextView) cell.findViewById(R.id.grid_item_label)).getText().toString());
            // The name is the failure message, so a mismatch says which launcher's icon is wrong.
            assertEquals(NAMES[position], ICONS[position], icon(cell));
        }
    }

    @Test
    public void aRecycledCellDropsTheIconOfANameWithoutOne() {
        // A null convertView makes the adapter inflate a fresh cell for position 0, which carries
        // the apex icon.
        View cell = grid.getAdapter().getView(0, null, grid);
        assertEquals(R.drawable.apex, (int) icon(cell));
        // Passing the apex cell back as convertView for position 4, which has no icon, checks that
        // the old drawable is cleared and not left in place.
        assertNull(icon(grid.getAdapter().getView(4, cell, grid)));
    }

    private static Integer icon(View cell) {
        ImageView image = cell.findViewById(R.id.grid_item_image);
        // Compares the resource id a drawable was created from; an image with no drawable gives
        // null.
        return image.getDrawable() == null ? null : shadowOf(image.getDrawable()).getCreatedFromResId();
    }
}
