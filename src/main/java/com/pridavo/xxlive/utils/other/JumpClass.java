/*
 * Routes a tap on a push message to a screen. Type-4 messages open the recommended-hotel page with
 * the message's title, content and object id. Other types open the order detail when a user is
 * logged in, and the login page otherwise. The jump methods keep the context and hotel id in
 * fields, and the requestCode/resultCode callback later reuses them to open the hotel detail page,
 * so that callback acts only after a type-4 jump has run on the same instance; the HTTP callback
 * does nothing.
 */
package com.pridavo.xxlive.utils.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pridavo.xxlive.aui.detaillist.HotelDetailActivity;
import com.pridavo.xxlive.aui.login.LoginActivity;
import com.pridavo.xxlive.aui.newOrder.OrderDetailActivity;
import com.pridavo.xxlive.aui.settings.TJHotleActivity;
import com.pridavo.xxlive.base.BaseApp;
import com.pridavo.xxlive.bean.JsonBean;
import com.pridavo.xxlive.bean.newUser.NewUser;
import com.pridavo.xxlive.bean.push.MessageInfo;
import com.pridavo.xxlive.utils.callback.HttpCalllBackListener;
import com.pridavo.xxlive.utils.callback.ViewCalllBackListener;

/**
 * 通知栏点击跳转方法
 *
 */
public class JumpClass implements HttpCalllBackListener, ViewCalllBackListener {


    /*------------------点击跳转--------------------*/
    Context context;
    /**
     * 0x0400 is 1024; the view callback acts only on this result code paired with request code 1.
     */
    private int Delect = 0x0400;//状态码
    private String hotleid;
    /**
     * Read once when the object is built, so a later login or logout does not change which branch
     * JgStartJump takes.
     */
    private NewUser user = BaseApp.getNewUser();
    private final int MYADDADDRESS = 101;//添加新地址

    public void JgStartJump(MessageInfo messageBean, Context context) {
        this.context = context;
        if (messageBean.getMessageType() != null && messageBean.getMessageType() == 4) {//跳转到推荐酒店
            Intent intent = new Intent(context, TJHotleActivity.class);
            //将flag传给目标activity
            intent.putExtra("flag", 1);
            // NEW_TASK lets the activity start from a context that is not an Activity, such as the
            // one a notification handler receives.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("titleString", messageBean.getMessageTitle());
            intent.putExtra("conterString", messageBean.getMessageContent());
            // Kept in a field as well as in the intent, so callback can later open the hotel
            // detail for the same id.
            hotleid = messageBean.getMessageObjId() + "";
            intent.putExtra("hotleid", hotleid);
            context.startActivity(intent);


        } else {
            // Logged in means a user object with a non-null id; if either is missing, the tap goes
            // to the login page.
            if (user != null && user.getId() != null) {
                    //已登录 跳到订单详情
                    Intent intent = new Intent(context, OrderDetailActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("orderOn", messageBean.getMessageObjId() + "");
                    context.startActivity(intent);
            } else {
                //未登录 跳到登录
                Intent intent = new Intent(context, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Handles type 4 the same way as JgStartJump; any other type opens nothing.
     */
    public void TjJgStartJump(MessageInfo messageBean, Context context) {
        this.context = context;
        if (messageBean.getMessageType() != null && messageBean.getMessageType() == 4) {//跳转到推荐酒店
            Intent intent = new Intent(context, TJHotleActivity.class);
            //将flag传给目标activity
            intent.putExtra("flag", 1);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("titleString", messageBean.getMessageTitle());
            intent.putExtra("conterString", messageBean.getMessageContent());
            hotleid = messageBean.getMessageObjId() + "";
            intent.putExtra("hotleid", hotleid);
            context.startActivity(intent);
        }

    }

    @Override
    public void callback(int requestCode, int resultCode) {
        if (requestCode == 1 && resultCode == Delect) {
            // An empty or unset id, as before any type-4 jump, skips the jump; the context used is
            // whatever the last jump stored.
            if (hotleid != null && !"".equals(hotleid)) {
                Bundle bundle = new Bundle();
                bundle.putString("hotleid", hotleid);
                bundle.putString("where", "1");
                Intent intent = new Intent(context, HotelDetailActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        }
    }

    @Override
    public void callback(JsonBean jsonBean, Object object, String msg, Object flag) {

    }

    /*------------------点击跳转--------------------*/
}
