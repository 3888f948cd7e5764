/*
 * Shows a two-page swipeable screen with a search-history list and a favourites list, and keeps a
 * tab strip in step with the pager. onCreate inflates the layout and stores the tab strip. It then
 * builds the pager adapter and attaches a TabLayoutMediator, which creates one tab per page and
 * names it from tabTitles. After that, addTabIcons replaces each tab's content with an
 * icon-and-text view, and the page named by the "TAB_HIS_OR_FAV" extra is selected. Any exception
 * during setup is passed to MyApplication.logException instead of escaping onCreate.
 */
package com.alnovel.mygedictionaryfree.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alnovel.mygedictionaryfree.R;
import com.alnovel.mygedictionaryfree.app.MyApplication;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import app.history.FavHistFragment;
import history.HistoryFragment;

public class ActivityFavHist extends AppCompatActivity {


    /**
     * configureTab indexes this array by pager position, so it needs an entry for every fragment
     * added in setupViewPager; one fragment more would throw ArrayIndexOutOfBoundsException there.
     */
    private final String[] tabTitles = new String[]{"Favoriler", "Arama Geçmişi"};

    /**
     * Assigned in onCreate before setupViewPager and addTabIcons run, and both of them read it.
     */
    private TabLayout tabLayout;


    /**
     * Serves fragments that were built beforehand, in the order they were added; the page count is
     * just the size of the list.
     */
    private static class FavHistPagerAdapter extends FragmentStateAdapter {

        /**
         * Filled only before the adapter is handed to the pager, so position n always maps to the
         * n-th added fragment.
         */
        private final List<Fragment> fragments=new ArrayList<>();

        public FavHistPagerAdapter(@NonNull ActivityFavHist activity) {
            super(activity);
        }


        private void addFragment(Fragment fragment){
            fragments.add(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the stored instance rather than building a new one, so each page is backed
            // by the object created in setupViewPager.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }


    private void setupViewPager(ViewPager2 viewPager2) {
        FavHistPagerAdapter favHistPagerAdapter = new FavHistPagerAdapter(this);
        // Insertion order fixes page order: position 0 is HistoryFragment and position 1 is
        // FavHistFragment.
        favHistPagerAdapter.addFragment(new HistoryFragment());
        favHistPagerAdapter.addFragment(new FavHistFragment());
        viewPager2.setAdapter(favHistPagerAdapter);

        // attach() creates tabs from the adapter's item count and calls configureTab for each one,
        // so the adapter has to be set first.
        new TabLayoutMediator(tabLayout, viewPager2, this::configureTab).attach();

    }

    private void configureTab(TabLayout.Tab tab, int position) {
        tab.setText(tabTitles[position]);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_favhist);
            Toolbar toolbar = findViewById(R.id.toolbar);
             setSupportActionBar(toolbar);

            tabLayout = findViewById(R.id.tab_layout);
            ViewPager2 viewPager =findViewById(R.id.pager);


            setupViewPager(viewPager);

            // Set up the Action Bar for Navigation
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowHomeEnabled(true);
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeButtonEnabled(true);

            }

            // Tabs exist only after the mediator is attached in setupViewPager, so this call must
            // come after it; the custom views replace the plain titles set by configureTab.
            addTabIcons();

            // Defaults to 0 when the extra is absent; ViewPager2 clamps the value to the page
            // range, so 5 with two pages selects page 1.
            int lastPos=getIntent().getIntExtra("TAB_HIS_OR_FAV",0);
            viewPager.setCurrentItem(lastPos);

        } catch (Exception e) {MyApplication.logException(e);}
    }

    /**
     * Adds icons to tabs of TabLayout
     */
    private void addTabIcons() {
        // getTabAt returns null for an index with no tab, so each block is skipped when the
        // mediator produced fewer tabs.
        if (tabLayout.getTabAt(0) != null) {
            // Inflated against the tab layout for layout params but not attached to it, because
            // setCustomView adds the view itself.
            TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab,tabLayout, false);
            textView.setText(getString(R.string.favourites));
            textView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.star_tab, 0, 0, 0);
            TabLayout.Tab tab = tabLayout.getTabAt(0);
            if (tab != null) {
                tab.setCustomView(textView);
            }
        }
        if (tabLayout.getTabAt(1) != null) {
            TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, tabLayout, false);
            textView.setText( getString(R.string.search_history));
            textView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.history_, 0, 0, 0);
            TabLayout.Tab tab = tabLayout.getTabAt(1);
            if (tab != null) {
                tab.setCustomView(textView);
            }
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar Up arrow behaves the same as the back button.
        if(item.getItemId() == android.R.id.home){
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }



}
