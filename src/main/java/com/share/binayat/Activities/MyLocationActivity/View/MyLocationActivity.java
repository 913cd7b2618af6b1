/*
 * Lets the user pick a point on a Google map, turns it into myAddress by reverse geocoding, and
 * hands it on when the request button is pressed. ini builds the helpers, wires the button and
 * asks for the map; the map-ready callback stores mMap, requests location permission with code 66,
 * turns on the location layer and installs the camera listeners. myAddress is shared state: the
 * last known fix, the stored or passed address and every camera stop all write it through
 * setMyLocation. In join-us mode the button returns it as JSON to the caller; otherwise it opens a
 * bottom sheet for a signed-in user, or saves it and opens MainActivity.
 */
package com.share.binayat.Activities.MyLocationActivity.View;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.share.binayat.Activities.BaseActivity.BaseActivity;
import com.share.binayat.Activities.MainActivity.View.MainActivity;
import com.share.binayat.BottomSheets.AddNewLocation.View.AddNewLocationBSFragment;
import com.share.binayat.Models.MyAddress;
import com.share.binayat.R;
import com.share.binayat.Utilities.LocationManagement;
import com.share.binayat.Utilities.PreferenceClass;
import com.share.binayat.Utilities.StaticMethods;
import com.share.binayat.databinding.ActivityMyLocationBinding;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class MyLocationActivity extends BaseActivity {
    /**
     * Assigned only in getLayoutView; iniItems and setMyLocation use it, so getLayoutView must
     * have run before ini.
     */
    private ActivityMyLocationBinding binding;
    private FusedLocationProviderClient mFusedLocationClient;
    private MapStyleOptions mapStyle;
    /**
     * Null until the map-ready callback in iniLocationMap; getMyLocation, setMapMarker and the
     * permission result all dereference it.
     */
    private GoogleMap mMap;
    private SupportMapFragment mapFragment;
    private Activity mActivity;
    /**
     * The point being chosen; it is replaced by the join-us extra or the stored address, and its
     * fields are updated by each setMyLocation call.
     */
    private MyAddress myAddress;
    private LocationManagement locationManagement;
    /**
     * True only when the bundle flag ITEM_JOIN_US is set; it makes the button return a result and
     * stops the last known location from replacing the point.
     */
    private boolean isFromJoinUs;
    private PreferenceClass preferenceClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ini();
    }

    private void ini() {
        // Kept as the Context for the helpers and for the callbacks below.
        mActivity = this;
        myAddress = new MyAddress();
        locationManagement = new LocationManagement(mActivity);
        preferenceClass = new PreferenceClass(mActivity);
        iniItems();
        iniLocationMap();
        if (getIntent() != null) {
            // Extras arrive inside a nested bundle under bundle_extra, not as top-level intent
            // extras.
            Bundle bundle = getIntent().getBundleExtra("bundle_extra");
            if (bundle != null) {
                isFromJoinUs = bundle.getBoolean("ITEM_JOIN_US", false);
                if (isFromJoinUs) {
                    // Gson returns null for a null JSON string, and the else branch below handles
                    // that case.
                    myAddress = new Gson().fromJson(bundle.getString("item_object"), MyAddress.class);
                    // The passed address is drawn once the map is ready; without one, the stored
                    // address is loaded instead.
                    if (myAddress != null) {
                        fillAddressMap();
                    } else {
                        myAddress = new MyAddress();
                        fillAddress();
                    }
                }
            }
        }
        // Runs when there was no bundle or the flag was false; the join-us branch has already
        // handled its own fallback.
        if (!isFromJoinUs) {
            fillAddress();
        }
    }

    private void fillAddress() {
        // When the callback runs, myAddress is replaced with the address held in preferences and
        // drawn on the map.
        locationManagement.applyGetLocation(() -> {
            myAddress = preferenceClass.getMyAddress();
            fillAddressMap();
        });
    }

    /**
     * Needs myAddress to be non-null; draws it once the map is ready.
     */
    private void fillAddressMap() {
        LatLng latLng = new LatLng(myAddress.getLat(), myAddress.getLng());
        mapFragment.getMapAsync(googleMap -> {
            googleMap.addMarker(new MarkerOptions().position(latLng).title("It's Me!").draggable(false));
            // Once setMapMarker's listeners are installed, this animation fires them: the move
            // clears this marker and the stop geocodes the camera centre again.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f));
            setMyLocation(latLng);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the stored address only while no point has been set, so a point that the user
        // picked, or that join us passed, is kept.
        if (myAddress != null && myAddress.getLat() == 0 && myAddress.getLng() == 0) {
            fillAddress();
        }
    }

    private void iniItems() {
        binding.btnRequest.setOnClickListener(view -> btnAction());
    }

    private void btnAction() {
        if (myAddress != null) {
            // The caller reads the address back from item_object as JSON.
            if (isFromJoinUs) {
                Intent intent = new Intent();
                intent.putExtra("item_object", new Gson().toJson(myAddress));
                setResult(RESULT_OK, intent);
                finish();
            } else {
                // A signed-in user gets the bottom sheet with the point; otherwise the point is
                // kept in preferences and the main screen opens.
                if (preferenceClass.getUser() != null) {
                    new AddNewLocationBSFragment().newInstanceFragment(myAddress, false)
                            .showNow(getSupportFragmentManager(), "");
                } else {
                    preferenceClass.setMyAddress(myAddress);
                    StaticMethods.openActivityWithoutData(mActivity, MainActivity.class, false);
                }
            }
        } else {
            Toast.makeText(mActivity, getString(R.string.please_select_address), Toast.LENGTH_SHORT).show();
        }
    }

    private void iniLocationMap() {
        mapStyle = MapStyleOptions.loadRawResourceStyle(getApplicationContext(), R.raw.map_style);
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // requireNonNull fails at once if the layout has no map fragment with the id map.
        Objects.requireNonNull(mapFragment).getMapAsync(googleMap -> {
            mMap = googleMap;
            mMap.setMapStyle(mapStyle);
            // Runs once the map is ready, so its location callback finds mMap set.
            applyGetLocation();
            setMyLocationEnabled();
            setMapMarker();

        });
    }


    /**
     * Below API 23 permissions are granted at install, so the location is fetched directly;
     * otherwise a missing fine permission triggers request 66 and the fetch waits for
     * onRequestPermissionsResult.
     */
    private void applyGetLocation() {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Log.d("mylog", "Not granted");
                String[] permission = {Manifest.permission.ACCESS_FINE_LOCATION};
                requestPermissions(permission, 66);
            } else {
                getMyLocation();
            }
        } else {
            getMyLocation();
        }
    }

    private void setMyLocationEnabled() {
        // The location layer needs both fine and coarse permission; when they are missing, a
        // second request with code 66 may follow the one from applyGetLocation.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(true);
            mMap.getUiSettings().setMyLocationButtonEnabled(true);
        } else {
            String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            ActivityCompat.requestPermissions(this, permissions, 66);
        }
    }

    private void setMapMarker() {
        // Any camera move, including the animations in fillAddressMap and getMyLocation, removes
        // every marker and shows the fixed pin image in their place.
        mMap.setOnCameraMoveListener(() -> {
            mMap.clear();
            binding.imgMapPin.setVisibility(View.VISIBLE);
        });

        // When the camera stops, its centre becomes the chosen point: for example, panning to
        // 30.05, 31.23 adds a marker there and geocodes that spot into myAddress.
        mMap.setOnCameraIdleListener(() -> {
            binding.imgMapPin.setVisibility(View.GONE);
            LatLng latLng = mMap.getCameraPosition().target;
            mMap.addMarker(new MarkerOptions().position(latLng).title("It's Me!").draggable(false));
            setMyLocation(latLng);
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks the current permission state rather than grantResults, so the location layer
        // turns on only when both fine and coarse are held; the location is then fetched, which
        // needs either.
        if (requestCode == 66) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                mMap.setMyLocationEnabled(true);
                mMap.getUiSettings().setMyLocationButtonEnabled(true);
            }
            getMyLocation();
        }
    }

    private void getMyLocation() {
        // Returns only when both permissions are missing; either one is enough for
        // getLastLocation.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mFusedLocationClient.getLastLocation().addOnCompleteListener(task -> {
            Location location = task.isSuccessful() ? task.getResult() : null;
            // With no last known location, for example on a fresh device, or a failed task, the map
            // stays where it is; an address passed from join us is not replaced by it either.
            if (location != null && !isFromJoinUs) {
                LatLng userLocation = new LatLng(location.getLatitude(), location.getLongitude());
                mMap.addMarker(new MarkerOptions().position(userLocation).title("It's Me!").draggable(false));
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(userLocation, 18f));
                setMyLocation(userLocation);
            }
        });
    }

    private void setMyLocation(LatLng userLocation) {
        try {
            Log.v("myDateAddress", "location " + userLocation.latitude + " | " + userLocation.longitude);
            // getFromLocation is asked for at most one result. With a match, myAddress takes the
            // geocoded coordinates and the first address line, and the label is updated. With no
            // match, only the raw coordinates are stored, and the label and address text keep
            // their old values. An IOException leaves myAddress unchanged.
            Geocoder geocoder = new Geocoder(mActivity, Locale.getDefault());
            List<Address> addresses =
                    geocoder.getFromLocation(userLocation.latitude, userLocation.longitude, 1);
            if (addresses != null && addresses.size() > 0) {
                Address address = addresses.get(0);
                Log.v("myDateAddress", "address " + address.getLatitude() + " | " + address.getLongitude());
                myAddress.setLat(address.getLatitude());
                myAddress.setLng(address.getLongitude());
                myAddress.setAddress(address.getAddressLine(0));
                binding.tvLocationAddress.setText(myAddress.getAddress());
            } else {
                myAddress.setLat(userLocation.latitude);
                myAddress.setLng(userLocation.longitude);
                Log.v("myDateAddress", "size 0");
            }
        } catch (IOException e) {
            e.printStackTrace();
            Log.v("myDateAddress", e.getMessage());
        }
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityMyLocationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.my_location);
    }

    @Override
    protected boolean isShowBack() {
        return false;
    }

    @Override
    protected int getLayoutResource() {
        return 0;
    }

    @Override
    protected boolean isTransParentStatus() {
        return false;
    }
}
