/*
 * Shows a map and a bottom-sheet list of the user's saved locations, and lets the user pick,
 * preview or delete one, or add a new one from the map. Startup binds the views, builds the
 * presenter and adapter, and waits for the map. Once the map arrives, the stored address, the
 * device's last known location and every camera stop each geocode a point into the shared
 * myAddress. The request button hands myAddress to the add-location sheet. The list is fetched
 * only for a signed-in user, and presenter results come back through the LocationListView methods.
 */
package com.share.binayat.Activities.LocationListActivity.View;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.Task;
import com.share.binayat.Activities.BaseActivity.BaseActivity;
import com.share.binayat.Activities.LocationListActivity.Presenter.LocationListPresenter;
import com.share.binayat.Activities.MainActivity.View.MainActivity;
import com.share.binayat.BottomSheets.AddNewLocation.View.AddNewLocationBSFragment;
import com.share.binayat.BottomSheets.SigninAndRegister.View.SignInAndRegisterBSFragment;
import com.share.binayat.General.OnBottomSheetSelect;
import com.share.binayat.GeneralAdapter.LocationsListAdapter;
import com.share.binayat.Models.MyAddress;
import com.share.binayat.NetworkUtility.ResponseObject;
import com.share.binayat.R;
import com.share.binayat.Utilities.LocationManagement;
import com.share.binayat.Utilities.PreferenceClass;
import com.share.binayat.Utilities.StaticMethods;
import com.share.binayat.databinding.ActivityLocationListBinding;
import com.share.binayat.databinding.BottomSheetAddressBinding;
import com.share.binayat.databinding.ContentLoadingAndNoDataBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class LocationListActivity extends BaseActivity implements LocationListView, OnBottomSheetSelect {
    private ActivityLocationListBinding binding;
    private BottomSheetAddressBinding addressBinding;
    private ContentLoadingAndNoDataBinding loadingBinding;
    private Activity mActivity;
    private LocationManagement locationManagement;
    private LocationListPresenter presenter;
    private PreferenceClass preferenceClass;
    private ArrayList<MyAddress> locationList;
    private LocationsListAdapter locationsAdapter;
    private FusedLocationProviderClient mFusedLocationClient;
    private GoogleMap mMap;
    private MapStyleOptions mapStyle;
    /**
     * The address being built. fillAddress replaces it with the saved address, every geocoded
     * point overwrites it, and the request button passes it to the add-location sheet.
     */
    private MyAddress myAddress;
    /**
     * Stays false when the intent carries no bundle or key. In that case a selection returns
     * RESULT_OK instead of opening MainActivity.
     */
    private boolean isFromSplash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ini must come first, because fillData uses the preferenceClass and presenter that ini
        // creates.
        ini();
        fillData();
    }

    private void fillData() {
        // A signed-in user gets the server list in the bottom sheet. Otherwise the sheet is hidden
        // and the relativeAddress panel shows instead.
        if (preferenceClass.getUser() != null) {
            presenter.getMyLocations();
            binding.relativeAddress.setVisibility(View.GONE);
            binding.bottomSheetAddress.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.relativeAddress.setVisibility(View.VISIBLE);
            binding.bottomSheetAddress.getRoot().setVisibility(View.GONE);
        }

    }

    private void ini() {
        mActivity = LocationListActivity.this;
        // Back finishes without setting a result, so the caller never sees RESULT_OK from it.
        setOnImgBackClickListener(this::finish);
        myAddress = new MyAddress();
        locationManagement = new LocationManagement(mActivity);
        presenter = new LocationListPresenter(mActivity, this);
        preferenceClass = new PreferenceClass(mActivity);
        iniLocationMap();
        iniAdapters();
        iniItems();
        // IS_FROM_SPLASH is read from the bundle stored under bundle_extra. If either is missing,
        // isFromSplash keeps its default of false.
        if (getIntent() != null) {
            Bundle bundle = getIntent().getBundleExtra("bundle_extra");
            if (bundle != null) {
                isFromSplash = bundle.getBoolean("IS_FROM_SPLASH");
            }
        }
    }

    private void fillAddress() {
        // When LocationManagement calls back, myAddress is replaced by the address saved in
        // preferences and that point is drawn.
        locationManagement.applyGetLocation(() -> {
            myAddress = preferenceClass.getMyAddress();
            fillAddressMap();
        });

    }

    private void fillAddressMap() {
        // Marks the point at zoom 18, then geocodes it through setMyLocation. That call may move
        // myAddress to the geocoder's coordinates and fill in the address text.
        LatLng latLng = new LatLng(myAddress.getLat(), myAddress.getLng());
        mMap.addMarker(new MarkerOptions()
                .position(latLng).title("It's Me!").draggable(false));
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
        setMyLocation(latLng);
    }


    private void iniItems() {
        // Signed-in users open the add-location sheet with the current myAddress. Others get the
        // sign-in sheet.
        binding.btnRequest.setOnClickListener(v -> {
            if (preferenceClass.getUser() != null)
                new AddNewLocationBSFragment().newInstanceFragment(myAddress,true).showNow(getSupportFragmentManager(),"");
            else
                new SignInAndRegisterBSFragment().showNow(getSupportFragmentManager(),"");
        });
    }


    private void iniAdapters() {
        locationList = new ArrayList<>();
        locationsAdapter = new LocationsListAdapter(mActivity, locationList);
        addressBinding.rvItems.setAdapter(locationsAdapter);
        // type picks the action. 1 saves the item as the current address and leaves the screen. 0
        // previews it on the map. Any other value deletes it on the server by id, keeping the
        // position for removing the row.
        locationsAdapter.setOnItemClickListener((view, type, position, item) -> {
            if (type == 1) {
                preferenceClass.setMyAddress(item);
                // From the splash flow the app continues to MainActivity. Otherwise the caller
                // gets RESULT_OK, with the choice already stored in preferences.
                if (isFromSplash)
                    StaticMethods.openActivity(mActivity, MainActivity.class, true);
                else {
                    setResult(RESULT_OK);
                    finish();
                }
            } else if (type == 0) {
                showAddressInMap(item);
            } else {
                presenter.deleteMyLocations(item.getId(), position);
            }
        });
    }

    private void showAddressInMap(MyAddress item) {
        if (mMap != null) {
            // Every marker is removed before the chosen address is marked with the move icon at
            // zoom 14. Once the camera stops, the idle listener from setMapMarker marks the center
            // and geocodes it into myAddress.
            mMap.clear();
            LatLng latLng = new LatLng(item.getLat(), item.getLng());
            mMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_move)));
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14));
        }
    }

    private void iniLocationMap() {
        // The style is loaded from raw resources before the map exists and applied once the map
        // callback delivers it.
        mapStyle = MapStyleOptions.loadRawResourceStyle(getApplicationContext(), R.raw.map_style);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map arrives asynchronously. mMap stays null until this callback runs, which is why
        // showAddressInMap checks it, and why the location steps that draw on it start here.
        Objects.requireNonNull(mapFragment).getMapAsync(googleMap -> {
            mMap = googleMap;
            googleMap.setMapStyle(mapStyle);
            fillAddress();
            // fillAddress and applyGetLocation both geocode a point into myAddress, so whichever
            // finishes last decides its value until the camera next stops.
            applyGetLocation();
            setMyLocationEnabled();
            // Installed after the location steps, so the pin overlay and center geocoding react to
            // every later camera move.
            setMapMarker();
        });

    }


    private void applyGetLocation() {
        // The client is created here, and getMyLocation uses it. getMyLocation must therefore not
        // run before this method.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Below API 23 there are no runtime permission checks, so the location is read directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (this.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                Log.d("mylog", "Not granted");
                // A grant under request code 1 calls getMyLocation() in onRequestPermissionsResult.
                this.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                // Permission is not granted

            } else {
                getMyLocation();

            }
        } else {
            getMyLocation();
        }
    }

    /**
     * Turns on the map's own location layer and button. It needs mMap, so it is called only from
     * the map callback or after a code-66 grant.
     */
    private void setMyLocationEnabled() {
        // If either permission is missing, both are requested under code 66.
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mActivity,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    66);
        } else {
            mMap.setMyLocationEnabled(true);
            mMap.getUiSettings().setMyLocationButtonEnabled(true);
        }
    }

    private void setMapMarker() {
        // While the camera moves, all markers are cleared and the fixed center pin image is shown
        // in their place.
        mMap.setOnCameraMoveListener(() -> {
            mMap.clear();
            binding.imgMapPin.setVisibility(View.VISIBLE);
        });
        // When the camera stops, the pin image is swapped for a marker at the center and that
        // point is geocoded. The center the user drags to becomes myAddress.
        mMap.setOnCameraIdleListener(() -> {
            binding.imgMapPin.setVisibility(View.GONE);
            LatLng latLng = mMap.getCameraPosition().target;
            mMap.addMarker(new MarkerOptions()
                    .position(latLng).title("It's Me!").draggable(false));
            setMyLocation(latLng);
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Code 1 fetches the location. For code 66 the location layer is enabled only if both
        // fine and coarse location were granted.
        if (requestCode == 1) {
            // getMyLocation checks permission itself, so after a denial it just returns.
            getMyLocation();
        }
        if (requestCode == 66) {

            if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                mMap.setMyLocationEnabled(true);
                mMap.getUiSettings().setMyLocationButtonEnabled(true);
            }

        }
    }

    private void getMyLocation() {
        // Either fine or coarse location is enough. With neither granted, nothing happens.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Uses the last cached fix rather than requesting a fresh location.
        mFusedLocationClient.getLastLocation()
                .addOnCompleteListener((Task<Location> task) -> {
                    Location location = task.isSuccessful() ? task.getResult() : null;
                    // getLastLocation yields null when no fix is cached, and a failed task gives
                    // none either. In that case nothing is drawn and myAddress is unchanged.
                    if (location != null) {
                        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                        mMap.addMarker(new MarkerOptions()
                                .position(latLng).title("It's Me!").draggable(false));
                        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
                        setMyLocation(latLng);
                    }
                });

    }


    /**
     * Geocodes the point synchronously with Geocoder and writes the result into myAddress. With a
     * match, lat and lng become the geocoder's coordinates and the first address line is shown.
     * With no match, only the raw coordinates are stored, and the address field and text keep
     * their old values. An IOException leaves myAddress unchanged.
     */
    private void setMyLocation(LatLng latLng) {
        try {
            Log.v("myDateAddress", "location " + latLng.latitude + " | " + latLng.longitude);
            Geocoder geocoder = new Geocoder(mActivity, Locale.getDefault());
            // 1 is the maximum number of results returned
            List<Address> addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
            if (addresses != null && addresses.size() > 0) {
                Address fetchedAddress = addresses.get(0);
                Log.v("myDateAddress", "address " + fetchedAddress.getLatitude() + " | " + fetchedAddress.getLongitude());
                myAddress.setLat(fetchedAddress.getLatitude());
                myAddress.setLng(fetchedAddress.getLongitude());
                myAddress.setAddress(fetchedAddress.getAddressLine(0));
                binding.tvLocationAddress.setText(myAddress.getAddress());
            } else {
                myAddress.setLat(latLng.latitude);
                myAddress.setLng(latLng.longitude);
                Log.v("myDateAddress", "size 0");
            }

        } catch (IOException e) {
            e.printStackTrace();
            Log.v("myDateAddress", e.getMessage());
        }
    }

    @Override
    public void onSuccessResult(ResponseObject responseObject, ArrayList<MyAddress> items) {
        // Contents are replaced in place rather than reassigning locationList, keeping the list
        // object given to the adapter. The no-data text shows only when the server returned no
        // items.
        locationList.clear();
        locationList.addAll(items);
        locationsAdapter.notifyDataSetChanged();
        loadingBinding.txtNoData.setVisibility(locationList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailedResult(String msg) {
        // Any fetch failure shows the no-data text, and the message itself is not displayed.
        loadingBinding.txtNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinishRequest() {
        // Hides both the no-data text and the progress indicator.
        loadingBinding.txtNoData.setVisibility(View.GONE);
        loadingBinding.progress.setVisibility(View.GONE);
    }

    @Override
    public void onSuccessDeleteResult(ResponseObject responseObject, int position) {
        // The position was captured when the delete was requested, so it matches the row only if
        // the list was not refreshed in between.
        locationList.remove(position);
        locationsAdapter.notifyDataSetChanged();
        loadingBinding.txtNoData.setVisibility(locationList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailedDeleteResult(String msg) {
        // A delete failure shows a toast with the message and leaves the list unchanged.
        StaticMethods.showToastError(msg, mActivity);
    }

    @Override
    protected View getLayoutView() {
        // All three bindings are created here. ini uses addressBinding and loadingBinding, so they
        // must exist before ini runs in onCreate.
        binding = ActivityLocationListBinding.inflate(getLayoutInflater());
        addressBinding = binding.bottomSheetAddress;
        loadingBinding = addressBinding.loadingContent;
        return binding.getRoot();
    }

    @Override
    protected int getLayoutResource() {
        return 0;
    }

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.location_list);
    }

    @Override
    protected boolean isShowBack() {
        return true;
    }

    @Override
    protected boolean isTransParentStatus() {
        return false;
    }

    @Override
    public void onSelect(Object object, int side) {
        fillData();
    }
}
