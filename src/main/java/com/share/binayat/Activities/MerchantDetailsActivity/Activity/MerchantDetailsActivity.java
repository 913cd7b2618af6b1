/*
 * Shows one merchant branch, its commodities grouped by classification, and a cart bar backed by a
 * store kept by MerchantDetailsPresenter. ini reads "ITEM_ID" from the "bundle_extra" bundle and
 * requests the branch. onBranchResult hands the details to setDetailsData, which fills the header
 * and calls fillItems to build one tab and one MySectionCommoditiesAdapter section for each
 * classification. Row actions call the presenter's insert, update and delete methods, and
 * onInsertItemToDB and onDeleteItemFromDB redraw the cart bar from the counts and totals they
 * receive. itemSection and itemPosition are set when a row opens CustomFoodActivity and read in
 * onActivityResult to replace that row's model.
 */
package com.share.binayat.Activities.MerchantDetailsActivity.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.share.binayat.Activities.BaseActivity.LangBaseActivity;
import com.share.binayat.Activities.MainActivity.View.MainActivity;
import com.share.binayat.Activities.MerchantDetailsActivity.Presenter.MerchantDetailsPresenter;
import com.share.binayat.Activities.MerchantDetailsActivity.View.MerchantDetailsView;
import com.share.binayat.General.ShowDialogListener;
import com.share.binayat.GeneralAdapter.MySectionCommoditiesAdapter;
import com.share.binayat.Models.Branch;
import com.share.binayat.Models.BranchDetails;
import com.share.binayat.Models.Classifications;
import com.share.binayat.Models.Commodity;
import com.share.binayat.NetworkUtility.ResponseObject;
import com.share.binayat.R;
import com.share.binayat.Utilities.Constants;
import com.share.binayat.Utilities.StaticMethods;
import com.share.binayat.databinding.ActivityMerchantDetailsBinding;
import com.share.binayat.databinding.ContentLoadingAndNoDataBinding;
import com.share.binayat.databinding.CustomToolbarTransparentBinding;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.ArrayList;

public class MerchantDetailsActivity extends LangBaseActivity implements MerchantDetailsView {

