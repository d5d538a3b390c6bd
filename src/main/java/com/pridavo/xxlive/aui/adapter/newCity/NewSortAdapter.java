package com.pridavo.xxlive.aui.adapter.newCity;

import android.content.Context;
import android.os.Handler;

import com.pridavo.xxlive.aui.adapter.SortAdapter;
import com.pridavo.xxlive.bean.newCity.CityCn;
import com.pridavo.xxlive.view.citychoose.CityListView;

import java.util.List;

/**
 * The sorted city list of the city picker. After new data is shown it sends message 1 to the
 * handler, which closes the loading dialog.
 */
public class NewSortAdapter extends SortAdapter {

    private CityListView cityListView;
    private Handler handler;

    public NewSortAdapter(Context mContext, List<CityCn> list, CityListView cityListView, Handler handler) {
        super(mContext, list);
        this.cityListView = cityListView;
        this.handler = handler;
    }

    public void updateListViewData(List<CityCn> list) {
        this.list = list;
        notifyDataSetChanged();
        if (handler != null) {
            handler.sendEmptyMessage(1);
        }
    }
}
