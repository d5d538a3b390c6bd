/*
 * Shows a hotel's position, taken from intent extras, on a Baidu map and, once the device location
 * arrives, either plans and draws a walking route to it or just marks the hotel. onCreate reads
 * the extras, sets up the map and the shared LocationInfoUtil, wires the buttons and starts a
 * location request. getLocationSuccess then compares cities to decide whether to call
 * walkingSearch, whose answer comes back in onGetWalkingRouteResult. The isLoad flag, set by the
 * locate button, turns later fixes into a plain recenter on the user instead of a new search. The
 * guide button hands realTarget and the trimmed address to an external map app through a geo: URI.
 */
package com.pridavo.xxlive.aui.lookmap;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.baidu.mapapi.utils.DistanceUtil;
import com.pridavo.xxlive.R;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.bean.Location;
import com.pridavo.xxlive.utils.LocationInfoUtil;
import com.pridavo.xxlive.utils.LogUtil;
import com.pridavo.xxlive.utils.ToastUtil;

/**
 * 查看酒店地址
 */

public class LookMapActivity extends BaseActivity implements LocationInfoUtil.LocationListener, OnGetRoutePlanResultListener {

    private MapView mapView;

    /**
     * Holds the latest fix copied in getLocationSuccess; showLocation reads it to place the
     * my-location icon.
     */
    protected BDLocation bdLocation;
    protected BaiduMap mBaiDuMap;

    /**
     * Hotel point exactly as passed in the extras; used for the marker, the info window, the route
     * end and the distance check.
     */
    private LatLng target;
    /**
     * User position from the latest fix; null until getLocationSuccess has run.
     */
    private LatLng location;

    private double latitude;
    private double longitude;

    private String hotelName;
    private String address;

    /**
     * City name from the extras, compared with the located city to choose between a route search
     * and a plain hotel marker.
     */
    private String mCity;

    private LocationInfoUtil locationInfo;

    private TextView guide;

    private RoutePlanSearch mSearch; // 搜索模块
    /**
     * Becomes true once the locate button is pressed; from then on a fix recenters on the user
     * rather than starting a route search.
     */
    private boolean isLoad = false;
    /**
     * Read by MyWalkingRouteOverlay to pick the custom start and end icons and line color; nothing
     * shown here changes it.
     */
    private Boolean useDefaultIcon = true;

    /**
     * Hotel point after getRealLocation's adjustment; only the geo: intent uses it.
     */
    private LatLng realTarget;

    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The SDK must be initialized before setContentView inflates the MapView.
        SDKInitializer.initialize(getApplicationContext());// 初始化百度地图
        setContentView(R.layout.activity_lookmap);

        mSearch = RoutePlanSearch.newInstance();
        mSearch.setOnGetRoutePlanResultListener(this);

        mContext = this;

        // getData fills target before any listener can read it, and initMap assigns locationInfo,
        // so startLocation has to come after both.
        getData();
        initMap();
        initListener();

