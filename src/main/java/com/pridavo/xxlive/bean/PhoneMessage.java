/*
 * Serializable holder for one message record: its time, phone number and content, all kept as
 * strings.
 */
package com.pridavo.xxlive.bean;

import java.io.Serializable;

public class PhoneMessage  implements Serializable {

    /**
     * Package-private, so same-package code can bypass the accessors; the capitalized names keep
     * setter parameters from shadowing these fields.
     */
    String MsgTime;
    String PhoneNumber;
    String MsgContent;

    public String getMsgTime() {
        return MsgTime;
    }

    public void setMsgTime(String msgTime) {
        MsgTime = msgTime;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public String getMsgContent() {
        return MsgContent;
    }

    public void setMsgContent(String msgContent) {
        MsgContent = msgContent;
    }
}
