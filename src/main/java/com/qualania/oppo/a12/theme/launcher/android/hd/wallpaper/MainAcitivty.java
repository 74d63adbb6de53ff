package com.qualania.oppo.a12.theme.launcher.android.hd.wallpaper;

import android.os.Bundle;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher grid screen, opened from the start menu. It shows one cell per launcher theme.
 */
public class MainAcitivty extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_main must hold R.id.gridView, or findViewById returns null and setAdapter
        // throws.
        setContentView(R.layout.activity_main);

        GridView gridView = findViewById(R.id.gridView);
        gridView.setAdapter(new LauncherThemeAdapter(this));
    }
}
