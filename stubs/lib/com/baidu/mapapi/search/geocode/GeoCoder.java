// Stand-in for the Baidu map SDK's GeoCoder (not served): the online geocoding service. A reverse
// geocode answers the nearest known place: the device's configured location (its configured city
// and address) or a city of the table below (the cities of the stub backend's city list); a point
// far from every known place is not found.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

public class GeoCoder {
    // A point farther than this from every known place is not found (metres; a city's reach).
    private static final double NEAR = 50000;
    // Known places: centre lat, lng, province, city, district, address.
    private static final String[][] PLACES = {
            {"29.563", "106.577", "重庆市", "重庆市", "渝中区", "中国重庆市渝中区民族路"},
            {"39.915", "116.404", "北京市", "北京市", "东城区", "中国北京市东城区东长安街"},
            {"31.23", "121.474", "上海市", "上海市", "黄浦区", "中国上海市黄浦区人民大道"},
            {"30.657", "104.066", "四川省", "成都市", "锦江区", "中国四川省成都市锦江区人民南路一段"},
            {"30.246", "120.17", "浙江省", "杭州市", "上城区", "中国浙江省杭州市上城区延安路"},
            {"22.543", "114.058", "广东省", "深圳市", "福田区", "中国广东省深圳市福田区福中三路"},
            {"23.129", "113.264", "广东省", "广州市", "越秀区", "中国广东省广州市越秀区府前路"},
            {"32.06", "118.797", "江苏省", "南京市", "玄武区", "中国江苏省南京市玄武区北京东路"},
            {"39.084", "117.201", "天津市", "天津市", "和平区", "中国天津市和平区南京路"},
            {"30.593", "114.305", "湖北省", "武汉市", "江岸区", "中国湖北省武汉市江岸区沿江大道"},
            {"34.341", "108.94", "陕西省", "西安市", "新城区", "中国陕西省西安市新城区东大街"},
    };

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
        // the configured location first: it answers near itself, before a city at the same centre
        String[] nearest = {"" + here.getLatitude(), "" + here.getLongitude(), here.getProvince(), here.getCity(),
                here.getDistrict(), here.getAddrStr()};
        double best = point == null ? Double.MAX_VALUE : distance(point, nearest);
        for (String[] place : PLACES) {
            if (point != null && distance(point, place) < best) {
                nearest = place;
                best = distance(point, place);
            }
        }
        ReverseGeoCodeResult result;
        if (best <= NEAR) {
            ReverseGeoCodeResult.AddressComponent detail = new ReverseGeoCodeResult.AddressComponent();
            detail.province = nearest[2];
            detail.city = nearest[3];
            detail.district = nearest[4];
            result = new ReverseGeoCodeResult(SearchResult.ERRORNO.NO_ERROR, point, nearest[5], detail);
        } else {
            result = new ReverseGeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, point, null, null);
        }
        final ReverseGeoCodeResult answer = result;
        handler.post(() -> l.onGetReverseGeoCodeResult(answer));
        return true;
    }

    private static double distance(LatLng point, String[] place) {
        return DistanceUtil.getDistance(point, new LatLng(Double.parseDouble(place[0]), Double.parseDouble(place[1])));
    }

    public void destroy() {
        listener = null;
    }
}
