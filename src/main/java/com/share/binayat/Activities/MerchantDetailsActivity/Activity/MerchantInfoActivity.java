/*
 * Shows one branch's name, address and favorite state, with two tabs of fragments opened for that
 * branch's id. The branch comes from a JSON string under "item_object" in the launching intent's
 * "bundle_extra" bundle. Favorite taps go to MerchantInfoPresenter, which reports back through the
 * MerchantInfoView callbacks. The activity keeps the latest favorite flag and returns it to the
 * caller as "ITEM_FAVORITE" with RESULT_OK when the user leaves. If no branch is decoded, the
 * header keeps its layout defaults and the tabs and favorite request use id 0.
 */
package com.share.binayat.Activities.MerchantDetailsActivity.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.share.binayat.Activities.BaseActivity.LangBaseActivity;
import com.share.binayat.Activities.MainActivity.Adapter.ViewPagerAdapter;
import com.share.binayat.Activities.MerchantDetailsActivity.Presenter.MerchantInfoPresenter;
import com.share.binayat.Activities.MerchantDetailsActivity.View.MerchantInfoView;
import com.share.binayat.Fragment.MerchantDetailFragment.View.MerchantDetailFragment;
import com.share.binayat.Fragment.MerchantReviewsFragment.View.MerchantReviewsFragment;
import com.share.binayat.Models.Branch;
import com.share.binayat.NetworkUtility.ResponseObject;
import com.share.binayat.R;
import com.share.binayat.Utilities.StaticMethods;
import com.share.binayat.databinding.ActivityMerchantInfoBinding;

public class MerchantInfoActivity extends LangBaseActivity implements MerchantInfoView {


    private ActivityMerchantInfoBinding binding;

    private FragmentActivity mActivity;
    private Branch itemBranch;
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Latest known favorite state: seeded from the decoded branch, replaced by each successful
     * toggle, and sent back in the result intent.
     */
    private boolean favorite;
    private MerchantInfoPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMerchantInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ini();
    }

    private void ini() {
        mActivity = this;
        // The presenter must exist before iniItems registers the favorite click that calls it.
        presenter=new MerchantInfoPresenter(this,this);
        binding.imgBack.setOnClickListener(v -> {

            Intent intent = new Intent();
            intent.putExtra("ITEM_FAVORITE", favorite);
            // The back image and onBackPressed build the same result, so the caller always gets
            // the current favorite flag whichever way the screen is left.
            mActivity.setResult(Activity.RESULT_OK, intent);
            finish();

        });

        // The branch has to be decoded before iniTabs and iniItems run, because both read
        // itemBranch to pick the id.
        if (getIntent() != null) {
            Bundle bundle = getIntent().getBundleExtra("bundle_extra");
            if (bundle != null) {
                // Gson returns null for a null JSON string, so a bundle without "item_object"
                // leaves itemBranch null instead of throwing.
                itemBranch = new Gson().fromJson(bundle.getString("item_object"), Branch.class);
                if (itemBranch != null) fillTopData();
            }
        }
        iniTabs();
        iniItems();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("ITEM_FAVORITE", favorite);
        mActivity.setResult(Activity.RESULT_OK, intent);
        finish();
        super.onBackPressed();
    }

    private void fillTopData() {
        binding.tvName.setText(itemBranch.getName());
        // An empty or null address falls back to the no_address_yet string.
        binding.tvBranch.setText(!Strings.isNullOrEmpty(itemBranch.getAddress()) ? itemBranch.getAddress() : getString(R.string.no_address_yet));
        favorite=itemBranch.isFavorited();
        // The icon reads isFavorited again rather than the favorite field, but both hold the same
        // value at this point.
        binding.imgFavorite.setImageResource(itemBranch.isFavorited() ? R.drawable.ic_favorite_after : R.drawable.ic_favorite);
    }

    private void iniItems() {
        // With no decoded branch the request is sent for id 0.
        binding.imgFavorite.setOnClickListener(v -> presenter.favorite(itemBranch != null ? itemBranch.getId() : 0));
    }

    private void iniTabs() {
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.addFrag(new MerchantDetailFragment().getInstance(itemBranch != null ? itemBranch.getId() : 0), getString(R.string.home));
        viewPagerAdapter.addFrag(new MerchantReviewsFragment().getInstance(itemBranch != null ? itemBranch.getId() : 0), getString(R.string.home));
        // A limit of 2 keeps both tab fragments alive while the other page is shown.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(viewPagerAdapter);
        // Only selection is handled: picking a tab scrolls the pager to the same position with
        // animation.
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    public void onFavoriteResult(ResponseObject responseObject, Branch item) {
        // A null branch in a successful response leaves both the flag and the icon unchanged.
        if (item != null) {
            favorite = item.isFavorited();
            binding.imgFavorite.setImageResource(favorite ? R.drawable.ic_favorite_after : R.drawable.ic_favorite);
        }
    }

    @Override
    public void onFavoriteResultFailed(String message) {
        StaticMethods.showToastError(message, mActivity);
    }

    @Override
    public void onFinishFavoriteRequest() {

    }
}
