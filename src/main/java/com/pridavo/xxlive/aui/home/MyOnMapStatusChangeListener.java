/*
 * Keeps a center marker image and a reverse-geocode lookup in step with map movement. While the
 * map moves, the marker is lifted by 40 extra pixels of bottom padding. When movement ends, the
 * padding is restored and the new map center is sent to the GeoCoder for an address.
 */
package com.pridavo.xxlive.aui.home;

import android.widget.ImageView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.pridavo.xxlive.utils.LogUtil;

public class MyOnMapStatusChangeListener implements BaiduMap.OnMapStatusChangeListener {

    /**
     * Base bottom padding of the center marker, taken from the constructor's height argument.
     */
    private  int centerPadingBottom;
    private  ImageView mIvCenterView;
    private  LatLng mLatlng;
    private  GeoCoder mGeoCoder;

    public MyOnMapStatusChangeListener(int height, ImageView mIvCenterView, LatLng mLatlng,GeoCoder mGeoCoder) {
        this.centerPadingBottom=height;
        this.mIvCenterView = mIvCenterView;
        this.mLatlng = mLatlng;
        this.mGeoCoder = mGeoCoder;
    }

    // 地图状态改变开始时调用。
    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {
        //用于修正中心图标
        mIvCenterView.setPadding(0, 0, 0, centerPadingBottom + 40);
    }

    // 地图状态变化中
    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    /**
     * 地图拖拽后经纬度会有改变随之发送请求返回地址信息
     * 地图状态改变结束
     **/
    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        LogUtil.log("onMapStatusChangeFinish");
        
        mIvCenterView.setPadding(0, 0, 0, centerPadingBottom);
        mLatlng = mapStatus.target;
        // A GeoCoder is created on first use if the constructor received none.
        if (mGeoCoder == null) {
            mGeoCoder = GeoCoder.newInstance();
        }
        // The lookup is asynchronous; the address comes back through the GeoCoder's result
        // listener, not through this method.
        mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(mLatlng));
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

    }
}
