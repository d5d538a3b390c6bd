// Stand-in for the Baidu map SDK's MapView (not served): a plain view holding the BaiduMap; it
// shows the current info window's view in its middle and hands taps to the map's click listener.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private View infoWindowView;
    private boolean zoomControlsShown = true;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(v -> map.onTap());
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
        zoomControlsShown = show;
    }

    void showInfoWindowView(View view) {
        if (infoWindowView != null) {
            removeView(infoWindowView);
        }
        infoWindowView = view;
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
