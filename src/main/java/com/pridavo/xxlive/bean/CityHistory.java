/*
 * Wraps a list of city names in its single cityData field.
 */
package com.pridavo.xxlive.bean;

import java.util.List;

public class CityHistory {
    public List<String> cityData;
}
