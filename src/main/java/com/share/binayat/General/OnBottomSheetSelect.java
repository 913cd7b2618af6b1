/*
 * Declares one void callback that receives an untyped item plus an int type code.
 */
package com.share.binayat.General;

public interface OnBottomSheetSelect {
    void onSelect(Object item, int type);
}