    private FragmentActivity mActivity;
    private ActivityMerchantDetailsBinding binding;
    private CustomToolbarTransparentBinding toolbarTransparentBinding;
    private int branchId;
    private ContentLoadingAndNoDataBinding loadingBinding;
    private MerchantDetailsPresenter presenter;
    /**
     * Merchant of the loaded branch, set by setDetailsData. It is attached to commodities added to
     * the cart and sent as JSON to the search and info screens.
     */
    private Branch itemBranch;
    /**
     * Index of the tapped commodity inside its own classification, set by the SHOW_ITEM handler.
     */
    private int itemPosition;
    /**
     * Index into sectionsList of the section whose row opened CustomFoodActivity.
     */
    private int itemSection;
    private LinearLayoutManager layoutManager;
    private SectionedRecyclerViewAdapter sectionedAdapter;
    /**
     * Holds the sections in the same order they were added to sectionedAdapter, so an index here
     * matches the section order in the list.
     */
    private ArrayList<MySectionCommoditiesAdapter> sectionsList;
    /**
     * Classifications of the last loaded branch, kept so resetList can zero their quantities and
     * rebuild tabs and sections without a new request.
     */
    private ArrayList<Classifications> staticClassification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMerchantDetailsBinding.inflate(getLayoutInflater());
        toolbarTransparentBinding = binding.customToolbar;
        loadingBinding = binding.loadingContent;
        setContentView(binding.getRoot());
        ini();
    }

    private void ini() {
        mActivity = this;
        presenter = new MerchantDetailsPresenter(mActivity, this);
        // The toolbar back arrow takes the same path as the system back button, so leaving with
        // items in the cart asks for confirmation.
        toolbarTransparentBinding.imgBack.setOnClickListener(v -> alertDeleteAllItem());
        // Lists and adapter are created before the branch request, because setDetailsData and
        // fillItems write into them.
        iniAdapters();
        iniItems();

        if (getIntent() != null) {
            Bundle bundle = getIntent().getBundleExtra("bundle_extra");
            if (bundle != null) {
                branchId = bundle.getInt("ITEM_ID");
                presenter.getBranchesDetails(branchId);
            }
        }
    }

    private void iniAdapters() {
        staticClassification = new ArrayList<>();
        sectionsList = new ArrayList<>();
        sectionedAdapter = new SectionedRecyclerViewAdapter();

        layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        binding.rvItems.setLayoutManager(layoutManager);
        binding.rvItems.setAdapter(sectionedAdapter);
        binding.rvItems.setHasFixedSize(true);

    }

    private void iniItems() {

        binding.tvCheckOut.setOnClickListener(v -> presenter.checkOut());

        toolbarTransparentBinding.imgFavorite.setOnClickListener(view -> presenter.favorite(branchId));

        binding.imgDeleteCart.setOnClickListener(v -> presenter.deleteAllFromDB(false));

        binding.imgSearch.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // itemBranch is set only by setDetailsData, so the search screen receives the merchant
            // from the branch response.
            bundle.putString("item_object", new Gson().toJson(itemBranch));
            StaticMethods.openActivityWithData(mActivity, SearchMealActivity.class, bundle, false);
        });

        binding.tvInfo.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("item_object", new Gson().toJson(itemBranch));
            // The request code is matched in onActivityResult to refresh the favorite icon.
            StaticMethods.openActivityForResultWithData(mActivity, MerchantInfoActivity.class, bundle, Constants.FAVORITE_REQUEST_CODE, false);
        });


        binding.htabAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Log.v("myCollapse", verticalOffset + "");

                if (verticalOffset == 0) {
                    toolbarTransparentBinding.tvMerchantLocation.setVisibility(View.GONE);
                    toolbarTransparentBinding.tvMerchantName.setVisibility(View.GONE);
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    toolbarTransparentBinding.tvMerchantLocation.setVisibility(View.VISIBLE);
                    toolbarTransparentBinding.tvMerchantName.setVisibility(View.VISIBLE);
                }

            }
        });

    }

    private void setDetailsData(BranchDetails details) {
        binding.coordinatorMain.setVisibility(View.VISIBLE);
        itemBranch = details.getMerchant();
        binding.tvName.setText(details.getMerchant().getName());
        binding.tvBranch.setText(details.getMerchant().getAddress());
        // Falls back to "00:00" when the merchant has no working hours for today.
        binding.tvTimeOpen.setText(details.getMerchant().getWork_hour_today() != null ? details.getMerchant().getWork_hour_today() : "00:00");

        toolbarTransparentBinding.tvMerchantName.setText(details.getMerchant().getName());
        toolbarTransparentBinding.tvMerchantLocation.setText(!Strings.isNullOrEmpty(details.getMerchant().getAddress()) ? details.getMerchant().getAddress() : getString(R.string.no_address_yet));
        // Filled heart when the merchant is already a favorite, outline otherwise.
        // onFavoriteResult and onActivityResult use the same choice.
        toolbarTransparentBinding.imgFavorite.setImageResource(details.getMerchant().isFavorited() ? R.drawable.ic_favorite_after : R.drawable.ic_favorite);

        StaticMethods.LoadImage(details.getMerchant().getImage(), binding.imgPlace, false);
        StaticMethods.LoadImage(details.getMerchant().getCover(), binding.imageCover, false);

        binding.tvMinOrder.setText(details.getMerchant().getMin_price() + StaticMethods.getRial(mActivity));
        binding.tvRating.setText(details.getMerchant().getRate() + "");

        if (details.getMerchant().isOpen()) {
            binding.tvStatus.setText(mActivity.getString(R.string.open));
            binding.tvStatus.setTextColor(StaticMethods.getMyColor(mActivity, R.color.open_color));
        } else {
            binding.tvStatus.setText(mActivity.getString(R.string.close));
            binding.tvStatus.setTextColor(StaticMethods.getMyColor(mActivity, R.color.close_color));
        }

        // Keeps the list for resetList, which rebuilds the screen from these same objects after
        // the cart is cleared.
        staticClassification = details.getClassifications();
        fillItems(details.getClassifications());

    }

    private void fillItems(ArrayList<Classifications> classifications) {

        // Each classification gets one tab and one section, added in the same order, so tab i and
        // section i refer to the same classification.
        for (int i = 0; i < classifications.size(); i++) {
            Classifications item = classifications.get(i);

            TabLayout.Tab tab = binding.tabs.newTab();
            tab.setText(item.getName());
            binding.tabs.addTab(tab);
            itemSection = i;
            MySectionCommoditiesAdapter commoditiesAdapter = new MySectionCommoditiesAdapter(mActivity, item.getName(), item.getCommodity(), binding.rvItems);
            commoditiesAdapter.setOnItemClickListener((view, action, position, count, itemCommodity) -> {
                // ITEM_REQUEST adds the commodity with quantity 1. SHOW_ITEM opens
                // CustomFoodActivity, passing only "ITEM_ID" there. CART_MINUS and CART_PLUS store
                // the count supplied by the adapter. ITEM_DELETE deletes the item. Any other action
                // is only logged.
                if (action == Constants.ITEM_REQUEST) {
                    itemCommodity.setMerchant(itemBranch);
                    itemCommodity.setQuantity(1);
                    presenter.insertItemToDB(itemCommodity);
                } else if (action == Constants.SHOW_ITEM) {
                    // The row's place in its own section, for the result of CustomFoodActivity.
                    itemSection = sectionsList.indexOf(commoditiesAdapter);
                    // Looked up in the classification's own list rather than the flat adapter
                    // position, because changeItem takes the index within one section.
                    itemPosition = item.getCommodity().indexOf(itemCommodity);
                    Bundle bundle = new Bundle();
                    bundle.putInt("ITEM_ID", itemCommodity.getId());
                    StaticMethods.openActivityForResultWithData(mActivity, CustomFoodActivity.class, bundle, Constants.ITEM_MEAL_REQUEST_CODE, false);
                } else if (action == Constants.CART_MINUS || action == Constants.CART_PLUS) {
                    itemCommodity.setMerchant(itemBranch);
                    // The adapter supplies the new count for both plus and minus, so the stored
                    // quantity is replaced rather than changed by one here.
                    itemCommodity.setQuantity(count);
                    presenter.updateItemToDB(itemCommodity);
                } else if (action == Constants.ITEM_DELETE) {
                    presenter.deleteItemFromDB(itemCommodity);
                } else {
                    Log.v("adapterPosition", position + "");

                }

            });
            // Adding to sectionedAdapter and sectionsList together keeps their indexes aligned for
            // the lookup in onActivityResult.
            sectionedAdapter.addSection(commoditiesAdapter);
            sectionsList.add(commoditiesAdapter);

        }


        sectionedAdapter.notifyDataSetChanged();
        // The listener reads the classifications passed to this call. resetData removes it before
        // fillItems adds a fresh one.
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // The first tab moves the list to its top. Any other tab moves its section's header
                // to the top, past the header and rows of every earlier section.
                if (tab.getPosition() == 0) {
                    layoutManager.scrollToPosition(0);
                    binding.rvItems.scrollToPosition(0);
                } else {
                    // Every earlier section adds one header row plus its commodity rows. With
                    // sections of 3 and 5 commodities, the third tab scrolls to 4 + 6 = 10, the
                    // third header.
                    int position = 0;
                    for (int i = 0; i < tab.getPosition(); i++) {
                        position += 1 + classifications.get(i).getCommodity().size();
                    }
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }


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
    public void onBranchResult(ResponseObject response, BranchDetails branchDetails) {
        // A null details object counts as a reply without data, and the server's message is shown
        // in the empty-state text.
        if (branchDetails != null) {
            binding.coordinatorMain.setVisibility(View.VISIBLE);
            setDetailsData(branchDetails);
        } else {
            loadingBinding.txtNoData.setVisibility(View.VISIBLE);
            loadingBinding.txtNoData.setText(response.getMessage());
        }
    }

    @Override
    public void onBranchResultFailed(String msg) {
        loadingBinding.txtNoData.setText(msg);
        loadingBinding.txtNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinishBranchRequest() {
        // Hides both the progress bar and the empty-state text once the branch request ends.
        loadingBinding.txtNoData.setVisibility(View.GONE);
        loadingBinding.progress.setVisibility(View.GONE);
    }

    @Override
    public void onFavoriteResult(ResponseObject response, Branch favoriteBranch) {
        if (favoriteBranch != null) {
            // Updates itemBranch as well as the icon, so JSON later sent to the search or info
            // screen carries the new favorite state.
            itemBranch.setFavorited(favoriteBranch.isFavorited());
            toolbarTransparentBinding.imgFavorite.setImageResource(favoriteBranch.isFavorited() ? R.drawable.ic_favorite_after : R.drawable.ic_favorite);
        }
    }

    @Override
    public void onFavoriteResultFailed(String msg) {
        StaticMethods.showToastError(msg, mActivity);
    }

    @Override
    public void onFinishFavoriteRequest() {

    }

    @Override
    public void onInsertItemToDB(double totalCalc, int itemsCount) {
        // A count of 0 leaves the cart bar as it was. Hiding the bar happens only in
        // onDeleteItemFromDB and resetData.
        if (itemsCount > 0) {
            binding.relativeBottomCart.setVisibility(View.VISIBLE);
            binding.tvCartCount.setText(itemsCount + " " + getString(R.string.items));
            binding.tvCartTotal.setText(totalCalc + StaticMethods.getRial(mActivity));
        }
    }

    @Override
    public void onDeleteItemFromDB(double totalCalc, int itemsCount) {
        StaticMethods.showToastSuccess(getString(R.string.items_deleted), mActivity);

        // An emptied cart hides the bar and writes zero values in place of the presenter's total.
        if (itemsCount == 0) {
            binding.relativeBottomCart.setVisibility(View.GONE);
            binding.tvCartCount.setText("0 " + getString(R.string.items));
            binding.tvCartTotal.setText("0" + StaticMethods.getRial(mActivity));
        } else {
            binding.tvCartCount.setText(itemsCount + " " + getString(R.string.items));
            binding.tvCartTotal.setText(totalCalc + StaticMethods.getRial(mActivity));
        }

    }

    @Override
    public void onDeleteAllItems() {
        resetData();
    }

    /**
     * Existing sections, tabs and the tab listener must be removed first. Otherwise fillItems
     * would append a second copy of every tab, section and listener.
     */
    private void resetData() {
        sectionedAdapter.removeAllSections();
        sectionedAdapter.notifyDataSetChanged();

        binding.tabs.removeAllTabs();
        binding.tabs.clearOnTabSelectedListeners();

        // Quantities are set to 0 on the kept commodities before the sections are rebuilt, so the
        // new rows start with nothing in the cart.
        resetList();
        binding.relativeBottomCart.setVisibility(View.GONE);
        binding.tvCartCount.setText("0 " + getString(R.string.items));
        binding.tvCartTotal.setText("0" + StaticMethods.getRial(mActivity));
        StaticMethods.showToastSuccess(getString(R.string.all_items_deleted), mActivity);
    }

    private void resetList() {
        // Walks every commodity in every classification, so an empty classification is simply
        // skipped.
        for (int j = 0; j < staticClassification.size(); j++) {
            for (int i = 0; i < staticClassification.get(j).getCommodity().size(); i++) {
                staticClassification.get(j).getCommodity().get(i).setQuantity(0);
            }
        }
        fillItems(staticClassification);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The info screen returns the current favorite state. CustomFoodActivity returns the
        // stored commodity, which replaces the tapped row's model. A RESULT_OK from the cart
        // clears the list as after deleting all items.
        if (requestCode == Constants.FAVORITE_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            boolean isFavorite = data.getBooleanExtra("ITEM_FAVORITE", false);
            itemBranch.setFavorited(isFavorite);
            toolbarTransparentBinding.imgFavorite.setImageResource(isFavorite ? R.drawable.ic_favorite_after : R.drawable.ic_favorite);
        } else if (requestCode == Constants.ITEM_MEAL_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // The returned JSON is parsed into a new Commodity that replaces the model at
            // itemPosition in the section at itemSection, both recorded when the row was opened.
            sectionsList.get(itemSection).changeItem(new Gson().fromJson(data.getStringExtra("item_object"), Commodity.class), itemPosition);
            sectionedAdapter.notifyDataSetChanged();
        } else if (requestCode == Constants.CART_REQUEST_CODE && resultCode == RESULT_OK) {
            resetData();
        }
    }

    private void alertDeleteAllItem() {
        // With items in the cart, the user confirms before leaving. Confirming clears the store
        // with deleteAllFromDB(true) and closes the screen. With an empty cart, MainActivity is
        // opened without asking.
        if (presenter.getItemCountFromDB() > 0) {
            StaticMethods.showCustomDialog(mActivity, 0, getString(R.string.leave_restaurant), getString(R.string.leave_restaurant_content), getString(R.string.leave), getString(R.string.cancel), new ShowDialogListener() {
                @Override
                public void onPositive() {
                    presenter.deleteAllFromDB(true);
                    finish();
                }

                @Override
                public void onNegative() {

                }
            });
        } else {
            StaticMethods.openActivity(mActivity, MainActivity.class, true);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so every back press goes through alertDeleteAllItem.
        alertDeleteAllItem();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, including after CustomFoodActivity and the cart
        // screen, so the cart bar is reloaded from the store.
        presenter.getAllFromDB();
    }
}
