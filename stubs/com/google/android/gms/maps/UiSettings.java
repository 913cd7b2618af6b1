package com.google.android.gms.maps;

/** Stand-in for the Google Maps SDK: the map's UI switches that the app sets. */
public final class UiSettings {
    private boolean myLocationButtonEnabled;

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }
}
