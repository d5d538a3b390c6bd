/*
 * Holds two private strings, a request id and a verify token, reached only through their getters
 * and setters; both start as null.
 */
package com.pridavo.xxlive.bean;

public class Alitoken {
    private String requestId;
    private String verifyToken;


    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public void setVerifyToken(String verifyToken) {
        this.verifyToken = verifyToken;
    }

    public String getVerifyToken() {
        return this.verifyToken;
    }

}
