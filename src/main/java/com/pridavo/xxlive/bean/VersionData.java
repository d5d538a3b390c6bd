/*
 * Response envelope whose data holds a version string plus separate ios_url and android_url
 * strings.
 */
package com.pridavo.xxlive.bean;

public class VersionData {

    public int status;
    public String code;
    public String msg;
    public VersionEntity data;

    public static class VersionEntity {

        public String version;
        public String ios_url;
        public String android_url;
    }
}
