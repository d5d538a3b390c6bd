/*
 * Shows a room-type detail popup that first fetches the room's data and only appears once the
 * reply arrives. show(...) stores the caller's room, price and id values, asks HttpGetController
 * for the room detail tagged with this class name, and opens a progress indicator. A local
 * broadcast receiver, registered at construction, hands the reply to onHttpHandle. That method
 * shows the dialog and, on status 1, parses the reply with Gson into RoomDetail and fills the
 * views. The stored list row, position and ids, together with the parsed RoomDetail, are later
 * read by the click handlers to open the photo viewer, the dialer or the booking step in
 * DetailListActivity.
 */
package com.pridavo.xxlive.dialog;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.adapter.HouseConfigAdapter;
import com.pridavo.xxlive.aui.adapter.TaoCanAdapter;
import com.pridavo.xxlive.aui.detaillist.DetailListActivity;
import com.pridavo.xxlive.aui.lookphoto.LookPhotoActivity;
import com.pridavo.xxlive.base.BaseApp;
import com.pridavo.xxlive.bean.DetailList;
import com.pridavo.xxlive.bean.RoomDetail;
import com.pridavo.xxlive.bean.TaoCanData;
import com.pridavo.xxlive.comon.API;
import com.pridavo.xxlive.httpGet.HttpGetController;
import com.pridavo.xxlive.utils.ImageLoadHelper;
import com.pridavo.xxlive.utils.JsonUtil;
import com.pridavo.xxlive.utils.LogUtil;
import com.pridavo.xxlive.utils.ToastUtil;
import com.pridavo.xxlive.view.MyGridView;
import com.pridavo.xxlive.view.MyListView;
import com.pridavo.xxlive.view.RippleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 房型详情
 */
public class DetaileDialog extends Dialog implements DialogInterface.OnDismissListener, DialogInterface.OnCancelListener, View.OnClickListener, RippleView.OnRippleCompleteListener {
    /**
     * Set only after init() returns. The booking button casts it to DetailListActivity, so on that
     * path it must be that activity.
     */
    private Context mContext;
    private TextView mTvDialogRoomName;
    private ImageView mIvDialogClose;
    private LinearLayout mLlLookBitphoto;
    private ImageView mIvDialogDefPhoto;
    private RelativeLayout mRvDialogLink;
    private TextView mTvDialogPhoneNumber;
    private RelativeLayout mRlRoomRemark;
    private TextView mTvRoomRemark;
    private RelativeLayout mRlDialogSetMeal;
    private MyListView mRvDialogSetMeal;
    private RelativeLayout mRlDialogDetail;
    private MyGridView mRvDialogDetail;
    private TextView mTvShowroomYourKnoew;
    private TextView mTvDialogPrice;
    private TextView mTvDetaildialogOrePrice;
    private RippleView mRvDialogAndvance;
    /**
     * Row passed to show(...). Its roomtype_list is indexed by position when booking, and its
     * img_count decides whether the photo viewer opens.
     */
    public DetailList.DataEntity.DataListEntity listItem;

    /**
     * Created on the first showDialogProgress call and reused after that.
     */
    private CustomProgress customProgress;
    private String price;
    private RoomDetail roomDetail;
    private boolean isHavaPhoto = false;
    private HouseConfigAdapter houseConfigAdapter;
    String className = this.getClass().getName();
    /**
     * The only action the receiver's filter admits. It is built from the same className that
     * getRoomDetail hands to the controller.
     */
    String action_getRoomDetail = className + API.getRoomDetail;
    /**
     * Created by the field initializer, so it already exists when the constructor body registers
     * it.
     */
    ActionReceiver actionReceiver = new ActionReceiver();
    private TaoCanAdapter setMealAdapter;
    /**
     * Replaced by the facilities list of each successful reply; until then it holds nothing.
     */
    public List<RoomDetail.DataEntity.RoomFacilitiesEntity> room_facilities = new ArrayList<>();// 配套设施
    private String roomId;
    private String markPrice;
    /**
     * Index into listItem.roomtype_list, used to pick the room type for booking.
     */
    private int position;
    private int supplier_id;
    private int product_id;

    /**
     * The receiver is registered at construction and removed on the first dismiss or cancel, or
     * on an empty reply. A later show(...) on the same instance gets no reply, so build a new
     * dialog for each room.
     * init() runs before mContext is set, so nothing reached from init may use mContext.
     */
    public DetaileDialog(Context context) {
        super(context, R.style.defaultDialog);
        init();
        mContext = context;
        // Field initializers have already run here, so action_getRoomDetail holds its full string
        // when the filter is built.
        initReceiver();
    }

    /**
     * 开始加载框
     *
     * @param msg 提示
     */
    public void showDialogProgress(String msg) {
        // A single indicator per dialog, reused on later calls.
        if (customProgress == null) {
            customProgress = new CustomProgress(mContext);
        }
        customProgress.showProgressDialog(msg);
    }

    /**
     * 取消加载框
     */
    public void dismissDialogProgress() {
        // Does nothing if no indicator was ever created.
        if (customProgress != null) {
            customProgress.dismiss();
        }
    }

