/*
 * Shows a hotel room-type detail popup that loads its content before it becomes visible. show(...)
 * stores the room, price, ids, hotel row and search values, opens a progress indicator, then asks
 * HttpGetController for the room detail tagged with this class name. A local broadcast receiver,
 * registered in the constructor, passes the reply to onHttpHandle. That method shows the dialog
 * and, on status 1, parses the reply into RoomDetail and fills the views. The click handlers then
 * use the stored hotel row, position and search data to open the photo viewer, the dialer or
 * AndanceActivity for booking.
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
import com.pridavo.xxlive.aui.detaillist.AndanceActivity;
import com.pridavo.xxlive.aui.lookphoto.LookPhotoActivity;
import com.pridavo.xxlive.base.BaseApp;
import com.pridavo.xxlive.bean.HotelDetailMsg;
import com.pridavo.xxlive.bean.RoomDetail;
import com.pridavo.xxlive.bean.SearchData;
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
 * 酒店房型详情
 */
public class DetaileHotelDialog extends Dialog implements DialogInterface.OnDismissListener, DialogInterface.OnCancelListener, View.OnClickListener, RippleView.OnRippleCompleteListener {
    /**
     * Stored after init() has run; used to create the progress indicator and to start
     * LookPhotoActivity and AndanceActivity.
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
     * Hotel row passed to show(...). Its roomType list, indexed by position, supplies the booking
     * values, and its imgs array decides whether the photo viewer opens.
     */
    public HotelDetailMsg.HoteDetailEntity listItem;

    /**
     * Created on the first showDialogProgress call and reused afterwards.
     */
    private CustomProgress customProgress;
    private String price;
    private RoomDetail roomDetail;
    private boolean isHavaPhoto = false;
    private HouseConfigAdapter houseConfigAdapter;
    String className = this.getClass().getName();
    /**
     * The one action the filter listens for. It shares className with the tag that getRoomDetail
     * sends to the controller.
     */
    String action_getRoomDetail = className + API.getRoomDetail;
    /**
     * Built by the field initializer, so it exists before initReceiver registers it.
     */
    ActionReceiver actionReceiver = new ActionReceiver();
    private TaoCanAdapter setMealAdapter;
    /**
     * Replaced by each successful reply's facilities list; it is empty until then.
     */
    public List<RoomDetail.DataEntity.RoomFacilitiesEntity> room_facilities = new ArrayList<>();// 配套设施
    private String roomId;
    private String markPrice;
    /**
     * Index into listItem.roomType for the booking step.
     */
    private int position;
    private int supplier_id;
    private int product_id;
    /**
     * Passed unchanged to AndanceActivity under the "SEARTCHDATA" key.
     */
    private SearchData mSearchData;

    /**
     * Instance fields, including the action string and the receiver, are set before this body
     * runs. init() runs while mContext is still null, so nothing it reaches may use mContext. The
     * receiver is removed on the first dismiss, cancel or empty reply and never re-added, so a
     * fresh dialog is needed for each room.
     */
    public DetaileHotelDialog(Context context) {
        super(context, R.style.defaultDialog);
        init();
        mContext = context;
        initReceiver();
    }

    /**
     * 开始加载框
     *
     * @param msg 提示
     */
    public void showDialogProgress(String msg) {
        // One indicator per dialog, reused on later calls.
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
        // Uses the BaseApp.mContext manager, the same instance every unregister call in this class
        // uses.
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

        // The optional sections start hidden until a reply supplies their content.
        mRlRoomRemark.setVisibility(View.GONE);
        mRlDialogSetMeal.setVisibility(View.GONE);
        mRlDialogDetail.setVisibility(View.GONE);
    }

    public void init() {
        // The content view must exist before assignViews calls findViewById.
        setContentView(R.layout.activity_showroom_detail);
        assignViews();
        // Both close paths route here, so each of them removes the receiver.
        setOnDismissListener(this);
        setOnCancelListener(this);
    }

