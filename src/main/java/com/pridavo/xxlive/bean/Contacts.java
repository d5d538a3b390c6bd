/*
 * Three public strings: a name, a phone number and a type name.
 */
package com.pridavo.xxlive.bean;

/**
 * 入住人实体
 */
public class Contacts {
    public String Name;
    public String PhomeNember;
    public String TypeName;
}
