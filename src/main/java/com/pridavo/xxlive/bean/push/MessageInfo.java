/*
 * Read-only push message fields; messageType and messageObjId are boxed, so unboxing a missing
 * value throws NullPointerException.
 */
package com.pridavo.xxlive.bean.push;

/**
 * 推送消息
 */
public class MessageInfo {
    private Integer messageType;  // 4 推荐酒店
    private Integer messageObjId;
    private String messageTitle;
    private String messageContent;

    public Integer getMessageType() {
        return messageType;
    }

    public Integer getMessageObjId() {
        return messageObjId;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessageContent() {
        return messageContent;
    }
}
