/*
 * Gets one current location fix through Locus, reverse-geocodes it to a single address line, saves
 * the result through PreferenceClass and then calls the caller's listener. The MyAddress instance
 * is created once per LocationManagement, so a later fix overwrites the stored coordinates, and
 * when geocoding finds no result the address line from an earlier fix stays in place.
 */
package com.share.binayat.Utilities;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.util.Log;

import com.birjuvachhani.locus.Locus;
import com.share.binayat.General.OnLocationSuccessListener;
import com.share.binayat.Models.MyAddress;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class LocationManagement {
    private MyAddress myAddress;
    private PreferenceClass preferenceClass;
    private Activity activity;

    public LocationManagement(Activity activity) {
        this.activity = activity;
        preferenceClass = new PreferenceClass(activity);
        myAddress = new MyAddress();
    }

    public void applyGetLocation(OnLocationSuccessListener onLocationSuccessListener) {
        Locus.INSTANCE.setDefaultConfig();
        // The callback is a Kotlin function type returning Unit, which is why the Java lambda ends
        // with return null.
        Locus.INSTANCE.getCurrentLocation(activity, locusResult -> {

            // The listener is called only when a non-null location arrives; otherwise nothing is
            // saved and onSuccess is never invoked.
            if (locusResult.getLocation() != null) {
                myAddress.setLat(locusResult.getLocation().getLatitude());
                myAddress.setLng(locusResult.getLocation().getLongitude());
                // setMyLocation geocodes synchronously on the callback thread, so onSuccess fires
                // only after the save has been requested.
                setMyLocation();
                onLocationSuccessListener.onSuccess();
            }

            return null;
        });
    }

    private void setMyLocation() {
        try {
            Log.v("myDateAddress", "location " + myAddress.getLat() + " | " + myAddress.getLng());
            Geocoder geocoder = new Geocoder(activity, Locale.getDefault());

            // Asks for at most one result; getFromLocation performs a blocking lookup and can
            // throw IOException or return an empty list.
            List<Address> addresses = geocoder.getFromLocation(
                    myAddress.getLat(),
                    myAddress.getLng(),
                    1);

            if (addresses != null && addresses.size() > 0) {
                Address address = addresses.get(0);
                Log.v("myDateAddress", "address " + address.getLatitude() + " | " + address.getLongitude());
                myAddress.setAddress(address.getAddressLine(0));
            } else {
                Log.v("myDateAddress", "size 0");
            }
            // This also runs on zero results, saving the coordinates. An IOException saves them
            // too, as the listener reads the stored address back.
            preferenceClass.setMyAddress(myAddress);

        } catch (IOException e) {
            e.printStackTrace();
            Log.v("myDateAddress", e.getMessage());
            preferenceClass.setMyAddress(myAddress);
        }
    }


}
