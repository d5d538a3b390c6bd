package com.pridavo.xxlive.utils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.pridavo.xxlive.base.BaseApp;
import com.pridavo.xxlive.bean.Location;

/**
 * 百度定位的共享封装：结果转成 bean.Location 交给当前监听者，成功时城市、省份、地区记入 Constants
 */
public class LocationInfoUtil {

    public interface LocationListener {
        void getLocationSuccess(Location location);

        void getLocationError(Location location);
    }

    private static LocationInfoUtil locationInfo = new LocationInfoUtil();

    private LocationClient client;
    private LocationListener listener;

    private LocationInfoUtil() {
    }

    public static LocationInfoUtil getLocationInfo() {
        return locationInfo;
    }

    /**
     * 创建定位客户端（只创建一次），要求返回地址信息，坐标为 bd09ll
     */
    public void initLocationor() {
        if (client != null) {
            return;
        }
        client = new LocationClient(BaseApp.mContext);
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        option.setCoorType("bd09ll");
        client.setLocOption(option);
        client.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                onLocation(bdLocation);
            }
        });
    }

    public void setLocationListener(LocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        initLocationor();
        client.start();
    }

    public void stopLocation() {
        if (client != null) {
            client.stop();
        }
    }

    private void onLocation(BDLocation bdLocation) {
        if (listener == null || bdLocation == null) {
            return;
        }
        Location location = new Location();
        int type = bdLocation.getLocType();
        location.errorCode = type;
        // 61 GPS、161 网络、66 离线定位为成功
        if (type == 61 || type == 161 || type == 66) {
            location.latitude = (float) bdLocation.getLatitude();
            location.longitude = (float) bdLocation.getLongitude();
            location.radius = bdLocation.getRadius();
            location.addr = nonNull(bdLocation.getAddrStr());
            location.province = nonNull(bdLocation.getProvince());
            location.city = nonNull(bdLocation.getCity());
            location.district = nonNull(bdLocation.getDistrict());
            location.locationdescribe = bdLocation.getLocationDescribe();
            Constants.PROVINCE = location.province;
            Constants.CITY = location.city;
            Constants.DISTRICT = location.district;
            listener.getLocationSuccess(location);
        } else {
            location.describe = "定位失败，请检查网络或定位权限";
            listener.getLocationError(location);
        }
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
