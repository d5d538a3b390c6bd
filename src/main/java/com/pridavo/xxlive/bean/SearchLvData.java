/*
 * Serializable search parameters: a price, a searchType and coordinate strings, all public,
 * reading 0 or null until set.
 */
package com.pridavo.xxlive.bean;

import java.io.Serializable;

/**
 * des    :旅游信
 */

/**
 * 1，景区列表
 * 2，景区地图
 * 3，门票列表地图
 */
public class SearchLvData implements Serializable{
	public int price;
	public int searchType;
	public String longitude;
	public String latitude;

	/**
	 * Prints all four fields, with the coordinates in quotes.
	 */
	@Override
	public String toString() {
		return "SearchLvData{" +
				"price=" + price +
				", searchType=" + searchType +
				", longitude='" + longitude + '\'' +
				", latitude='" + latitude + '\'' +
				'}';
	}
}
