/*
 * Sends GET or POST requests through one shared asynchronous client and reports each outcome as a
 * single listener call, tagged with the caller's ACTION followed by the uri.
 */
package com.pridavo.xxlive.httpGet;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.pridavo.xxlive.utils.Constants;
import com.pridavo.xxlive.utils.LogUtil;

import cz.msebera.android.httpclient.Header;

/**
 * 用 AsyncHttpClient 发送请求，把返回的文本连同 ACTION + uri（调用者按 className + API 地址注册）交给 listener；失败时交空串
 */
public class HttpGetBase {
    /**
     * Static and shared by every instance that newInstance creates, so the timeout set below
     * applies to all requests.
     */
    private static AsyncHttpClient client = new AsyncHttpClient();

    static {
        client.setTimeout(Constants.HTTP_TIMEOUT);
    }

    public static HttpGetBase newInstance() {
        return new HttpGetBase();
    }

    public void get(String uri, RequestParams params, String ACTION, IHttpResponListener listener) {
        // The tag is ACTION + uri, so two callers requesting the same uri get distinct tags only
        // if their ACTION values differ.
        client.get(uri, params, new ResponseHandler(ACTION + uri, listener));
    }

    public void post(String uri, RequestParams params, String ACTION, IHttpResponListener listener) {
        client.post(uri, params, new ResponseHandler(ACTION + uri, listener));
    }

    private static class ResponseHandler extends TextHttpResponseHandler {
        private String action;
        private IHttpResponListener listener;

        ResponseHandler(String action, IHttpResponListener listener) {
            // Response bytes are decoded as UTF-8.
            super("UTF-8");
            this.action = action;
            this.listener = listener;
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, String responseString) {
            LogUtil.log("result------" + action + "---" + responseString);
            listener.onHttpRespon(action, responseString == null ? "" : responseString);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            LogUtil.log("failure------" + action + "---" + statusCode + "---" + throwable);
            // A failure arrives under the same tag with "" as its data, so an empty string is how
            // listeners detect failure; the status code and cause are only logged.
            listener.onHttpRespon(action, "");
        }
    }
}
