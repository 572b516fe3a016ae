/*
 * Shows the Hindi statuses as full-screen swipeable pages and shows a full-screen ad on every
 * fifth page change. The first page is the row index passed in the launching intent. The page
 * texts come from the static array HindiFragment filled when it built its list, and the inner
 * adapter builds each page from that array with copy and share buttons. onCreate sets up and
 * preloads the ad, attaches the adapter and page listener, then jumps to the chosen page.
 * Dismissing an ad starts loading the next one.
 */
package com.cyrirel.statusanddp.sweetpagal.Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cyrirel.statusanddp.sweetpagal.Fragement.HindiFragment;
import com.cyrirel.statusanddp.sweetpagal.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class ShowStatusSlideViewhindi extends AppCompatActivity {
    private ViewPager pager;
    private StatusPagerAdapter adapter;

    TextView statusText;
    /**
     * Page selections since the last ad attempt; it runs from 0 to 4 between resets in
     * onPageSelected.
     */
    private int pageCount = 0;

    private InterstitialAd interstitialAd;
    private String tag = ShowStatusSlideViewhindi.class.getSimpleName();
    private int position = 0;
    /**
     * Reads the static reference once, when the activity object is constructed, so the pages use
     * whichever array HindiFragment last loaded; a later reload there does not change this field.
     */
    String[] statuses = HindiFragment.statuses;
    ViewPager.OnPageChangeListener pageChangeListener = new PageChangeListener();


    /**
     * Jumps without animation, then runs the same selection handler that a swipe reaches through
     * PageChangeListener.
     */
    private void showPage(int position) {


        pager.setCurrentItem(position, false);

        this.onStatusSelected(position);
    }

    private void setupInterstitial(Context context) {
        // The placement id comes from a string resource; the listener is attached here, before
        // onCreate calls loadInterstitialIfNeeded for the first time.
        interstitialAd = new InterstitialAd(this, context.getResources().getString(R.string.interstitial_fb2));

        interstitialAd.setAdListener(new InterstitialAdListener() {

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            // The only callback with a body. It goes back through loadInterstitialIfNeeded, so the
            // same null and isAdLoaded() checks apply.
            @Override
            public void onInterstitialDismissed(Ad ad) {
                loadInterstitialIfNeeded();
            }


        });
    }

    private void loadInterstitialIfNeeded() {
        // Tests the opposite isAdLoaded() result from showInterstitial, so for one state only one of
        // loadAd() and show() can run.
        if (interstitialAd != null && !interstitialAd.isAdLoaded()) {
            interstitialAd.loadAd();
        }
    }

    private void onStatusSelected(int position) {
        String status = statuses[position];
    }

    public void showInterstitial() {
        // When the ad has not finished loading, nothing is shown and that turn is lost, because
        // onPageSelected resets its counter either way.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }


    class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {


            // Example: after four selections pageCount is 4; the fifth makes it 5,
            // showInterstitial runs and the count drops to 0, so the next try comes five
            // selections later whether or not an ad was ready.
            pageCount++;

            // every fifth page change shows the interstitial
            if (pageCount == 5) {
                showInterstitial();
                pageCount = 0;

            }

            onStatusSelected(position);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_show_status_slide_view);

        // Order matters: loadInterstitialIfNeeded does nothing while interstitialAd is still null,
        // so the ad object must exist first.
        setupInterstitial(this);
        loadInterstitialIfNeeded();


        ImageView back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                ShowStatusSlideViewhindi.this.finish();


            }
        });

        // The extra holds the row index as a String, as HindiFragment.onListItemClick sends it; a
        // missing or non-numeric value makes parseInt throw NumberFormatException.
        position = Integer.parseInt(getIntent().getStringExtra("position"));
        pager = findViewById(R.id.pager);

        Log.e(tag, "position: " + position);


        adapter = new StatusPagerAdapter();
        pager.setAdapter(adapter);
        // The listener is added before showPage, so every selection from the first jump onward
        // goes through the counter.
        pager.addOnPageChangeListener(pageChangeListener);
        showPage(position);


    }

    @Override
    public void onDestroy() {
        interstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * Builds one page per status. ViewPager calls instantiateItem for pages near the visible one
     * and destroyItem once they leave that range.
     */
    public class StatusPagerAdapter extends PagerAdapter {

        private LayoutInflater inflater;

        public ImageView copyButton, shareButton;

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // The page count follows the array length, so the index from the intent must be below
            // it for showPage to land on a real page.
            return statuses.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.status_fullscreen_preview, container, false);
            // statusText, copyButton and shareButton are fields overwritten on each call. Once the
            // pager has prebuilt neighbouring pages, they refer to the most recently built page,
            // which need not be the visible one.
            statusText = view.findViewById(R.id.textview);

            copyButton = view.findViewById(R.id.img_copy);
            shareButton = view.findViewById(R.id.img_share);

            // Captured as a final local so the copy and share listeners act on this page's text,
            // not on whatever page the fields point at later.
            final String status = statuses[position];
            statusText.setText(status);

            copyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("text", status);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(ShowStatusSlideViewhindi.this, "Text copied..", Toast.LENGTH_SHORT).show();
                }
            });

            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent share = new Intent();
                    share.setAction(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.putExtra(Intent.EXTRA_TEXT, status);
                    Log.d("status", status);
                    startActivity(Intent.createChooser(share, "Share Text"));
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so an identity check is
            // enough.
            return view == object;
        }


    }


}
