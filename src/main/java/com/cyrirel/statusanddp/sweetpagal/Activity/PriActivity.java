/*
 * Inflates the privacy-policy layout and nothing more, with no listeners and no state, so all of
 * its text comes from that layout.
 */
package com.cyrirel.statusanddp.sweetpagal.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.cyrirel.statusanddp.sweetpagal.R;

/**
 * Shows only the activity_pri layout, the privacy policy.
 */
public class PriActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pri);
    }
}
