// Stand-in for the Baidu location SDK's LocationClientOption (not served).
package com.baidu.location;

public class LocationClientOption {
    LocationMode locationMode = LocationMode.Hight_Accuracy;
    String coorType = "bd09ll";
    int scanSpan;
    boolean needAddress;
    boolean openGps;

    public void setLocationMode(LocationMode mode) {
        locationMode = mode;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public enum LocationMode {
        Hight_Accuracy, Battery_Saving, Device_Sensors
    }
}
