package com.pridavo.xxlive.bean;

import com.baidu.location.Poi;

import java.util.List;

public class Location {

    /**
     * A list of Poi objects from the Baidu location library.
     */
    public List<Poi> listPoi;//附近的poi

    public String locationdescribe;//位置描述

    public float direction;//偏向角度

    public String describe;//位置描述

    public String addr;//详细地址

    public String province;//省份

    public String city;//城市

    public String district;//地区

    public double height;//海拔
    public float radius;//精度
    public float speed;//实时速度
    public int satellite;//卫星个数
    public int operationers;//运营商
    public String time;//定位的当前时间
    public int errorCode;//错误码

    /**
     * latitude and longitude are float, unlike the double height. Convert them where a double is
     * expected.
     */
    public float latitude;//纬度
    public float longitude;//经度
}
