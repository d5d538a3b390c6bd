/*
 * Callback that receives a request URL and a code, both as Strings.
 */
package com.pridavo.xxlive.httpGet;

public interface IHttpResponListener {
	void onHttpRespon(String url, String code);

}
