/*
 * Declares a single no-argument, void callback for implementers to receive one event.
 */
package com.share.binayat.General;

public interface ImageBackClickListener {
    void onItemClick();


}
