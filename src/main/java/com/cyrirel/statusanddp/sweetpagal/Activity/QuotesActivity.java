/*
 * Offers eight status categories as image buttons below a banner ad. onCreate loads the banner and
 * then calls bindViews, which makes this activity the single click listener for all nine images.
 * onClick switches on the view id, stores the category number in the static selectedCategory,
 * opens ShowSatusActivity and finishes itself. The category is handed on through that static
 * field, not as an intent extra.
 */
package com.cyrirel.statusanddp.sweetpagal.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyrirel.statusanddp.sweetpagal.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class QuotesActivity extends AppCompatActivity
        implements View.OnClickListener {


    ImageView backButton, loveButton, sadButton, friendButton, attitudeButton, funnyButton, motivationButton, breakupButton, missingButton;
    /**
     * Category codes: love 0, sad 1, frnd 2, atitud 3, funny 4, motivation 5, breakup 6, missing
     * 7. Being static, the value remains after this activity finishes.
     */
    public static int selectedCategory;
    private AdView adView;

    /**
     * Uses findViewById, so it must run after setContentView; onCreate calls it last, after the
     * banner setup.
     */
    public void bindViews() {

        backButton = (ImageView) findViewById(R.id.back);
        backButton.setOnClickListener(this);

        loveButton = (ImageView) findViewById(R.id.love);
        loveButton.setOnClickListener(this);

        sadButton = (ImageView) findViewById(R.id.sad);
        sadButton.setOnClickListener(this);

        friendButton = (ImageView) findViewById(R.id.frnd);
        friendButton.setOnClickListener(this);

        attitudeButton = (ImageView) findViewById(R.id.atitud);
        attitudeButton.setOnClickListener(this);

        funnyButton = (ImageView) findViewById(R.id.funny);
        funnyButton.setOnClickListener(this);

        motivationButton = (ImageView) findViewById(R.id.motivation);
        motivationButton.setOnClickListener(this);

        breakupButton = (ImageView) findViewById(R.id.breakup);
        breakupButton.setOnClickListener(this);

        missingButton = (ImageView) findViewById(R.id.missing);
        missingButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        // An id not listed below matches no case and does nothing.
        switch (v.getId()) {

            // Back only finishes and leaves selectedCategory unchanged.
            case R.id.back:
                finish();
                break;

            case R.id.love:
                // Each category case sets its code before startActivity, then finishes, so going
                // back from the status screen does not return here. Example: tapping sad stores 1,
                // which stays in the field until another tap changes it.
                selectedCategory = 0;
                Intent loveintent = new Intent(QuotesActivity.this, ShowSatusActivity.class);
                startActivity(loveintent);
                finish();
                break;

            case R.id.sad:
                selectedCategory = 1;
                Intent sadintent = new Intent(QuotesActivity.this, ShowSatusActivity.class);
                startActivity(sadintent);
                finish();
                break;

            case R.id.frnd:
                selectedCategory = 2;
                Intent frndintent = new Intent(QuotesActivity.this, ShowSatusActivity.class);
                startActivity(frndintent);
                finish();
                break;

            case R.id.atitud:
                selectedCategory = 3;
                Intent atditudeintent = new Intent(QuotesActivity.this, ShowSatusActivity.class);
                startActivity(atditudeintent);
                finish();
                break;

            case R.id.funny:
                selectedCategory = 4;
                Intent funnyintent = new Intent(QuotesActivity.this, ShowSatusActivity.class);
                startActivity(funnyintent);
                finish();
                break;

            case R.id.motivation:
                selectedCategory = 5;
                Intent motivationintent = new Intent(QuotesActivity.this, ShowSatusActivity.class);
                startActivity(motivationintent);
                finish();
                break;

            case R.id.breakup:
                selectedCategory = 6;
                Intent breakupintent = new Intent(QuotesActivity.this, ShowSatusActivity.class);
                startActivity(breakupintent);
                finish();
                break;

            case R.id.missing:
                selectedCategory = 7;
                Intent missingintent = new Intent(QuotesActivity.this, ShowSatusActivity.class);
                startActivity(missingintent);
                finish();
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotes);

        // The banner goes into banner_container before loadAd, so it has its place in the layout
        // when an ad arrives.
        adView = new AdView(this, getString(R.string.banner_fb2), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        final LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Only onError does anything, and it just logs, so a failed banner leaves the container
        // empty.
        adView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError error) {

                Log.d("banner",error.getErrorMessage()+"");
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        // Request an ad
        adView.loadAd();

        bindViews();

    }

    @Override
    public void onDestroy() {
        // Releases the banner created in onCreate.
        adView.destroy();
        super.onDestroy();
    }
}
