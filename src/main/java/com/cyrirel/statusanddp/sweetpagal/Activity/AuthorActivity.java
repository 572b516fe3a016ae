/*
 * Shows the author screen by inflating activity_author; it keeps no state and sets no listeners.
 */
package com.cyrirel.statusanddp.sweetpagal.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.cyrirel.statusanddp.sweetpagal.R;

public class AuthorActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_author);
    }
}
