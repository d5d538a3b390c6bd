/*
 * Response envelope without a code field; its data holds five int prices keyed by star level and
 * homestay, reading 0 unless set.
 */
package com.pridavo.xxlive.bean;

/**
 * des    : 各星级价格
 */
public class StarPriceData {

    public int status;
    public String msg;
    public DataEntity data;

    public static class DataEntity {

        public int five;
        public int four;
        public int three;
        public int two;
        public int homestay;
    }
}
