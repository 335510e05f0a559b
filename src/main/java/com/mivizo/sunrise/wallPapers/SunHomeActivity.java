/*
 * Serves as the entry screen with three buttons: one opens the SunGallery wallpaper grid, one
 * opens the Policy screen, and one shows a RateDia rating dialog. It registers itself with the
 * shared AppLovinManager when created. It passes back presses to StartApp before the normal back
 * handling.
 */
package com.mivizo.sunrise.wallPapers;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.startapp.sdk.adsbase.StartAppAd;

public class SunHomeActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sun_home);

        AppLovinManager.getInstance(this).setCurrentActivity(SunHomeActivity.this, SunHomeActivity.this);


        AppCompatButton startBtn = findViewById(R.id.StartBtn);
        AppCompatButton ppBtn = findViewById(R.id.PPBtn);
        AppCompatButton rateBtn = findViewById(R.id.rateBtn);

        startBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SunHomeActivity.this, SunGallery.class));

            }
        });

        ppBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SunHomeActivity.this, Policy.class));

            }
        });

        rateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The transparent window background replaces the default dialog frame.
                // setCancelable(false) means back presses and taps outside the dialog do not close
                // it.
                RateDia dia = new RateDia(SunHomeActivity.this);
                dia.getWindow().setBackgroundDrawable(
                        new ColorDrawable(getResources().getColor(android.R.color.transparent)));

                dia.setCancelable(false);
                dia.show();
            }
        });




    }

    @Override
    public void onBackPressed() {
        // StartApp handles the back press first; super then finishes the activity as usual.
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }
}