        locationInfo.startLocation();
    }

    private void initListener() {
        ImageView updateLocation = (ImageView) findViewById(R.id.iv_look_map_location);// 查看我的地址
        ImageView hotelLocation = (ImageView) findViewById(R.id.iv_look_map_location_hotel);// 查看酒店的地址
        hotelLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the my-location layer to draw its icon at the hotel point instead of at
                // the user; a later fix after the locate button puts it back on the user.
                mBaiDuMap.setMyLocationEnabled(true);//是否允许显示位置图标
                MyLocationData locationData = new MyLocationData.Builder()
                        .direction(10000).latitude(target.latitude)
                        .accuracy(0)
                        .longitude(target.longitude).build();
                mBaiDuMap.setMyLocationData(locationData);
                //手动设置地图中心点的经纬度
                moveToCenter(target);
            }
        });

        updateLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only requests a new fix; the result arrives in getLocationSuccess, which, with
                // isLoad set, recenters instead of searching a route.
                locationInfo.startLocation();
                isLoad = true;
            }
        });

        guide = (TextView) findViewById(R.id.tv_look_map_guide);
        guide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    // If no installed app handles the geo: URI, startActivity throws
                    // ActivityNotFoundException and the catch shows the install hint.
                    intent.setData(Uri.parse("geo:" + realTarget.latitude + "," + realTarget.longitude + "?q=" + address));
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtil.show(mContext, "请安装地图软件！");
                }
            }
        });
        ImageView back = (ImageView) findViewById(R.id.iv_look_map_title_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    private void showHotel() {
        View contentView = View.inflate(mContext, R.layout.item_map_textview, null);
        TextView name = (TextView) contentView.findViewById(R.id.tv_look_map_text);
        name.setText(hotelName);
        // -80 is the vertical pixel offset that places the window above the hotel point.
        InfoWindow mInfoWindow = new InfoWindow(contentView, target, -80);
        mBaiDuMap.showInfoWindow(mInfoWindow);
    }

    private void getData() {
        Intent intent = getIntent();

        hotelName = intent.getStringExtra("HOTELNAME");
        address = intent.getStringExtra("ADDRESS");
        // sub keeps only the text before the first full-width comma.
        address = sub(address);

        // Missing coordinates default to 0, which puts target at 0,0.
        latitude = intent.getDoubleExtra("LATITUDE", 0);
        longitude = intent.getDoubleExtra("LONGITUDE", 0);
        mCity = intent.getStringExtra("CITY");

        LogUtil.log(hotelName + "latitude" + latitude + "longitude" + longitude);
        target = new LatLng(latitude, longitude);
        realTarget = getRealLocation(latitude, longitude);
    }

    /**
     * 返回真实的经纬度
     */
    private LatLng getRealLocation(double latitude, double longitude) {
        LatLng guess = new LatLng(latitude, longitude);
        CoordinateConverter converter = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.GPS);
        converter.coord(guess);
        LatLng desLatLng = converter.convert();//desLatLng 转换坐标后的坐标
        // Reflects the point across the converter's shift: if latitude 30.000 converts to 30.006,
        // the result is 2 * 30.000 - 30.006 = 29.994, so the input minus the offset a GPS
        // conversion would add.
        double realLatitude = 2 * latitude - desLatLng.latitude;
        double realLongitude = 2 * longitude - desLatLng.longitude;
        LatLng real = new LatLng(realLatitude, realLongitude);
        return real;
    }


    /**
     * For "Road 1，near station" the result is "Road 1"; text without a full-width comma comes back
     * unchanged.
     */
    private String sub(String s) {
        boolean flag = s.contains("，");
        if (flag) {
            String[] split = s.split("，");
            return split[0];
        } else {
            return s;
        }
    }

    /**
     * 初始化地图
     */
    private void initMap() {
        mapView = (MapView) findViewById(R.id.mv_look_map);
        locationInfo = LocationInfoUtil.getLocationInfo();
        locationInfo.initLocationor();
        // Registers this activity so fixes reach getLocationSuccess and failures reach
        // getLocationError.
        locationInfo.setLocationListener(this);
        mBaiDuMap = mapView.getMap();

        // Empty BDLocation that getLocationSuccess fills, so showLocation always has an object to
        // read.
        bdLocation = new BDLocation();
        //隐藏缩放控件
        mapView.showZoomControls(false);

        mBaiDuMap.getUiSettings().setCompassEnabled(false);//不显示指南针

        mBaiDuMap.setMyLocationEnabled(true);//显示位置图标

        mBaiDuMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                //地图加载完成以后回调
                LogUtil.log("onMapLoaded");
            }
        });
    }

    /**
     * BaseActivity hooks that this screen leaves empty.
     */
    @Override
    public void initFragment() {

    }

    @Override
    public void onHttpHandle(String action, String result) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // MapView has to follow the activity's pause and resume; onDestroy releases it together
        // with the route search.
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        if (mSearch != null) {// 释放搜索
            mSearch.destroy();
        }
    }

    @Override
    public void getLocationSuccess(Location loc) {

        LogUtil.log("getLocationSuccess");
        bdLocation.setRadius(loc.radius);
        bdLocation.setLatitude(loc.latitude);
        bdLocation.setLongitude(loc.longitude);

        // Location stops at the first reported fix, so each startLocation call ends with one
        // update here.
        LocationInfoUtil.getLocationInfo().stopLocation();
        location = new LatLng(loc.latitude, loc.longitude);
        LogUtil.log("location.city==" + loc.city);
        LogUtil.log("mCity==" + mCity);
        // The located city's 市 suffix is dropped before comparing, so a fix in "Hangzhou市" matches
        // mCity "Hangzhou"; any other city gets only the marker, info window and centering on the
        // hotel.
        if (loc.city.replace("市", "").equals(mCity)) {
            // Route search runs only while the locate button has not been pressed.
            if (!isLoad) {
                // 设置起终点信息
                PlanNode stNode = PlanNode.withLocation(location);
                PlanNode enNode = PlanNode.withLocation(target);
                WalkingRoutePlanOption opt = new WalkingRoutePlanOption();
                opt.from(stNode);
                opt.to(enNode);
                // 发起路线规划搜索
                mSearch.walkingSearch((new WalkingRoutePlanOption())
                        .from(stNode).to(enNode));
            }
        } else {
            // In the same-city branch the route overlay draws the end icon, so here it is added
            // directly.
            addMarker(target, R.mipmap.map_end_icon);
            View contentView = View.inflate(mContext, R.layout.item_map_textview, null);
            TextView name = (TextView) contentView.findViewById(R.id.tv_look_map_text);
            name.setText(hotelName);

            InfoWindow mInfoWindow = new InfoWindow(contentView, target, -100);
            mBaiDuMap.showInfoWindow(mInfoWindow);
            moveToCenter(target);
        }

        // Runs after either branch: once the locate button was pressed, the user's icon is updated
        // and the map centers on the user, overriding any hotel centering above.
        if (isLoad) {
            showLocation();
            //手动设置地图中心点的经纬度
            moveToCenter(location);
        }
    }

    @Override
    public void getLocationError(Location location) {
        // Location stops on failure as on success; the locate button starts it again.
        Toast.makeText(mContext, location.describe, Toast.LENGTH_LONG).show();
        LocationInfoUtil.getLocationInfo().stopLocation();
    }


    public void showLocation() {

        // 开启定位图层
        mBaiDuMap.setMyLocationEnabled(true);//是否允许显示位置图标

        MyLocationData locationData = new MyLocationData.Builder()
                .direction(10000).latitude(bdLocation.getLatitude())
                .accuracy(0)
                .longitude(bdLocation.getLongitude()).build();
        mBaiDuMap.setMyLocationData(locationData);

    }

    /**
     * 将地图移动到指定点（手动设置地图中心点的经纬度）
     */
    public void moveToCenter(LatLng target) {
        // Centers with a fixed zoom of 16 and animates rather than jumping.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder().target(target).zoom(16).build());
        // 改变地图状态
        mBaiDuMap.animateMapStatus(mapStatusUpdate);
    }

    /**
     * 自定义点
     *
     * @param latLng 经纬度
     */
    public void addMarker(LatLng latLng, int id) {
        //显示自定义Marker
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(id);
        // Each call adds a new overlay; nothing here removes earlier markers.
        MarkerOptions options = new MarkerOptions().position(latLng).icon(descriptor);
        //在地图上添加Marker
        mBaiDuMap.addOverlay(options);
    }

    // 显示（绘制）路线规划图层
    private class MyWalkingRouteOverlay extends WalkingRouteOverlay {

        public MyWalkingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        /**
         * Each getter returns null, or 0 for the color, when useDefaultIcon is false.
         */
        @Override
        public BitmapDescriptor getStartMarker() {
            if (useDefaultIcon) {
                return BitmapDescriptorFactory.fromResource(R.mipmap.map_start_icon);
            }
            return null;
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            if (useDefaultIcon) {
                return BitmapDescriptorFactory.fromResource(R.mipmap.map_end_icon);
            }
            return null;
        }

        @Override
        public int getLineColor() {
            if (useDefaultIcon) {
                return getResources().getColor(R.color.baidu_color);
            }
            return 0;
        }
    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult result) {
        // A null result, RESULT_NOT_FOUND or a result without route lines stops here; any other
        // result goes on to draw its first route line.
        if (result == null || SearchResult.ERRORNO.RESULT_NOT_FOUND == result.error
                || result.getRouteLines() == null || result.getRouteLines().isEmpty()) {
            Toast.makeText(getApplicationContext(), "未搜索到结果", Toast.LENGTH_LONG)
                    .show();
            return;
        }
        // Only the first route line is drawn, and the overlay also receives marker clicks.
        showHotel();
        WalkingRouteOverlay overlay = new MyWalkingRouteOverlay(mBaiDuMap);
        mBaiDuMap.setOnMarkerClickListener(overlay);
        overlay.setData(result.getRouteLines().get(0));
        overlay.addToMap();
        // zoomToSpan fits the whole route, then the distance check below sets the zoom level.
        overlay.zoomToSpan();
        // Straight-line distance in meters decides the zoom: 1,200 m falls in 500 to 2,000 and
        // gives 16, 15,000 m gives 12, and 20,000 m or more gives 10. location is set here because
        // only getLocationSuccess starts the search.
        double distance = DistanceUtil.getDistance(target, location);
        LogUtil.log("distance===" + distance);
        if (distance < 500) {
            MapStatus mapStatus = new MapStatus.Builder().zoom(18).build();
            mBaiDuMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
        } else if (distance >= 500 && distance < 2000) {
            MapStatus mapStatus = new MapStatus.Builder().zoom(16).build();
            mBaiDuMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
        } else if (distance >= 2000 && distance < 10000) {
            MapStatus mapStatus = new MapStatus.Builder().zoom(14).build();
            mBaiDuMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
        } else if (distance >= 10000 && distance < 20000) {
            MapStatus mapStatus = new MapStatus.Builder().zoom(12).build();
            mBaiDuMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
        } else {
            MapStatus mapStatus = new MapStatus.Builder().zoom(10).build();
            mBaiDuMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
        }
    }

    /**
     * Only walking searches are made, so the other route callbacks are left empty.
     */
    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {

    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

    }
}
