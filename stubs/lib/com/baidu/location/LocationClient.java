// Stand-in for the Baidu location SDK's LocationClient (not served): the device's fix is a setting
// (system properties xxlive.location.lat/lng/province/city/district/address, by default a point in
// Chongqing) handed to the listeners on the main thread at start() and requestLocation().
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    /** The fix the device gives, with its address. */
    public static BDLocation configuredLocation() {
        BDLocation location = new BDLocation();
        location.setLocType(BDLocation.TypeGpsLocation);
        location.setLatitude(Double.parseDouble(System.getProperty("xxlive.location.lat", "29.5630")));
        location.setLongitude(Double.parseDouble(System.getProperty("xxlive.location.lng", "106.5770")));
        location.setAddress(System.getProperty("xxlive.location.address", "中国重庆市渝中区民族路"),
                System.getProperty("xxlive.location.province", "重庆市"),
                System.getProperty("xxlive.location.city", "重庆市"),
                System.getProperty("xxlive.location.district", "渝中区"));
        location.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        return location;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        started = true;
        deliver();
    }

    public void stop() {
        started = false;
    }

    /** 0 when a fix is on its way, 1 when the client is not started. */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        deliver();
        return 0;
    }

    private void deliver() {
        handler.post(() -> {
            if (!started) {
                return;
            }
            BDLocation location = configuredLocation();
            if (!option.needAddress) {
                location.setAddress(null, null, null, null);
            }
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        });
    }
}
