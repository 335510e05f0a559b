/*
 * Dialog with two buttons that both dismiss it; rateNow first opens this app's store page through
 * a market link sent with ACTION_VIEW.
 */
package com.mivizo.sunrise.wallPapers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

/**
 * Asks for a rating; its caller makes it not cancelable, so both buttons close it.
 */
public class RateDia extends Dialog {
    public RateDia(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rate_dia);

        // findViewById finds the buttons only because setContentView ran just above; before it,
        // both lookups would give null.
        findViewById(R.id.rateNow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getContext().getPackageName())));
                dismiss();
            }
        });
        findViewById(R.id.rateLater).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
