/*
 * Response envelope whose data holds a double named origin and an int named data.
 */
package com.pridavo.xxlive.bean;

public class Test {

    public int status;
    public int code;
    public String msg;
    public DataEntity data;

    public static class DataEntity {

        public double origin;
        public int data;
    }
}
