/*
 * Shows one meal fetched by id, lets the user pick a size and a quantity, and returns the chosen
 * item to the screen that opened it. ini reads "ITEM_ID" and "ITEM_COUNT" from the "bundle_extra"
 * bundle and asks CustomFoodPresenter for the meal. onSuccessResult then fills the texts, the size
 * list and the image slider, and keeps the details in commodityDetails. Every size tap or counter
 * change sends the selected size and the count to the presenter, which reports the new total
 * through onChangeSelectItem. The request button builds a Commodity for the presenter to store,
 * and onInsertItemToDB sends it back as JSON under "item_object" with RESULT_OK before closing.
 */
package com.share.binayat.Activities.MerchantDetailsActivity.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.share.binayat.Activities.BaseActivity.LangBaseActivity;
import com.share.binayat.Activities.MerchantDetailsActivity.Presenter.CustomFoodPresenter;
import com.share.binayat.Activities.MerchantDetailsActivity.View.CustomFoodView;
import com.share.binayat.GeneralAdapter.CustomSizeAdapter;
import com.share.binayat.Models.Commodity;
import com.share.binayat.Models.CommodityDetails;
import com.share.binayat.Models.ImageGallery;
import com.share.binayat.Models.Price;
import com.share.binayat.NetworkUtility.ResponseObject;
import com.share.binayat.R;
import com.share.binayat.Utilities.StaticMethods;
import com.share.binayat.databinding.ActivityCustomFood2Binding;

import java.util.ArrayList;

public class CustomFoodActivity extends LangBaseActivity implements CustomFoodView {

    private Activity mActivity;
    private int mealId = 0;
    private CommodityDetails commodityDetails;
    private ActivityCustomFood2Binding binding;
    private CustomFoodPresenter presenter;
    /**
     * Handed to CustomSizeAdapter once, then cleared and refilled in place by onSuccessResult,
     * followed by notifyDataSetChanged.
     */
    private ArrayList<Price> foodSizeArrayList;
    private CustomSizeAdapter customSizeAdapter;
    /**
     * Quantity shown in tvCounter; starts at 1, and the minus button never takes it below 1.
     */
    private int count = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCustomFood2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ini();

    }

    private void ini() {
        mActivity = this;
        presenter = new CustomFoodPresenter(mActivity, this);

        binding.customToolbar.imgBack.setOnClickListener(view -> finish());

        // Adapter and list must exist before the meal request is sent, because onSuccessResult
        // writes into foodSizeArrayList and customSizeAdapter.
        iniAdapters();

        if (getIntent() != null) {
            Bundle bundle = getIntent().getBundleExtra("bundle_extra");
            if (bundle != null) {
                mealId = bundle.getInt("ITEM_ID");
                count = bundle.getInt("ITEM_COUNT");
                // A missing key reads as 0 from Bundle.getInt. MerchantDetailsActivity passes only
                // "ITEM_ID", so count becomes 1 there.
                if (count == 0) {
                    count = 1;
                }
                binding.tvCounter.setText(count + "");
                presenter.getMealDetails(mealId);
            }
        }

        iniItems();
    }

    private void iniItems() {
        binding.htabAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Log.v("myCollapse", verticalOffset + "");

                // An offset of 0 means the app bar is fully expanded, so the toolbar title is
                // hidden. It is shown once the bar is fully collapsed. With a scroll range of 300,
                // an offset of -300 shows it, and -150 leaves it as it was.
                if (verticalOffset == 0) {
                    binding.customToolbar.tvName.setVisibility(View.GONE);
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    binding.customToolbar.tvName.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    private void iniAdapters() {

        foodSizeArrayList = new ArrayList<>();
        customSizeAdapter = new CustomSizeAdapter(mActivity, foodSizeArrayList);
        binding.rvSizes.setAdapter(customSizeAdapter);

        customSizeAdapter.setOnItemClickListener((view, position, action, item) -> {

            updateCalc();

        });

        binding.imgPlus.setOnClickListener(view -> {
            count++;
            updateCalc();
            binding.tvCounter.setText(count + "");

        });

        binding.imgMinus.setOnClickListener(view -> {
            // At 1 the count stays 1, but the total is still recomputed and the counter rewritten.
            if (count > 1) {
                count--;
            }
            updateCalc();
            binding.tvCounter.setText(count + "");

        });

        binding.btnRequest.setOnClickListener(view -> addItemToCart());

    }

    /**
     * Relies on commodityDetails having been set by onSuccessResult; a tap before that does
     * nothing. The chosen type and the current count are taken from the screen at the moment of
     * the tap.
     */
    private void addItemToCart() {
        if (commodityDetails == null) {
            return;
        }
        Commodity commodity = new Commodity();
        commodity.setMerchant(commodityDetails.getMerchant());
        commodity.setQuantity(count);
        commodity.setTypes(customSizeAdapter.getItemSelect());
        commodity.setImage(commodityDetails.getImage());
        commodity.setName(commodityDetails.getName());
        commodity.setId(commodityDetails.getId());
        presenter.insertItem(commodity);
    }

    private void updateCalc() {
        presenter.updateCalculate(customSizeAdapter.getItemSelect(), count);
    }

    @Override
    public void onSuccessResult(ResponseObject responseObject, CommodityDetails commodityDetail) {
        if (commodityDetail != null) {
            commodityDetails = commodityDetail;
            binding.customToolbar.tvName.setText(commodityDetail.getName());
            binding.tvProductName.setText(commodityDetail.getName());
            // Shows the first type's price, or "0" when the meal has no types, followed by the
            // currency suffix.
            binding.tvProductPrice.setText((commodityDetail.getTypes().size() > 0 ? commodityDetail.getTypes().get(0).getPrice() : "0") + StaticMethods.getRial(mActivity));
            binding.tvDesc.setText(Strings.isNullOrEmpty(commodityDetail.getDescription()) ? getString(R.string.no_description) : commodityDetail.getDescription());

            foodSizeArrayList.clear();
            foodSizeArrayList.addAll(commodityDetail.getTypes());
            customSizeAdapter.notifyDataSetChanged();

            // The slider uses the gallery images, or falls back to a single slide of the meal's
            // main image when the gallery is empty.
            if (commodityDetail.getImages().size() > 0) {
                ArrayList<SlideModel> imageList = new ArrayList<>();
                for (ImageGallery gallery : commodityDetail.getImages()) {
                    imageList.add(new SlideModel(gallery.getImage(), ScaleTypes.CENTER_CROP));
                }

                binding.imageSlider.setImageList(imageList, ScaleTypes.CENTER_CROP);
            } else {
                ArrayList<SlideModel> imageList = new ArrayList<>();
                imageList.add(new SlideModel(commodityDetail.getImage(), ScaleTypes.CENTER_CROP));

                binding.imageSlider.setImageList(imageList, ScaleTypes.CENTER_CROP);
            }

            // Computes the first total for the count read from the intent, now that the sizes are
            // loaded.
            updateCalc();
        }
    }

    @Override
    public void onFailedResult(String msg) {
        StaticMethods.showToastError(msg, mActivity);
    }

    @Override
    public void onInsertItemToDB(Commodity commodity) {
        StaticMethods.showToastSuccess(getString(R.string.added_to_cart), mActivity);
        Intent returnIntent = new Intent();
        returnIntent.putExtra("item_object", new Gson().toJson(commodity));
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void onChangeSelectItem(double totalCalc) {
        // Shows the presenter's computed total followed by a space and the currency suffix.
        binding.tvTotal.setText(totalCalc + " " + StaticMethods.getRial(mActivity));
    }

    @Override
    public void onFinishRequest() {

    }
}
