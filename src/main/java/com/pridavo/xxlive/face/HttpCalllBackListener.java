package com.pridavo.xxlive.face;

import com.pridavo.xxlive.bean.JsonBean;
import com.pridavo.xxlive.net.C9HttpCode;

public interface HttpCalllBackListener {

	/**
	 * @param jsonBean
	 *            服务器返回的 JsonBean
	 * @param responseBean
	 *            按请求类型解析 response 得到的实体类
	 * @param code
	 *            网络请求类型
	 * @param extra
	 *            发起请求时传过来的值
	 */
	void callback(JsonBean jsonBean, Object responseBean, C9HttpCode code, Object extra);
}
