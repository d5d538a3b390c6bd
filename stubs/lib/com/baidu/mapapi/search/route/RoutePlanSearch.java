// Stand-in for the Baidu map SDK's RoutePlanSearch (not served): the online route service has no
// street data here, so a walking search answers one route line, a straight step from its start node
// to its end node, and "not found" only where a node or its location is missing.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.Arrays;
import java.util.Collections;

public class RoutePlanSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        final OnGetRoutePlanResultListener l = listener;
        final WalkingRouteResult result;
        if (option.from == null || option.to == null || option.from.getLocation() == null || option.to.getLocation() == null) {
            result = new WalkingRouteResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null);
        } else {
            WalkingRouteLine.WalkingStep step = new WalkingRouteLine.WalkingStep(
                    Arrays.asList(option.from.getLocation(), option.to.getLocation()));
            result = new WalkingRouteResult(SearchResult.ERRORNO.NO_ERROR, Collections.singletonList(new WalkingRouteLine(
                    new RouteNode(option.from.getLocation()), new RouteNode(option.to.getLocation()), Collections.singletonList(step))));
        }
        if (l != null) {
            handler.post(() -> l.onGetWalkingRouteResult(result));
        }
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
