/*
 * Forwards every launch straight to DrawerActivity and never inflates a layout of its own.
 */
package com.cyrirel.statusanddp.sweetpagal.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The launcher. It opens the home screen and finishes, so Back from there leaves the app.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, DrawerActivity.class));
        // Calling finish after startActivity drops this activity from the back stack.
        finish();
    }
}
