/*
 * Client version record: version number, download source, description and type, with getters only
 * and no setters.
 */
package com.pridavo.xxlive.bean;

/**
 * 客户端版本
 */
public class Clinetversion {
    private String versionNo;
    private String versionSrc;  // 下载地址
    private String versionDesc;
    private Integer versionType;

    public String getVersionNo() {
        return versionNo;
    }

    public String getVersionSrc() {
        return versionSrc;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public Integer getVersionType() {
        return versionType;
    }
}
