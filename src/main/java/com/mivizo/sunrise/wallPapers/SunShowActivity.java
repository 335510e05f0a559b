/*
 * Displays one bundled wallpaper, chosen by the drawable id passed in the wallcyId intent extra,
 * and sets it as the device wallpaper when the button is tapped. resizeAndWalpp decodes the
 * drawable, scales it to the screen width while keeping its aspect ratio, and hands the bitmap to
 * WallpaperManager.
 */
package com.mivizo.sunrise.wallPapers;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.shashank.sony.fancytoastlib.FancyToast;

import java.io.IOException;

public class SunShowActivity extends AppCompatActivity {
    ImageView wallcyImg;
    AppCompatButton setBtn;
    int wallyId;
    WallpaperManager wallpaperManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sun_show);

        wallcyImg = findViewById(R.id.wallcyImg);
        setBtn = findViewById(R.id.MakeItWally);

        // Falls back to sun1 when the caller supplies no wallcyId extra.
        wallyId = getIntent().getIntExtra("wallcyId", R.drawable.sun1);

        wallcyImg.setImageResource(wallyId);

        wallpaperManager = WallpaperManager.getInstance(getApplicationContext());

        setBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The success toast appears only when resizeAndWalpp returns true; on failure that
                // method shows its own toast.
                if (resizeAndWalpp()) {
                    FancyToast.makeText(SunShowActivity.this, "Wallpaper set to home screen", Toast.LENGTH_LONG, FancyToast.SUCCESS, false).show();
                }
            }
        });


    }
    boolean resizeAndWalpp(){
        Bitmap wallpaper = BitmapFactory.decodeResource(getResources(), wallyId);

        int originalWidth = wallpaper.getWidth();
        int originalHeight = wallpaper.getHeight();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;

        // The new height is the screen width divided by the image's width-to-height ratio, which
        // keeps the proportions. For example, a 2000x3000 image on a 1080-pixel-wide screen gives
        // 1080 / 0.667 = 1620.
        int newHeight = (int) (screenWidth / ((float) originalWidth / originalHeight));
        // Passing false for the filter argument scales without bilinear filtering.
        Bitmap resizedWallpaper = Bitmap.createScaledBitmap(wallpaper, screenWidth, newHeight, false);

        try {
            wallpaperManager.setBitmap(resizedWallpaper);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Failed to set wallpaper", Toast.LENGTH_SHORT).show();
            return false;
        }
    }
}
