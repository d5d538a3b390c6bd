/*
 * A dialog that requests door field details for a room and date from the server, then handles the
 * reply that arrives as a local broadcast. The constructor registers ActionReceiver for an action
 * built from this class name plus API.getDoorFileds. show(roomId, date, type) sends the request,
 * tagged with the class name, before showing the dialog. The receiver passes the broadcast's
 * action and its data extra to onHttpHandle, which acts only on status 1. Dismissing or cancelling
 * unregisters the receiver, and the constructor is the only place that registers it.
 */
package com.pridavo.xxlive.dialog;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.base.BaseApp;
import com.pridavo.xxlive.comon.API;
import com.pridavo.xxlive.httpGet.HttpGetController;
import com.pridavo.xxlive.utils.JsonUtil;
import com.pridavo.xxlive.utils.LogUtil;
import com.pridavo.xxlive.utils.ToastUtil;

import java.util.List;

public class FieldTimeDialog extends Dialog implements DialogInterface.OnDismissListener, DialogInterface.OnCancelListener, View.OnClickListener {

    private List<String> fileds;
    private RecyclerView mRvDialogFileds;
    String className = this.getClass().getName();
    /**
     * The intent filter and onHttpHandle both compare incoming actions against this exact string,
     * so only broadcasts with this action reach the handler.
     */
    String action_getDoorFileds = className + API.getDoorFileds;
    ActionReceiver actionReceiver = new ActionReceiver();
    private final Context mContext;

    public FieldTimeDialog(Context context) {
        super(context, R.style.defaultDialog);
        // init runs before mContext is assigned, so nothing it calls may rely on mContext.
        init();
        mContext = context;
        initReceiver();

        setOnDismissListener(this);
        setOnCancelListener(this);
    }

    private void initReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(action_getDoorFileds);
        // Registered with the application-wide BaseApp context, not the dialog's context, and
        // unregistered in onDismiss and onCancel.
        LocalBroadcastManager.getInstance(BaseApp.mContext).registerReceiver(
                actionReceiver, filter);

    }

    public void init() {
        setContentView(R.layout.view_fileds_show);
        assignViews();
        setOnDismissListener(this);
        setOnCancelListener(this);
    }

    public void show(int roomId, String date, int type) {
        getDoorFiledsDetail(roomId, date, type);
        super.show();
    }

    private void getDoorFiledsDetail(int roomId, String date, int type) {
        HttpGetController.getInstance().getDoorFiledsDetail(roomId, date, type,
                className);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        LogUtil.log("onDismiss");
        LocalBroadcastManager.getInstance(BaseApp.mContext).unregisterReceiver(
                actionReceiver);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        LogUtil.log("onCancel");
        LocalBroadcastManager.getInstance(BaseApp.mContext).unregisterReceiver(
                actionReceiver);
    }

    class ActionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            //获取返回的数据
            String json = intent.getStringExtra("data");
            //调用回调方法
            onHttpHandle(action, json);

        }


    }

    public void onHttpHandle(String action, String json) {
        LogUtil.log("========room详情" + json);
        // An empty or missing data extra is dropped silently, with no toast.
        if (TextUtils.isEmpty(json)) return;
        if (action.equals(action_getDoorFileds)) {
            int status = JsonUtil.getStatus(json);
            if (status == 1) {
                handlerDataiRoomlList(json);

            } else {
                // Any status other than 1 shows the server's message as a toast.
                ToastUtil.show(BaseApp.mContext, JsonUtil.getMsg(json));
            }

        }
    }

    private void handlerDataiRoomlList(String json) {
    }

    private void assignViews() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            default:
                break;
        }
    }
}
