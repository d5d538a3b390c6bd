/*
 * Builds a full-width, bottom-anchored dialog that shows a Banner's title, content, logo and
 * image. It can be closed by touching outside it, by the back key or by the close area. Tapping
 * the advertisement either opens BaseWebActivity with the banner URL or, for any other type,
 * launches a WeChat mini program at the banner's path through the OpenSDK. The static show flag is
 * shared by every instance and gates both showDalog and dmissDalog.
 */
package com.pridavo.xxlive.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.BaseWebActivity;
import com.pridavo.xxlive.bean.Banner;
import com.pridavo.xxlive.utils.DisplayUtil;
import com.pridavo.xxlive.utils.ImageLoadHelper;

public class HomeAdvertisementDialog {

    //按钮接口
    public interface OnCancelListener {
        public abstract void onCancel();
    }

    //回调的监听
    private ViewCalllBackListener listener;
    //Dialog
    private Dialog dialog;
    //内容View
    private View dialogview;

    private RelativeLayout rl_advertisement;
    private ImageView iv_advertisement_logo;
    private TextView tv_advertisement_name;
    private LinearLayout ll_advertisement_close;
    private TextView tv_advertisement_content;
    private ImageView iv_advertisement_image;

    // 静态全局统控
    private static boolean show = true;
    private Banner mBanner;
    private Context mContext;

    // 实例化对象
    public HomeAdvertisementDialog(final Context content, Banner Banner) {

        this.listener = listener;
        this.mContext = content;
        // The banner must not be null, because its fields are read right away to fill the views
        // and again on each tap.
        this.mBanner = Banner;
        // 实例化布局转换器
        dialogview = View.inflate(content, R.layout.dialog_home_advertisement,
                null);
        // 初始化控件
        rl_advertisement = dialogview.findViewById(R.id.rl_advertisement);
        iv_advertisement_logo = dialogview.findViewById(R.id.iv_advertisement_logo);
        tv_advertisement_name = dialogview.findViewById(R.id.tv_advertisement_name);
        ll_advertisement_close = dialogview.findViewById(R.id.ll_advertisement_close);
        tv_advertisement_content = dialogview.findViewById(R.id.tv_advertisement_content);
        iv_advertisement_image = dialogview.findViewById(R.id.iv_advertisement_image);

        tv_advertisement_name.setText(mBanner.getTitle());
        tv_advertisement_content.setText(mBanner.getContent());
        // The banner's logo and image paths are appended to a fixed base address before loading.
        ImageLoadHelper.displayImage("https://api.sample-host.example/" + mBanner.getLogoUrl(), iv_advertisement_logo);
        ImageLoadHelper.displayImage("https://api.sample-host.example/" + mBanner.getImgUrl(), iv_advertisement_image);

        // 控件实例化，传递R里面年的style文件
        dialog = new Dialog(content, R.style.mydialog);
        // 返回键是否可以被监听，true可以被监听，false不能被监听，默认为true
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // 设置View ——————————————这部分不写的话，直接显示的就是style里面的那个背景样式的
        dialog.setContentView(dialogview);

        // Sets the width to the full window width through the window's layout params, then writes
        // the params back so the change applies.
        android.view.WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = DisplayUtil.getWindowWidth(content); //宽度占满自定义
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        // 事件监听
        rl_advertisement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 opens the in-app web page; any other type value, including 0, takes the
                // mini program branch.
                if (mBanner.getType() == 1) {
                    Intent mainIntent = new Intent(mContext, BaseWebActivity.class);
                    Bundle bundle = new Bundle();
                    // The banner URL is passed under the extra key url.
                    bundle.putString("url", mBanner.getUrl());
                    mainIntent.putExtras(bundle);
                    mContext.startActivity(mainIntent, bundle);
                } else {
                    // A new IWXAPI is created on every tap with no app id, and the banner URL
                    // serves as the mini program page path.
                    IWXAPI api = WXAPIFactory.createWXAPI(mContext, null);
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID";  // 填原始id
                    req.path = mBanner.getUrl();                     //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                    api.sendReq(req);
                }
            }
        });

        // Closes through dmissDalog, so while the static show flag is false this area does
        // nothing.
        ll_advertisement_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dmissDalog();
            }
        });
    }


    public ViewCalllBackListener getListener() {
        return listener;
    }

    public void setListener(ViewCalllBackListener listener) {
        this.listener = listener;
    }

    public void showDalog() {
        if (show)
            dialog.show();
    }

    public void dmissDalog() {
        if (dialog != null && show)
            dialog.dismiss();
    }


    /**
     * 回调接口
     */
    public interface ViewCalllBackListener {
        public void onCallBack(int type);
    }

    /**
     * Changes behaviour for all instances at once, including a dialog already showing, which then
     * cannot be closed through dmissDalog.
     */
    public static void setShow(boolean show) {
        HomeAdvertisementDialog.show = show;
    }
}
