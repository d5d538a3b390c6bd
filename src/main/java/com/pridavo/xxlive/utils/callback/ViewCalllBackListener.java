package com.pridavo.xxlive.utils.callback;

/**
 * 页面接口回调接口
 *
 */
public interface ViewCalllBackListener {

    /**
     * 页面返回回调
     *
     * @param requestCode
     * @param resultCode
     */
    void callback(int requestCode, int resultCode);

}
