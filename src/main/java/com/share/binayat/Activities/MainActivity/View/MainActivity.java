/*
 * Shows the app's three main pages as tabs over a swipeable pager and passes activity results on
 * to the fragments it hosts. onCreate builds the adapter, fills it in tab order and links the tab
 * bar to the pager; onActivityResult then hands every result to each attached fragment.
 */
package com.share.binayat.Activities.MainActivity.View;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.share.binayat.Activities.BaseActivity.LangBaseActivity;
import com.share.binayat.Activities.MainActivity.Adapter.ViewPagerAdapter;
import com.share.binayat.Fragment.AccountFragment.View.AccountFragment;
import com.share.binayat.Fragment.HomeFragment.View.HomeFragment;
import com.share.binayat.Fragment.PickUpFragment.View.PickupFragment;
import com.share.binayat.R;
import com.share.binayat.databinding.ActivityMainBinding;

/**
 * The main screen: Home, Pickup and Account as tabs.
 */
public class MainActivity extends LangBaseActivity {

    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The order of these calls is the order of the tabs: Home at position 0, Pickup at 1,
        // Account at 2.
        adapter.addFrag(new HomeFragment(), getString(R.string.home));
        adapter.addFrag(new PickupFragment(), getString(R.string.pickup));
        adapter.addFrag(new AccountFragment(), getString(R.string.account));
        // A limit of 2 keeps two pages on each side of the current one, so with three pages all
        // stay alive while the user switches tabs.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(adapter);
        // The tab bar takes its labels from getPageTitle, so the titles passed to addFrag become
        // the tab texts.
        binding.tabMenu.setupWithViewPager(binding.viewPager);
    }

    /**
     * The fragments start their screens through this activity, so their results arrive here and
     * are handed on to each of them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every attached fragment gets every result, whatever the request code, so each fragment
        // has to check requestCode and ignore results that are not its own.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
