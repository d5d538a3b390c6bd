package com.pridavo.xxlive.face;

import com.pridavo.xxlive.bean.JsonBean;
import com.pridavo.xxlive.net.C9HttpCode;

public interface HttpCalllBackListener {

	/**
	 * @param json
	 *            Bean实体类
	 * @param tag
	 *            网络请求类型
	 * @param flag
	 *            返回的Code
	 * @param data
	 *            传过来的值
	 */
	void callback(JsonBean json, Object tag, C9HttpCode flag, Object data);
}
