/*
 * Keeps only the position, icon, title and draggable flag, unlike the real MarkerOptions, which
 * also holds anchor, alpha, snippet and more.
 */
package com.google.android.gms.maps.model;

/** Stand-in for the Google Maps SDK: what a new marker is made from. */
public final class MarkerOptions {
    private LatLng position;
    private BitmapDescriptor icon;
    private String title;
    private boolean draggable;

    public MarkerOptions position(LatLng latLng) {
        position = latLng;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor descriptor) {
        icon = descriptor;
        return this;
    }

    public MarkerOptions title(String text) {
        title = text;
        return this;
    }

    public MarkerOptions draggable(boolean value) {
        draggable = value;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public boolean isDraggable() {
        return draggable;
    }
}
