// Stand-in for the Baidu map SDK's UiSettings (not served): the map's gesture/compass switches.
package com.baidu.mapapi.map;

public final class UiSettings {
    private boolean compassEnabled = true;

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

}
