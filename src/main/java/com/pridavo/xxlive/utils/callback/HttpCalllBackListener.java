package com.pridavo.xxlive.utils.callback;

import com.pridavo.xxlive.bean.JsonBean;

/**
 * flag lets one listener tell apart which request produced this callback.
 */
public interface HttpCalllBackListener {

    /**
     * 基类的接口回调
     *
     * @param jsonBean 结果类
     * @param object   数据对象
     * @param msg      具体的结果文字
     * @param flag     用来记录哪个接口执行回调
     */
    void callback(JsonBean jsonBean, Object object, String msg, Object flag);

}
