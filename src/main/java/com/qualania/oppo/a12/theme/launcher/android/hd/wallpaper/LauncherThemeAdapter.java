/*
 * Fills a grid with one cell for each of twelve fixed names, each cell showing the name plus "
 * launcher" and, for eight of the names, a matching drawable. getCount sizes the grid from the
 * name array, and getView fills either a reused cell or a freshly inflated apply_theme_values cell
 * for a position. The adapter keeps no state beyond the Context, which it uses to reach the layout
 * inflater, and the array.
 */
package com.qualania.oppo.a12.theme.launcher.android.hd.wallpaper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class LauncherThemeAdapter extends BaseAdapter {

    /**
     * Used only to look up LAYOUT_INFLATER_SERVICE when getView has no view to reuse.
     */
    private Context context;
    /**
     * Array order is grid order: position i always shows themeNames[i]. getView picks images by
     * exact, case-sensitive string match, so renaming an entry here without changing its branch
     * leaves that cell without an image.
     */
    private String[] themeNames = {"Apex", "Nova", "Adw", "Smart", "Aviate", "Next", "C", "Chitah", "GO", "Hola", "Solo", "APUS"};

    public LauncherThemeAdapter(Context context) {
        this.context = context;

    }

    public int getCount() {
        return this.themeNames.length;
    }

    /**
     * Returns the position boxed as an Integer, not the name, so getItem(3) yields 3 rather than
     * the fourth name.
     */
    public Object getItem(int position) {
        return position;
    }

    /**
     * Ids equal positions, which stay stable because the array never changes at runtime.
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * Reuses convertView when given, so the icon is cleared first: names with no image branch show
     * none.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {

        View gridView = convertView;
        try {
            // Inflates with attachToRoot false so that the AdapterView adds the cell itself,
            // because AdapterView rejects addView calls.
            if (convertView == null) {
                gridView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.apply_theme_values, parent, false);
            }
            TextView textView = gridView.findViewById(R.id.grid_item_label);
            // For example, position 1 yields "Nova launcher".
            textView.setText(this.themeNames[position] + " launcher");
            System.out.println("Position: " + position);
            System.out.println("Launch Pos: " + themeNames[position]);
            ImageView imageView = gridView.findViewById(R.id.grid_item_image);
            imageView.setImageDrawable(null);


            // The branches compare the name one by one: position 8 ("GO") fails the first eight
            // checks and then sets R.drawable.go.
            if (themeNames[position].equals("Apex")) {
                imageView.setImageResource(R.drawable.apex);
                System.out.println("Image 1");
            } else if (themeNames[position].equals("Nova")) {
                imageView.setImageResource(R.drawable.nova);
                System.out.println("Image 2");
            } else if (themeNames[position].equals("Adw")) {
                imageView.setImageResource(R.drawable.adw);
                System.out.println("Image 3");
            } else if (themeNames[position].equals("Smart")) {
                imageView.setImageResource(R.drawable.smart);
                System.out.println("Image 1");
            } else if (themeNames[position].equals("Aviate")) {
                System.out.println("Image 1");
            } else if (themeNames[position].equals("Next")) {
                imageView.setImageResource(R.drawable.next);
                System.out.println("Image 4");
            } else if (themeNames[position].equals("C")) {
            } else if (themeNames[position].equals("Chitah")) {
            } else if (themeNames[position].equals("GO")) {
                imageView.setImageResource(R.drawable.go);
            } else if (themeNames[position].equals("Hola")) {
            } else if (themeNames[position].equals("Solo")) {
                imageView.setImageResource(R.drawable.solo);
            } else if (themeNames[position].equals("APUS")) {
                imageView.setImageResource(R.drawable.apus);
            }

            return gridView;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return gridView;

    }

}
