package com.pridavo.xxlive.view.superrecyclerview;

/**
 * Told when the list is scrolled near its end and the next page should be loaded.
 */
public interface OnMoreListener {
    /**
     * @param overallItemsCount      the items in the list
     * @param itemsBeforeMore        how close to the end the request starts
     * @param maxLastVisiblePosition the last visible position
     */
    void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition);
}
