/*
 * Declares a single no-argument, void callback method for implementers to supply.
 */
package com.share.binayat.General;

public interface OnLocationSuccessListener {
    void onSuccess();
}
