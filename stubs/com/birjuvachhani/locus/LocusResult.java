package com.birjuvachhani.locus;

import android.location.Location;

/** Stand-in for the Locus library: a location, or the error that kept it from coming. */
public final class LocusResult {
    private final Location location;
    private final Throwable error;

    LocusResult(Location location, Throwable error) {
        this.location = location;
        this.error = error;
    }

    public Location getLocation() {
        return location;
    }

    public Throwable getError() {
        return error;
    }
}
