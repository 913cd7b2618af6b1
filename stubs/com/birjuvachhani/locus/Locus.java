package com.birjuvachhani.locus;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.LocationServices;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the Locus library: hands the device's last known location (as the fused location
 * stand-in finds it) to the callback, posted to the main thread. With no fix
 * the result has a null location and an error.
 */
public final class Locus {
    public static final Locus INSTANCE = new Locus();

    private Locus() {
    }

    public void setDefaultConfig() {
    }

    public void getCurrentLocation(Context context, Function1<? super LocusResult, Unit> block) {
        LocusResult result;
        try {
            Location best = LocationServices.getFusedLocationProviderClient(context).getLastLocation().getResult();
            result = new LocusResult(best, best == null ? new IllegalStateException("No location available") : null);
        } catch (SecurityException e) {
            result = new LocusResult(null, e);
        }
        LocusResult delivered = result;
        new Handler(Looper.getMainLooper()).post(() -> block.invoke(delivered));
    }
}
