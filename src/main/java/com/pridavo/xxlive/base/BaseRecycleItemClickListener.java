/*
 * Callback that receives the int position of a clicked item.
 */
package com.pridavo.xxlive.base;

public interface BaseRecycleItemClickListener {
    void OnRecycleItemClick(int pos);
}
