/*
 * Activity that only inflates activity_policy, whose policyText view the test expects to hold the
 * policy string.
 */
package com.mivizo.sunrise.wallPapers;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Privacy page showing the policy text.
 */
public class Policy extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
    }
}
