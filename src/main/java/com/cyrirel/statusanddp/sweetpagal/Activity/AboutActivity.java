/*
 * Shows the about screen with a Facebook banner ad and a pulsing panel that opens an Instagram
 * page. onCreate builds and loads the banner, wires the back image to finish(), starts the panel's
 * endless fade, and sends panel taps through isNetworkConnected before openInstagramPage.
 * onDestroy releases the banner that onCreate created.
 */
package com.cyrirel.statusanddp.sweetpagal.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.cyrirel.statusanddp.sweetpagal.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class AboutActivity extends AppCompatActivity {

    /**
     * Created in onCreate and destroyed in onDestroy, so it is non-null from creation until
     * teardown.
     */
    private AdView adView;

    /**
     * Returns false both when there is no active network (getActiveNetworkInfo gives null) and
     * when one exists but is not connected.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }

    /**
     * The VIEW intent is bound to the Instagram app package, so startActivity throws
     * ActivityNotFoundException when that app is absent instead of opening a browser; the panel's
     * click listener catches it.
     */
    public  void openInstagramPage(String appLink){
        Uri uri = Uri.parse(appLink);
        Intent appIntent = new Intent(Intent.ACTION_VIEW, uri);
        appIntent.setPackage("com.instagram.android");

        startActivity(appIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        // The banner is added to banner_container before loadAd, so it already sits in the layout
        // when an ad arrives.
        adView = new AdView(this, getString(R.string.banner_fb2), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        final LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        adView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError error) {

                // A failed load is only logged; nothing hides or removes the container.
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


       ImageView  backButton = (ImageView) findViewById(R.id.back);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        final LinearLayout about = (LinearLayout) findViewById(R.id.about);
        // Alpha 0 to 1 over 300 ms, with REVERSE and INFINITE repeat, makes the panel fade in and
        // out forever, one full pulse every 600 ms after a 20 ms start offset.
        Animation startAnimation = new AlphaAnimation(0.0f, 1.0f);
        startAnimation.setDuration(300);
        startAnimation.setStartOffset(20);
        startAnimation.setRepeatMode(Animation.REVERSE);
        startAnimation.setRepeatCount(Animation.INFINITE);
        about.startAnimation(startAnimation);


        about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no connection only the toast is shown and no intent is attempted.
                if (isNetworkConnected() == true) {


                    // The catch turns the ActivityNotFoundException from openInstagramPage into a
                    // toast instead of a crash.
                    try {
                        final String insta = "https://www.instagram.com/example_status_page/";
                        openInstagramPage(insta);
                    } catch (Exception i) {
                        Toast.makeText(AboutActivity.this, "Instagram doesn't installed", Toast.LENGTH_LONG).show();
                    }
                }
                else{
                    Toast.makeText(getApplicationContext(), "Please Chek Your Network Connection", Toast.LENGTH_LONG).show();
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        // Releases the banner before the activity's own teardown.
        adView.destroy();
        super.onDestroy();
    }
}
