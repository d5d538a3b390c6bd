/*
 * Runs one server call off the main thread and delivers the parsed result. hrun turns positional
 * string values into a name-to-value map using the names held by the C9HttpCode. run then starts
 * an AsyncTask: ServiceApi posts the request in the background. On the main thread, the result is
 * converted by jsonToBean and passed to the listener. An optional loading dialog is shown before
 * the call and dismissed after it.
 */
package com.pridavo.xxlive.net;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.google.gson.Gson;
import com.pridavo.xxlive.R;
import com.pridavo.xxlive.bean.JsonBean;
import com.pridavo.xxlive.dialog.LoadingView;
import com.pridavo.xxlive.face.HttpCalllBackListener;
import com.pridavo.xxlive.utils.NetWorkUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class C9HttpUtil {
    /**
     * Created at most once per instance, and only when disposableFlag is true. It is reused if the
     * same instance runs another request.
     */
    LoadingView loaddialog;

    /**
     * 网络请求，sparams 按接口声明的参数名依次组装
     */
    public void hrun(final Context context,
                     final HttpCalllBackListener listener, final ArrayList<String> files, final boolean disposableFlag,
                     final Object otherdata, final C9HttpCode code, String... sparams) {
        // Pairs names and values by index up to the shorter length. For SENDSMS (names "type",
        // "mobile") called with one value "1", the map is {type=1} and "mobile" is left out.
        // Values beyond the declared names are dropped.
        Map<String, Object> getMethodParams = new HashMap<>();
        for (int i = 0; i < code.getSparams().length && i < sparams.length; i++) {
            getMethodParams.put(code.getSparams()[i], sparams[i]);
        }
        run(context, listener, code, getMethodParams, files, disposableFlag, otherdata);
    }

    /**
     * 网络请求
     */
    public <T> void run(final Context context,
                        final HttpCalllBackListener listener, final C9HttpCode c9HttpCode, final Map<String, Object> getMethodParams,
                        final ArrayList<String> files, final boolean disposableFlag, final Object otherdata) {


        // The generic parameter T is not used; the task's result is the raw JsonBean from
        // ServiceApi.
        AsyncTask<String, String, JsonBean> loadTask = new AsyncTask<String, String, JsonBean>() {

            @Override
            protected JsonBean doInBackground(String... params) {
                ServiceApi sv = new ServiceApi(context);
                // Runs on a worker thread; ServiceApi reads the current user and session key when
                // it is constructed here.
                return sv.runapi(c9HttpCode.getCode(), getMethodParams, files);
            }

            @Override
            protected void onPreExecute() {
                // Cancelling the dialog cancels this task. A cancelled AsyncTask does not call
                // onPostExecute, so the listener is not called.
                if (loaddialog == null && disposableFlag) {
                    loaddialog = new LoadingView(context,"加载中..", new LoadingView.OnCancelListener() {
                        @Override
                        public void onCancel() {
                            cancel(true);
                        }
                    });
                }
                // Both the null check and this flag are needed: when the flag is false, the dialog
                // may never have been created.
                if (disposableFlag) {
                    loaddialog.showDalog();
                }
            }

            @Override
            protected void onPostExecute(JsonBean t) {
                if (listener != null && context != null) {
                    // When NetWorkUtil reports type 0, only a toast is shown and the listener is
                    // not called.
                    if(new NetWorkUtil(context).getNetworkType() == 0){
                        Toast.makeText(context, context.getString(R.string.network_err), Toast.LENGTH_SHORT).show();
                    }else{
                        // Passes both the raw JsonBean, with its errorcode and msg, and the
                        // converted object. For error replies the response may be unset, so
                        // jsonToBean then receives whatever the bean holds.
                        listener.callback(t, jsonToBean(t.getResponse(), c9HttpCode.getType()), c9HttpCode, otherdata);
                    }
                }
                // Runs after the listener, whether or not the callback was made.
                if (loaddialog != null) {
                    loaddialog.missDalog();
                }

            }
        };
        // Starts the task with AsyncTask's default executor; the method returns immediately.
        loadTask.execute();

    }

    public static Object jsonToBean(String content, Type type) {
        if (type != null) {
            try {
                // Matches on the type's string form, so any type whose name contains ArrayList,
                // including nested generics, triggers unwrapping.
                if (("" + type).indexOf("java.util.ArrayList") != -1) {
                    try {
                        org.json.JSONObject json = new org.json.JSONObject(content);
                        // If content is not an object with an "item" string, the exception is
                        // logged and content is parsed unchanged.
                        content = json.getString("item");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                Gson gson = new Gson();
                // Any parse failure is caught below and yields null, so listeners must handle a
                // null converted object.
                return gson.fromJson(content, type);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        // Reached only when type is null; the caller gets the response text as is.
        return content;
    }
}