    private void initReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(action_getRoomDetail);
        // The manager is taken from BaseApp.mContext, and every unregister call in this class uses
        // that same instance.
        LocalBroadcastManager.getInstance(BaseApp.mContext).registerReceiver(actionReceiver, intentFilter);
    }


    private void assignViews() {
        mTvDialogRoomName = (TextView) findViewById(R.id.tv_dialog_room_name);
        mIvDialogClose = (ImageView) findViewById(R.id.iv_dialog_close);
        mLlLookBitphoto = (LinearLayout) findViewById(R.id.ll_look_bitphoto);
        mIvDialogDefPhoto = (ImageView) findViewById(R.id.iv_dialog_def_photo);
        mRvDialogLink = (RelativeLayout) findViewById(R.id.rv_dialog_link);
        mTvDialogPhoneNumber = (TextView) findViewById(R.id.tv_dialog_phone_number);
        mRlRoomRemark = (RelativeLayout) findViewById(R.id.rl_room_remark);
        mTvRoomRemark = (TextView) findViewById(R.id.tv_room_remark);
        mRlDialogSetMeal = (RelativeLayout) findViewById(R.id.rl_dialog_set_meal);
        mRvDialogSetMeal = (MyListView) findViewById(R.id.rv_dialog_set_meal);
        mRlDialogDetail = (RelativeLayout) findViewById(R.id.rl_dialog_detail);
        mRvDialogDetail = (MyGridView) findViewById(R.id.rv_dialog_detail);
        mTvShowroomYourKnoew = (TextView) findViewById(R.id.tv_showroom_your_knoew);
        mTvDialogPrice = (TextView) findViewById(R.id.tv_dialog_price);
        mTvDetaildialogOrePrice = (TextView) findViewById(R.id.tv_detaildialog_ore_price);
        mRvDialogAndvance = (RippleView) findViewById(R.id.rv__dialog_andvance);

        mIvDialogClose.setOnClickListener(this);
        mRvDialogLink.setOnClickListener(this);
        mRvDialogAndvance.setOnRippleCompleteListener(this);
        mLlLookBitphoto.setOnClickListener(this);

        // All three optional sections start hidden; handlerDataiRoomlList reveals each one only
        // when the reply carries its data.
        mRlRoomRemark.setVisibility(View.GONE);
        mRlDialogSetMeal.setVisibility(View.GONE);
        mRlDialogDetail.setVisibility(View.GONE);
    }

    public void init() {
        // The layout must be set before assignViews, because findViewById looks only in the
        // content view.
        setContentView(R.layout.activity_showroom_detail);
        assignViews();
        // Both listeners point back to this class, so either way of closing removes the receiver.
        setOnDismissListener(this);
        setOnCancelListener(this);
    }

    /**
     * Does not show the dialog: it stores the values read later by the click and reply handlers,
     * then starts the request, and the dialog appears in onHttpHandle. roomId must be a decimal
     * integer string, so "1024" becomes 1024 and any other text makes parseInt throw before
     * anything is sent.
     */
    public void show(String roomId, String price, DetailList.DataEntity.DataListEntity listItem, int position, String markPrice, int supplier_id, int product_id) {
        this.roomId = roomId;
        this.price = price;
        this.supplier_id = supplier_id;
        this.product_id = product_id;
        this.listItem = listItem;
        this.position = position;
        this.markPrice = markPrice;
        getRoomDetail(Integer.parseInt(roomId));
        // The progress indicator opens only after the request has been handed to the controller.
        showDialogProgress("");
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        LogUtil.log("onDismiss");
        // After this no reply can reach the dialog, and nothing registers the receiver again.
        LocalBroadcastManager.getInstance(BaseApp.mContext).unregisterReceiver(actionReceiver);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        LogUtil.log("onCancel");
        // Covers cancellation such as the back key. Dialog.cancel() also leads to a dismiss, so
        // both handlers can run for one close.
        LocalBroadcastManager.getInstance(BaseApp.mContext).unregisterReceiver(actionReceiver);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == mIvDialogClose.getId()) {
            dismiss();
        } else if (v.getId() == mLlLookBitphoto.getId()) {//查看原图
            // Ignored until a successful reply has filled roomDetail, which supplies the title
            // passed as PhotoName.
            if (roomDetail != null) {
                // The list row's image count decides this, not the reply; a count of zero or below
                // leaves the dialog open and does nothing.
                if (listItem.img_count<=0){
                    return;
                }
                Intent mIntent=new Intent(mContext, LookPhotoActivity.class);
                mIntent.putExtra("hotel_id", listItem.hotel_id);
                mIntent.putExtra("PhotoName",roomDetail.data.room_title);
                mContext.startActivity(mIntent);
                // Closing after the launch also removes the receiver through onDismiss.
                dismiss();
            }
        } else if (v.getId() == mRvDialogLink.getId()) {//拨打电话
            // Uses whatever text the phone view holds, normally the telephone from the last
            // successful reply. ACTION_DIAL opens the dialer with the number filled in and places
            // no call.
            final String phone = mTvDialogPhoneNumber.getText().toString().trim();
            Intent intent = new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + phone));
            getContext().startActivity(intent);
        }
    }

    @Override
    public void onComplete(RippleView rippleView) {
        // Booking goes to the host activity with the room type at position in the row's
        // roomtype_list, the row's star level, and the supplier and product ids given to
        // show(...). position must lie inside that list, or get throws.
        if (mRvDialogAndvance.getId() == rippleView.getId()) {
            ((DetailListActivity)mContext).openAndanceFragment(listItem.roomtype_list.get(position).roomtype_id,listItem.star_level,
                    supplier_id,product_id);
            dismiss();
        }
    }

    /**
     * Null or empty data only hides the progress and removes the receiver, and the dialog is never
     * shown for that reply.
     */
    public void onHttpHandle(String action, String data) {
        LogUtil.log("========room详情"+data);
        if (TextUtils.isEmpty(data)) {
            dismissDialogProgress();
            LocalBroadcastManager.getInstance(BaseApp.mContext).unregisterReceiver(actionReceiver);
            return;
        }
        if (action.equals(action_getRoomDetail)) {
            dismissDialogProgress();
            // The dialog becomes visible on the first non-empty reply even when its status is not
            // 1. In that case only a toast with the server message appears over the default,
            // hidden sections.
            show();
            if (JsonUtil.getStatus(data) == 1) {
                handlerDataiRoomlList(data);
            } else {
                ToastUtil.show(BaseApp.mContext, JsonUtil.getMsg(data));
            }
        }
    }

    /**
     * 处理列表数据
     *
     * @param data 接口返回的数据
     */
    private void handlerDataiRoomlList(String data) {
        Gson g = new Gson();
        // Kept in a field so the photo click can later read the room title.
        roomDetail = g.fromJson(data, RoomDetail.class);

        mTvDialogRoomName.setText(roomDetail.data.room_title);
        ImageLoadHelper.displayImage(roomDetail.data.img_url, mIvDialogDefPhoto);
        if (TextUtils.isEmpty(roomDetail.data.img_url)) {
            isHavaPhoto = false;
        } else {
            isHavaPhoto = true;
        }

        mTvDialogPhoneNumber.setText(roomDetail.data.telephone);

        // Each optional section is set both ways, so its visibility always matches the latest
        // reply.
        if (TextUtils.isEmpty(roomDetail.data.room_remark)) {
            mRlRoomRemark.setVisibility(View.GONE);
        } else {
            mTvRoomRemark.setText(roomDetail.data.room_remark);
            mRlRoomRemark.setVisibility(View.VISIBLE);
        }

        // 套餐
        if (TextUtils.isEmpty(roomDetail.data.combo_content)) {
            mRlDialogSetMeal.setVisibility(View.GONE);
        } else {
            mRlDialogSetMeal.setVisibility(View.VISIBLE);
            // The combo content is one string, so the adapter gets a list with exactly one
            // TaoCanData wrapping it.
            List<TaoCanData> taocans = new ArrayList<>();
            TaoCanData taocan = new TaoCanData(roomDetail.data.combo_content);
            taocans.add(taocan);
            setMealAdapter = new TaoCanAdapter(getContext(), taocans);
            mRvDialogSetMeal.setAdapter(setMealAdapter);
        }

        // 配套设施
        room_facilities = roomDetail.data.room_facilities;
        // The facilities grid shows only when the reply lists at least one entry; an empty list
        // hides it.
        if (room_facilities.size() > 0) {
            mRlDialogDetail.setVisibility(View.VISIBLE);
            houseConfigAdapter = new HouseConfigAdapter(getContext(), room_facilities);
            mRvDialogDetail.setAdapter(houseConfigAdapter);
        } else {
            mRlDialogDetail.setVisibility(View.GONE);
        }

        mTvShowroomYourKnoew.setText(roomDetail.data.live_tips);
        // The price is shown exactly as the caller passed it, with no currency sign added, unlike
        // the market price below.
        mTvDialogPrice.setText(price);
        // Market price, padded and struck through: markPrice "399" shows as " ¥ 399 ".
        mTvDetaildialogOrePrice.setText(" ¥ "+markPrice+" ");
        // The strike-through bit is ORed into the existing paint flags, so flags already set stay
        // on.
        mTvDetaildialogOrePrice.getPaint().setFlags(mTvDetaildialogOrePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * 查看房型详情
     */
    public void getRoomDetail(int room_type_id) {
        // The class name goes to the controller as the tag, and action_getRoomDetail is built from
        // the same name.
        HttpGetController.getInstance().getRoomDetail(room_type_id, className);
    }

    /**
     * An inner, non-static class, so it can call onHttpHandle on the dialog that owns it.
     */
    class ActionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The reply body comes in the "data" string extra. A missing extra gives null, which
            // onHttpHandle treats like an empty reply.
            String data = intent.getStringExtra("data");
            onHttpHandle(action, data);
        }
    }
}