    /**
     * Stores the values the click and reply handlers read later and starts the request; the dialog
     * itself appears only in onHttpHandle. roomId must parse as an int, so "2048" becomes 2048 and
     * any other text throws NumberFormatException.
     */
    public void show(String roomId, String price, HotelDetailMsg.HoteDetailEntity listItem, int position, String markPrice, int supplier_id, SearchData searchData, int product_id) {
        this.roomId = roomId;
        this.price = price;
        this.supplier_id = supplier_id;
        this.product_id = product_id;
        this.listItem = listItem;
        this.position = position;
        this.markPrice = markPrice;
        this.mSearchData = searchData;
        // The progress indicator opens before the request is handed off, so it is up while the
        // request is pending.
        showDialogProgress("");
        getRoomDetail(Integer.parseInt(roomId));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        LogUtil.log("onDismiss");
        // No reply reaches the dialog after this point.
        LocalBroadcastManager.getInstance(BaseApp.mContext).unregisterReceiver(actionReceiver);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        LogUtil.log("onCancel");
        // Dialog.cancel() also triggers a dismiss, so this handler and onDismiss can both run for
        // one close.
        LocalBroadcastManager.getInstance(BaseApp.mContext).unregisterReceiver(actionReceiver);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == mIvDialogClose.getId()) {
            dismiss();
        } else if (v.getId() == mLlLookBitphoto.getId()) {//查看原图
            // Ignored until a successful reply has filled roomDetail, which provides the photo
            // title.
            if (roomDetail != null) {
                // A null or empty imgs array on the hotel row returns without opening anything,
                // and the dialog stays open.
                if (listItem.imgs==null|| listItem.imgs.length<=0){
                    return;
                }
                Intent mIntent=new Intent(mContext, LookPhotoActivity.class);
                // The row's id is sent under the "hotel_id" key.
                mIntent.putExtra("hotel_id", listItem.id);
                mIntent.putExtra("PhotoName",roomDetail.data.room_title);
                mContext.startActivity(mIntent);
                // Closing after the launch also removes the receiver.
                dismiss();
            }
        } else if (v.getId() == mRvDialogLink.getId()) {//拨打电话
            // Reads the number from the phone view, which the last successful reply filled.
            // ACTION_DIAL only opens the dialer and places no call.
            final String phone = mTvDialogPhoneNumber.getText().toString().trim();
            Intent intent = new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + phone));
            getContext().startActivity(intent);
        }
    }

    @Override
    public void onComplete(RippleView rippleView) {
        if (mRvDialogAndvance.getId() == rippleView.getId()) {
            Intent mIntent = new Intent(mContext, AndanceActivity.class);
            // The room type comes from the entry at position in listItem.roomType; an out-of-range
            // position makes get throw.
            mIntent.putExtra("roomId", listItem.roomType.get(position).roomtype_id);
            mIntent.putExtra("star_level",listItem.star_level);
            // The supplier id is read from that same room-type entry.
            mIntent.putExtra("supplier_id",listItem.roomType.get(position).supplier_id);
            mIntent.putExtra("SEARTCHDATA",mSearchData);
            mIntent.putExtra("product_id",product_id);
            mContext.startActivity(mIntent);
            // Dismissing after the launch removes the receiver as well.
            dismiss();
        }
    }

    /**
     * Null or empty data hides the progress and removes the receiver, and the dialog stays unshown.
     */
    public void onHttpHandle(String action, String data) {
        LogUtil.log("========room详情" + data);
        if (TextUtils.isEmpty(data)) {
            dismissDialogProgress();
            LocalBroadcastManager.getInstance(BaseApp.mContext).unregisterReceiver(actionReceiver);
            return;
        }
        if (action.equals(action_getRoomDetail)) {
            dismissDialogProgress();
            // Shown on the first non-empty reply whatever its status. A status other than 1 shows
            // only the server message as a toast, and the sections stay hidden.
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
        // Stored so the photo click can later read the room title.
        roomDetail = g.fromJson(data, RoomDetail.class);

        mTvDialogRoomName.setText(roomDetail.data.room_title);
        ImageLoadHelper.displayImage(roomDetail.data.img_url, mIvDialogDefPhoto);
        if (TextUtils.isEmpty(roomDetail.data.img_url)) {
            isHavaPhoto = false;
        } else {
            isHavaPhoto = true;
        }

        mTvDialogPhoneNumber.setText(roomDetail.data.telephone);

        // Each optional section is set both ways, so its visibility follows the latest reply.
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
            // The combo content is a single string, so the adapter always gets exactly one
            // TaoCanData row.
            List<TaoCanData> taocans = new ArrayList<>();
            TaoCanData taocan = new TaoCanData(roomDetail.data.combo_content);
            taocans.add(taocan);
            setMealAdapter = new TaoCanAdapter(getContext(), taocans);
            mRvDialogSetMeal.setAdapter(setMealAdapter);
        }

        // 配套设施
        room_facilities = roomDetail.data.room_facilities;
        // The facilities grid is shown only for a non-empty facilities list.
        if (room_facilities.size() > 0) {
            mRlDialogDetail.setVisibility(View.VISIBLE);
            houseConfigAdapter = new HouseConfigAdapter(getContext(), room_facilities);
            mRvDialogDetail.setAdapter(houseConfigAdapter);
        } else {
            mRlDialogDetail.setVisibility(View.GONE);
        }

        mTvShowroomYourKnoew.setText(roomDetail.data.live_tips);
        // The price is shown as passed in, with no currency sign added.
        mTvDialogPrice.setText(price);
        // Market price with spaces around it and struck through: markPrice "588" becomes
        // " ¥ 588 ".
        mTvDetaildialogOrePrice.setText(" ¥ " + markPrice + " ");
        // ORing in STRIKE_THRU_TEXT_FLAG keeps the paint flags that are already set.
        mTvDetaildialogOrePrice.getPaint().setFlags(mTvDetaildialogOrePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * 查看房型详情
     */
    public void getRoomDetail(int room_type_id) {
        // Passes className as the tag; the filter's action string is built from the same name.
        HttpGetController.getInstance().getRoomDetail(room_type_id, className);
    }

    /**
     * Non-static, so it can reach onHttpHandle on the enclosing dialog.
     */
    class ActionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The body comes in the "data" extra. If it is absent, null reaches onHttpHandle and
            // is handled like an empty reply.
            String data = intent.getStringExtra("data");
            onHttpHandle(action, data);
        }
    }
}
