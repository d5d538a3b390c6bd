// Stand-in for the Baidu map SDK's RoutePlanSearch (not served): the online route service has no
// data here, so every walking search is answered "not found".
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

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
        if (l != null) {
            handler.post(() -> l.onGetWalkingRouteResult(
                    new WalkingRouteResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null)));
        }
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
