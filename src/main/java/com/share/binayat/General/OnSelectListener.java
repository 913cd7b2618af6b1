/*
 * Declares one void callback that receives a boolean flag and a string item.
 */
package com.share.binayat.General;

public interface OnSelectListener {
    void onSelect(boolean isOk, String item);
}
