package com.share.binayat.General;

import java.util.Calendar;

/**
 * Listener class for calender
 */
public interface OnSelectDateListener {
    /**
     * Delivers the picked date as a Calendar together with a separate time string.
     */
    void onSelect(Calendar cal, String time);
}
