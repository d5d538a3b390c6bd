/*
 * Serializable set of search and filter parameters that callers fill and read as public fields.
 * Several carry defaults (distance 1, distance_top -1, page 1, pagesize 10, type 2), so a fresh
 * instance already asks for the first page of ten under type 2, while unset ints read 0 and unset
 * strings and arrays read null. toString renders most fields for logging, printing the arrays
 * through Arrays.toString.
 */
package com.pridavo.xxlive.bean;

import java.io.Serializable;
import java.util.Arrays;

public class SearchData implements Serializable {
	
	public int price;                  //价格
	public int star_level;             //0酒店，1二星,2三星,3四星,4五星 默认0
	public String checkin_date;        //入住日期
	public String checkout_date;       //离开日期
	public String longitude;           //地图搜索时需要
	public String latitude;            //地图搜索时需要
	public String[] brand_id;          //选择品牌后，品牌的id，一个或多个
	public int distance = 1;               //距离
	public int distance_top = -1;          //最大距离
	public String city;                //城市搜索，过滤条件
	public int order_type;             //排序，1价格高到低，2评分高到低 3价格低到高，符合示例值2 默认返回附近酒店
	public int sort_type;              //分类排序 1 根据距离排序，2 根据价格由低到高排序
	public int page = 1;               //当前页码（如果为0或为空则默认为1）
	public int pagesize = 10;          //每页显示条数（如果为0或为空则默认为10）
	public String keyword;             //搜索关键字（酒店名称，地址,订单编号）
	public int type = 2;               //1旅游3 2酒店 3影视门票 默认传2

	public String travel_date;         //入住日期（旅游专用）
	public String hotel_id;            //地址视频列表查询条件

	public String province;
	public String district;

	//************以下是筛选
	public String[] star_level_arr;
	public int checkDay;

	/**
	 * Leaves out province, district and checkDay, so logged output does not show them;
	 * Arrays.toString prints a null array as "null" instead of throwing.
	 */
	@Override
	public String toString() {
		return "SearchData{" +
				"price=" + price +
				", star_level_arr=" + Arrays.toString(star_level_arr) +
				", star_level=" + star_level +
				", checkin_date='" + checkin_date + '\'' +
				", checkout_date='" + checkout_date + '\'' +
				", longitude='" + longitude + '\'' +
				", latitude='" + latitude + '\'' +
				", brand_id=" + Arrays.toString(brand_id) +
				", distance=" + distance +
				", distance_top=" + distance_top +
				", city='" + city + '\'' +
				", order_type=" + order_type +
				", sort_type=" + sort_type +
				", page=" + page +
				", pagesize=" + pagesize +
				", keyword='" + keyword + '\'' +
				", type=" + type +
				", travel_date='" + travel_date + '\'' +
				", hotel_id='" + hotel_id + '\'' +
				'}';
	}
}
