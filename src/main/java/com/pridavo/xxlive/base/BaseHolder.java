package com.pridavo.xxlive.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * ViewHolder base for the RecyclerView adapters. The constructor calls assignViews, so the views
 * are looked up once per holder; instanceView binds the row at a position.
 */
public abstract class BaseHolder extends RecyclerView.ViewHolder {

    public BaseHolder(View itemView) {
        super(itemView);
        assignViews();
    }

    public View findViewById(int id) {
        return itemView.findViewById(id);
    }

    public abstract void assignViews();

    public abstract void instanceView(int position);
}
