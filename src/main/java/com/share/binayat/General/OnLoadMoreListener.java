/*
 * Callback that CommodityAdapter fires when scrolling nears the list end, once per loading cycle.
 */
package com.share.binayat.General;

public interface OnLoadMoreListener {
    void onLoadMore();
}
