/*
 * Splits one category's statuses into three language tabs. The ViewPager gets a fragment adapter,
 * and the TabLayout mirrors it, taking its labels from getPageTitle. The fragments choose their
 * lists from QuotesActivity.selectedCategory, so that value must be set before this screen opens.
 */
package com.cyrirel.statusanddp.sweetpagal.Activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.cyrirel.statusanddp.sweetpagal.Fragement.EnglishFragment;
import com.cyrirel.statusanddp.sweetpagal.Fragement.GujratiFragment;
import com.cyrirel.statusanddp.sweetpagal.Fragement.HindiFragment;
import com.cyrirel.statusanddp.sweetpagal.R;

/**
 * Tabs Hindi, English and Gujarati, each listing the statuses of QuotesActivity.selectedCategory.
 */
public class ShowSatusActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_satus);

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(new LanguagePagerAdapter(getSupportFragmentManager()));

        TabLayout tabs = (TabLayout) findViewById(R.id.tabs);
        // This call must follow setAdapter, because it builds one tab per adapter page and keeps
        // tab selection and swipes in sync.
        tabs.setupWithViewPager(viewPager);
    }

    /**
     * The position fixes the language: 0 is Hindi, 1 is English and 2 is Gujarati. titles and
     * getItem must stay in the same order, or tab labels will not match their lists.
     */
    class LanguagePagerAdapter extends FragmentPagerAdapter {

        private final String[] titles = {"Hindi", "English", "Gujarati"};

        LanguagePagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        /**
         * FragmentPagerAdapter calls this only when it has no fragment for the position yet. It
         * tags the result "android:switcher:<pager id>:<position>", which StatusTest looks up.
         */
        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return new HindiFragment();
            } else if (position == 1) {
                return new EnglishFragment();
            }
            // Every position other than 0 and 1, in practice only 2, gets the Gujarati list.
            return new GujratiFragment();
        }

        @Override
        public int getCount() {
            // The page count comes from titles, so adding a language needs a new title and a new
            // branch in getItem.
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
