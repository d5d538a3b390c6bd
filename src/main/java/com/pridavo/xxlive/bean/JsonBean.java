/*
 * Response envelope. Callers test errorcode with "00".equals(...), which is also false for a null
 * code, and show msg to the user.
 */
package com.pridavo.xxlive.bean;

/**
 * 接口返回：errorcode（"00"成功）、msg、response（原始 JSON 文本）
 */
public class JsonBean {
    private String errorcode;
    private String msg;
    private String response;

    public String getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(String errorcode) {
        this.errorcode = errorcode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
