/*
 * Home-page ad item: title, text, logo and image addresses, and a url whose use depends on type.
 */
package com.pridavo.xxlive.bean;

/**
 * 首页广告
 */
public class Banner {
    private String title;
    private String content;
    private String logoUrl;
    private String imgUrl;
    private Integer type;  // 1 网页，其它为小程序
    private String url;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * A boxed Integer, so a null type must be checked before comparing it with 1.
     */
    public Integer getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
