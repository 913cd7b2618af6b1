/*
 * Shows merchant branches on a styled Google map around the user's saved address and details one
 * branch in a bottom sheet. Once the map is ready, the presenter loads branches. The result clears
 * the map, places a marker for the user and zooms there, then starts one Picasso load per branch
 * whose bitmap becomes that branch's tagged marker. Tapping a tagged marker fills and expands the
 * sheet, and the sheet's button opens merchant details by branch id.
 */
package com.share.binayat.Activities.DiscoverMapActivity.View;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.share.binayat.Activities.BaseActivity.BaseActivity;
import com.share.binayat.Activities.DiscoverMapActivity.Presenter.DiscoverMapPresenter;
import com.share.binayat.Activities.MerchantDetailsActivity.Activity.MerchantDetailsActivity;
import com.share.binayat.Models.Branch;
import com.share.binayat.NetworkUtility.ResponseObject;
import com.share.binayat.R;
import com.share.binayat.Utilities.PreferenceClass;
import com.share.binayat.Utilities.StaticMethods;
import com.share.binayat.databinding.ActivityDiscoverMapBinding;
import com.share.binayat.databinding.BottomSheetMapDetailsBinding;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.Objects;

public class DiscoverMapActivity extends BaseActivity implements DiscoverMapView {
    private ActivityDiscoverMapBinding binding;
    private BottomSheetMapDetailsBinding bottomSheetDiscoverBinding;
    /**
     * Stays null until getMapAsync delivers the map, and onSuccessResult ignores results that
     * arrive before then.
     */
    private GoogleMap mMap;
    private Activity mActivity;
    private BottomSheetBehavior sheetBehavior;
    private PreferenceClass preferenceClass;
    private DiscoverMapPresenter presenter;
    /** Picasso holds a Target only weakly: without these references a marker's image can be dropped. */
    private final ArrayList<Target> markerTargets = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ini creates the presenter, and the map callback set up there asks for the branches.
        ini();

    }

    /**
     * iniItems reads bottomSheetDiscoverBinding, which only getLayoutView assigns, so this must
     * run after the base class has built the layout.
     */
    private void ini() {
        mActivity = this;
        setOnImgBackClickListener(this::finish);
        presenter = new DiscoverMapPresenter(mActivity, this);
        preferenceClass = new PreferenceClass(mActivity);
        iniItems();
        iniLocationMap();
    }

    private void iniLocationMap() {
        MapStyleOptions mapStyleOptions = MapStyleOptions.loadRawResourceStyle(getApplicationContext(), R.raw.map_style);
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // requireNonNull makes a layout without the R.id.map fragment fail at once with a
        // NullPointerException.
        Objects.requireNonNull(mapFragment).getMapAsync(googleMap -> {
            mMap = googleMap;
            googleMap.setMapStyle(mapStyleOptions);
            // Asked for only now, so the branches always find the map ready to draw them.
            presenter.getBranchesMap();

        });
    }

    private void iniItems() {
        // The sheet callbacks only log state numbers and slide offsets and do not change what is
        // shown.
        sheetBehavior = BottomSheetBehavior.from(bottomSheetDiscoverBinding.bottomSheet);
        sheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                Log.v("sheetBehavior", newState + "");

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                Log.v("sheetBehavior", slideOffset + "");

            }
        });

    }

    private void addMarkers(ArrayList<Branch> data) {
        // The user's position comes from the saved address in preferences, not from a live
        // location fix. This marker has no tag, so tapping it opens no sheet.
        LatLng myLoc = new LatLng(preferenceClass.getMyAddress().getLat(), preferenceClass.getMyAddress().getLng());
        mMap.addMarker(new MarkerOptions()
                .position(myLoc)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_move)));
        // Zoom level 14 frames the area around the user, and the camera is not fitted to the
        // branches.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(myLoc, 14f));

        for (int i = 0; i < data.size(); i++) {
            Branch item = data.get(i);
            LatLng branchLoc = new LatLng(item.getLat(), item.getLng());
            // Branch markers are placed later, when each image arrives, so a branch whose image
            // fails to load gets no marker.
            loadImage(item, branchLoc);
            // A map holds one marker-click listener, so each pass replaces the previous one with
            // an equivalent lambda. The lambda reads the Branch from the tapped marker's tag, not
            // from the loop variable.
            mMap.setOnMarkerClickListener(marker -> {
                if (marker.getTag() != null) {
                    setMerchantData((Branch) marker.getTag());
                    if (sheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }

                // Returning false keeps the map's default marker behaviour, so the camera also
                // moves to the tapped marker.
                return false;
            });
        }

    }

    /**
     * The click listeners are reassigned on every call, so they act on the branch shown last.
     */
    private void setMerchantData(Branch item) {
        //set data to bottom sheet
        bottomSheetDiscoverBinding.tvName.setText(item.getName());
        bottomSheetDiscoverBinding.rbarReview.setRating((float) item.getRate());
        bottomSheetDiscoverBinding.tvMinOrder.setText(item.getMin_price() + StaticMethods.getRial(mActivity));
        bottomSheetDiscoverBinding.tvDistance.setText(StaticMethods.decimalNumber(item.getDistance(), 2) + " " + mActivity.getString(R.string.km_from_you));
        StaticMethods.LoadImage(item.getImage(), bottomSheetDiscoverBinding.imgPlace, false);
        if (item.isOpen()) {
            bottomSheetDiscoverBinding.tvStatus.setText(mActivity.getString(R.string.open));
            bottomSheetDiscoverBinding.tvStatus.setTextColor(StaticMethods.getMyColor(mActivity, R.color.open_color));
        } else {
            bottomSheetDiscoverBinding.tvStatus.setText(mActivity.getString(R.string.close));
            bottomSheetDiscoverBinding.tvStatus.setTextColor(StaticMethods.getMyColor(mActivity, R.color.close_color));
        }
        bottomSheetDiscoverBinding.imgOnMap.setOnClickListener(v -> {
            StaticMethods.openDirection(mActivity, item.getLat(), item.getLng());
        });
        bottomSheetDiscoverBinding.btnRequest.setOnClickListener(v -> {
            Bundle args = new Bundle();
            args.putInt("ITEM_ID", item.getId());
            // Only the branch id goes to MerchantDetailsActivity, under the key ITEM_ID.
            StaticMethods.openActivityWithData(mActivity, MerchantDetailsActivity.class, args, false);
        });
    }

    private void loadImage(Branch item, LatLng branchLoc) {
        Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                // Add the branch marker with the loaded image as its icon
                Marker marker = mMap.addMarker(new MarkerOptions()
                        .position(branchLoc)
                        .icon(BitmapDescriptorFactory.fromBitmap(bitmap)));
                // The tag links the marker back to its Branch for the click listener in
                // addMarkers, which ignores markers without one.
                marker.setTag(item);

            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                // A failed image is only logged, so that branch stays off the map.
                Log.v("loadImageBitmap", String.valueOf(e.getMessage()));
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };

        markerTargets.add(target);
        Picasso.get()
                .load(item.getImage())
                .resize(100, 100)
                .into(target);

    }

    @Override
    public void onSuccessResult(ResponseObject responseObject, ArrayList<Branch> data) {
        if (mMap != null) {
            // Clearing first removes the markers of any earlier result, including the user marker,
            // before addMarkers places them again.
            mMap.clear();
            addMarkers(data);

        }
    }

    @Override
    public void onFailedResult(String msg) {
        StaticMethods.showToastError(msg, mActivity);
    }

    @Override
    public void onRequestFinish() {
        // Called from the presenter's onFinish, this is the only place the progress view is
        // hidden.
        binding.progress.setVisibility(View.GONE);
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityDiscoverMapBinding.inflate(getLayoutInflater());
        // The sheet is an included layout inside the activity binding, so its binding comes from
        // the same inflation.
        bottomSheetDiscoverBinding = binding.bottomSheetDiscover;
        return binding.getRoot();
    }

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.discover);
    }

    @Override
    protected int getLayoutResource() {
        return 0;
    }

    @Override
    protected boolean isShowBack() {
        return true;
    }

    @Override
    protected boolean isTransParentStatus() {
        return false;
    }
}
