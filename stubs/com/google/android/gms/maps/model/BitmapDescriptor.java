package com.google.android.gms.maps.model;

/** Stand-in for the Google Maps SDK: a marker icon. Nothing is drawn, so it holds nothing. */
public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
