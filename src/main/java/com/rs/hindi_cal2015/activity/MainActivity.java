/*
 * Shows the twelve months as swipeable pages in the pager from activity_main, and adds an options
 * menu. Page titles come from the months string array. The adapter builds a month's fragment only
 * when the pager needs it. Picking the choghadiya item from the menu starts NewMessageActivity,
 * and every other item goes to the superclass.
 */
package com.rs.hindi_cal2015.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.rs.hindi_cal2015.R;
import com.rs.hindi_cal2015.fragments.EightFragment;
import com.rs.hindi_cal2015.fragments.ElewenFragment;
import com.rs.hindi_cal2015.fragments.FiveFragment;
import com.rs.hindi_cal2015.fragments.FourFragment;
import com.rs.hindi_cal2015.fragments.NineFragment;
import com.rs.hindi_cal2015.fragments.OneFragment;
import com.rs.hindi_cal2015.fragments.SevenFragment;
import com.rs.hindi_cal2015.fragments.SixFragment;
import com.rs.hindi_cal2015.fragments.TenFragment;
import com.rs.hindi_cal2015.fragments.ThreeFragment;
import com.rs.hindi_cal2015.fragments.TwelveFragment;
import com.rs.hindi_cal2015.fragments.TwoFragment;

/**
 * The launcher: the twelve month pages of 2015 as swipeable pages, and an options menu that opens
 * the choghadiya page.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        // The length of the months resource array sets how many pages there are. Element i of that
        // array is the title of page i.
        pager.setAdapter(new MonthPagerAdapter(getSupportFragmentManager(),
                getResources().getStringArray(R.array.months)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_choghadiya) {
            // Returning true marks the choghadiya item as handled, so the superclass never sees
            // it.
            startActivity(new Intent(this, NewMessageActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** One page a month, January first, titled with the month's name. */
    static class MonthPagerAdapter extends FragmentPagerAdapter {

        /**
         * The index into this array is the page position, so 0 is January. The array must have as
         * many entries as getItem can tell apart.
         */
        private final String[] months;

        MonthPagerAdapter(FragmentManager fm, String[] months) {
            super(fm);
            this.months = months;
        }

        /**
         * FragmentPagerAdapter calls this only when the FragmentManager has no fragment stored for
         * the position. The returned fragment is then kept and reused.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0: return new OneFragment();
                case 1: return new TwoFragment();
                case 2: return new ThreeFragment();
                case 3: return new FourFragment();
                case 4: return new FiveFragment();
                case 5: return new SixFragment();
                case 6: return new SevenFragment();
                case 7: return new EightFragment();
                case 8: return new NineFragment();
                case 9: return new TenFragment();
                case 10: return new ElewenFragment();
                // Position 11 gets December through this default, and so would any higher
                // position.
                default: return new TwelveFragment();
            }
        }

        @Override
        public int getCount() {
            return months.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Any position outside the array throws ArrayIndexOutOfBoundsException.
            return months[position];
        }
    }
}
