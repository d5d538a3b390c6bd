// Stand-in for the Baidu map SDK's GeoCoder (not served): the online geocoding service has no data
// here. A reverse geocode of the device's configured location answers with its configured city
// and address; any other point is not found.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

public class GeoCoder {
    // Points closer than this to the configured location count as that location (metres).
    private static final double SAME_PLACE = 50;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        final OnGetGeoCoderResultListener l = listener;
        if (l == null) {
            return true;
        }
        LatLng point = option.location;
        BDLocation here = LocationClient.configuredLocation();
        ReverseGeoCodeResult result;
        if (point != null && DistanceUtil.getDistance(point, new LatLng(here.getLatitude(), here.getLongitude())) < SAME_PLACE) {
            ReverseGeoCodeResult.AddressComponent detail = new ReverseGeoCodeResult.AddressComponent();
            detail.province = here.getProvince();
            detail.city = here.getCity();
            detail.district = here.getDistrict();
            result = new ReverseGeoCodeResult(SearchResult.ERRORNO.NO_ERROR, point, here.getAddrStr(), detail);
        } else {
            result = new ReverseGeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, point, null, null);
        }
        final ReverseGeoCodeResult answer = result;
        handler.post(() -> l.onGetReverseGeoCodeResult(answer));
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
