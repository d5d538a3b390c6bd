/*
 * Draws a walking route on a map as one polyline from the start point through every step's
 * waypoints to the end point, plus optional start and end markers. setData stores the route,
 * addToMap replaces what the previous call drew, and zoomToSpan recentres the map on the midpoint.
 * The subclass hooks return null or 0 here, which means the markers are skipped and the default
 * colour is used.
 */
package com.pridavo.xxlive.aui.lookmap;

import android.graphics.Color;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.WalkingRouteLine;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a walking route on the map: a marker at the start and at the end and a line along the
 * steps. Subclasses give the markers and the line colour.
 */
public class WalkingRouteOverlay implements BaiduMap.OnMarkerClickListener {

    protected BaiduMap mBaiduMap;
    protected boolean useDefaultIcon = true;
    private WalkingRouteLine mRouteLine;
    /**
     * Holds everything the last addToMap drew, so the next call can remove it and onMarkerClick
     * can recognise its own markers.
     */
    private List<Overlay> mOverlays = new ArrayList<>();

    public WalkingRouteOverlay(BaiduMap baiduMap) {
        this.mBaiduMap = baiduMap;
    }

    public void setData(WalkingRouteLine line) {
        this.mRouteLine = line;
    }

    public BitmapDescriptor getStartMarker() {
        return null;
    }

    public BitmapDescriptor getTerminalMarker() {
        return null;
    }

    public int getLineColor() {
        return 0;
    }

    /**
     * Removes what an earlier call drew, then draws the route set by setData.
     */
    public void addToMap() {
        // The old overlays are removed first, so calling this again redraws instead of stacking
        // lines; with no route the map is simply left cleared.
        for (Overlay overlay : mOverlays)
            overlay.remove();
        mOverlays.clear();
        if (mRouteLine == null)
            return;
        LatLng start = mRouteLine.getStarting().getLocation();
        LatLng end = mRouteLine.getTerminal().getLocation();
        // The order is start, each step's waypoints in step order, then end; steps or waypoint
        // lists that are null are skipped.
        List<LatLng> points = new ArrayList<>();
        points.add(start);
        if (mRouteLine.getAllStep() != null) {
            for (WalkingRouteLine.WalkingStep step : mRouteLine.getAllStep()) {
                if (step.getWayPoints() != null)
                    points.addAll(step.getWayPoints());
            }
        }
        points.add(end);
        // A hook colour of 0 selects the default blue with alpha 178 of 255.
        int color = getLineColor() != 0 ? getLineColor() : Color.argb(178, 0, 78, 255);
        mOverlays.add(mBaiduMap.addOverlay(new PolylineOptions().points(points).color(color).width(10)));
        // A marker is added only when the subclass returns an icon for it.
        if (getStartMarker() != null)
            mOverlays.add(mBaiduMap.addOverlay(new MarkerOptions().position(start).icon(getStartMarker())));
        if (getTerminalMarker() != null)
            mOverlays.add(mBaiduMap.addOverlay(new MarkerOptions().position(end).icon(getTerminalMarker())));
    }

    /**
     * Centres the map between the start and the end of the route.
     */
    public void zoomToSpan() {
        if (mRouteLine == null)
            return;
        LatLng start = mRouteLine.getStarting().getLocation();
        LatLng end = mRouteLine.getTerminal().getLocation();
        // This is a plain average: a start at latitude 30.0 and an end at 30.2 centre on 30.1.
        // Only the centre moves; the zoom level is left as it is.
        LatLng center = new LatLng((start.latitude + end.latitude) / 2, (start.longitude + end.longitude) / 2);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(center));
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returns true only for markers this overlay drew, which consumes the click; other markers
        // are passed on.
        return mOverlays.contains(marker);
    }
}
