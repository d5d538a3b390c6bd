/*
 * Callback that reports a click on an item view together with its position.
 */
package com.pridavo.xxlive.view;

import android.view.View;

public interface MyItemClickListener {
    public void ItemClickListener(View view, int position);
}
