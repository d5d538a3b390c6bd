/*
 * Wraps a cancelable dialog that lists coupon entries through SelectCouponAdapter and reports the
 * tapped row to a callback. The constructor does all the setup: it inflates the layout, sizes the
 * window to 80% of the window width, centers it, and binds the adapter and the row click handler.
 * Tapping a row passes its position to the listener and then dismisses the dialog. A static flag,
 * shared by every instance, gates both showing and dismissing.
 */
package com.pridavo.xxlive.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.adapter.SelectCouponAdapter;
import com.pridavo.xxlive.bean.ActUserList;
import com.pridavo.xxlive.utils.DisplayUtil;

import java.util.List;

public class SelectCouponDialog {

    private List<ActUserList> mActUserListList;


    private ListView lv_select_coupon;

    private Context mContext;

    private Dialog dialog;

    /**
     * Static, so one setShow(false) call affects every instance: showDalog() then shows nothing,
     * and dmissDalog() also does nothing, leaving an already-open dialog up until the user cancels
     * it.
     */
    private static boolean show = true;

    private ViewCalllBackListener listener;

    private View dialogview;

    private SelectCouponAdapter mSelectCouponAdapter;

    public SelectCouponDialog(Context context, List<ActUserList> actUserList, ViewCalllBackListener listener) {
        this.listener = listener;
        this.mContext = context;
        this.mActUserListList = actUserList;
        dialogview = View.inflate(context, R.layout.dialog_select_coupon, null);
        lv_select_coupon = dialogview.findViewById(R.id.lv_select_coupon);

        dialog = new Dialog(mContext, R.style.mydialog);
        dialog.setCancelable(true);
        dialog.setContentView(dialogview);
        // dialog takes 80% of the window width
        WindowManager.LayoutParams p = dialog.getWindow()
                .getAttributes();
        int width = DisplayUtil.getWindowWidth(mContext);
        // For example, a 1080-pixel window width gives a dialog 864 pixels wide; the cast
        // truncates any fraction.
        p.width = (int) ((width) * 0.8);


        dialog.getWindow().setAttributes(p);
        dialog.getWindow().setGravity(Gravity.CENTER);


        mSelectCouponAdapter = new SelectCouponAdapter(this.mContext, this.mActUserListList);
        lv_select_coupon.setAdapter(mSelectCouponAdapter);
        lv_select_coupon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener is read at click time, so one set later with setListener() takes
                // effect. With no listener, a tap neither reports nor dismisses.
                if (listener != null) {
                    listener.onCallBack(position);
                    dmissDalog();
                }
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

    public static void setShow(boolean show) {
        SelectCouponDialog.show = show;
    }


    public interface OnCancelListener {
        /**
         * This method will be invoked when the dialog is canceled.
         */
        void onCancel();
    }

    public interface ViewCalllBackListener {
        /**
         * Receives the ListView row position of the tapped coupon.
         */
        void onCallBack(int pisition);
    }


}
