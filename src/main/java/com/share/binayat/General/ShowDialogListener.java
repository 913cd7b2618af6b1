/*
 * Pairs two no-argument void callbacks, onPositive and onNegative, in one listener type.
 */
package com.share.binayat.General;

public interface ShowDialogListener {
    void onPositive();
    void onNegative();
}
