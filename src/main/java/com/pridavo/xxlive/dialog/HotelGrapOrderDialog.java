/*
 * Shows one room's details in a dialog that opens only after the server replies. show(...) stores
 * the booking arguments, sends the detail request tagged with the class name, and puts up a
 * progress box. The receiver registered in the constructor listens for the local broadcast whose
 * action is that same class name plus API.getRoomDetail. It hands the reply to onHttpHandle, which
 * opens the dialog and fills the views. Dismissing or cancelling unregisters the receiver. The
 * book button forwards the stored search data and ids to HotelGrapAndanceActivity.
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
import android.os.Bundle;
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
import com.pridavo.xxlive.aui.detaillist.HotelGrapAndanceActivity;
import com.pridavo.xxlive.aui.lookphoto.LookPhotoActivity;
import com.pridavo.xxlive.base.BaseApp;
import com.pridavo.xxlive.bean.RoomDetail;
import com.pridavo.xxlive.bean.SearchData;
import com.pridavo.xxlive.bean.TaoCanData;
import com.pridavo.xxlive.bean.housing.Roomtype;
import com.pridavo.xxlive.bean.hotel.Hotel;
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

public class HotelGrapOrderDialog extends Dialog implements DialogInterface.OnDismissListener, DialogInterface.OnCancelListener, View.OnClickListener, RippleView.OnRippleCompleteListener {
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
     * Hotel set by show(...); the photo tap reads its image count and id, and booking reads its
     * room type and star level, so it must be set before either is tapped.
     */
    public Hotel listItem;
    private boolean isHavaPhoto = false;
    private String roomId;
    private String price;
    private int position;
    private String markPrice;
    private TaoCanAdapter setMealAdapter;
    private HouseConfigAdapter houseConfigAdapter;
    private RoomDetail roomDetail;
    /**
     * Stored by show(...) and passed unchanged as an int extra when booking, like product_id
     * below.
     */
    private int supplier_id;
    private int product_id;
    /**
     * Its fields are read directly when booking, so it must be non-null before the book button
     * completes.
     */
    private SearchData searchData;

    public SearchData getSearchData() {
        return searchData;
    }

    public void setSearchData(SearchData searchData) {
        this.searchData = searchData;
    }

    /**
     * Fully qualified class name, used both as the request tag in getRoomDetail and as the prefix
     * of the broadcast action, so the two must stay in step.
     */
    String className = this.getClass().getName();
    String action_getRoomDetail = className + API.getRoomDetail;
    /**
     * One receiver instance, registered in the constructor and removed in onDismiss/onCancel; both
     * calls must pass this same object.
     */
    ActionReceiver actionReceiver = new ActionReceiver();
    /**
     * 房间设施
     */
    public List<RoomDetail.DataEntity.RoomFacilitiesEntity> room_facilities = new ArrayList<RoomDetail.DataEntity.RoomFacilitiesEntity>();

    private CustomProgress customProgress;
    private Context mContext;

    /**
     * init() runs before mContext is set, which works only because init and assignViews never read
     * mContext; the receiver is registered here, before any request can be sent.
     */
    public HotelGrapOrderDialog(Context context) {
        super(context, R.style.defaultDialog);
        init();
        mContext = context;
        initReceiver();
    }

    //进度条框
    public void showDialogProgress(String msg) {
        if (customProgress == null) {
            customProgress = new CustomProgress(mContext);
        }
        customProgress.showProgressDialog(msg);
    }

    public void dismissDialogProgress() {
        if (customProgress != null) {
            customProgress.dismiss();
        }
    }


    /**
     * Registers on the application-level LocalBroadcastManager (BaseApp.mContext), the same
     * instance the unregister calls use.
     */
    private void initReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(action_getRoomDetail);
        LocalBroadcastManager.getInstance(BaseApp.mContext).registerReceiver(actionReceiver, intentFilter);
    }

    /**
     * The remark, set-meal and facilities sections start hidden and are shown only when a reply
     * has content for them.
     */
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
        mRlRoomRemark.setVisibility(View.GONE);
        mRlDialogSetMeal.setVisibility(View.GONE);
        mRlDialogDetail.setVisibility(View.GONE);

    }

    /**
     * setContentView must come first, since assignViews looks views up in the inflated layout.
     */
    public void init() {
        setContentView(R.layout.activity_hotel_grap_order_dialog);
        assignViews();
        this.setOnDismissListener(this);
        this.setOnCancelListener(this);
    }

    /**
     * Does not show the dialog itself; it appears only when the reply arrives. room_id must be
     * decimal text ("1024" becomes 1024), because Integer.parseInt throws NumberFormatException on
     * anything else.
     */
    public void show(String room_id, String price, Hotel listItem, int item, String marketPrice, int supplier_id, int product_id, SearchData searchData) {
        this.roomId = room_id;
        this.price = price;
        this.supplier_id = supplier_id;
        this.product_id = product_id;
        this.searchData = searchData;
        this.listItem = listItem;
        position = item;
        markPrice = marketPrice;
        getRoomDetail(Integer.parseInt(roomId));
        showDialogProgress("");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        LogUtil.log("onDismiss");
        LocalBroadcastManager.getInstance(BaseApp.mContext).unregisterReceiver(actionReceiver);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        LogUtil.log("onCancel");
        LocalBroadcastManager.getInstance(BaseApp.mContext).unregisterReceiver(actionReceiver);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == mIvDialogClose.getId()) {
            dismiss();
        } else if (view.getId() == mLlLookBitphoto.getId()) {
           // Ignored until a detail reply has been parsed, and when the hotel reports no images;
           // it sends the hotel id, not the room id, with the room title.
           if (roomDetail != null){
               if (listItem.getImgCount()<=0){
                   return;
               }
               Intent intent = new Intent(mContext,LookPhotoActivity.class);
               intent.putExtra("hotel_id",listItem.getId());
               intent.putExtra("PhotoName", roomDetail.data.room_title);
               mContext.startActivity(intent);
               dismiss();
           }
        } else if (view.getId() == mRvDialogLink.getId()) {
            String str = mTvDialogPhoneNumber.getText().toString().trim();
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + str));

            getContext().startActivity(intent);
        }
    }

    /**
     * Runs when a RippleView this dialog listens to reports completion; only the book button is
     * registered, and its id is checked anyway.
     */
    @Override
    public void onComplete(RippleView rippleView) {
        if (mRvDialogAndvance.getId() == rippleView.getId()) {
            //预定
            List<Roomtype> roomList = new ArrayList<Roomtype>();
            roomList.add(listItem.getRoomtype());
            Intent intent = new Intent(mContext, HotelGrapAndanceActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("roomId", roomId);
            // Star level and distance are turned into strings by concatenating with an empty
            // string, while userprice and the two ids go as ints.
            bundle.putString("star_level", "" + listItem.getStarLevel());
            bundle.putString("city", searchData.city);
            bundle.putString("latitude", searchData.latitude);
            bundle.putString("longitude", searchData.longitude);
            bundle.putString("distance", "" + searchData.distance);
            bundle.putString("checkIn", searchData.checkin_date);
            bundle.putString("checkOut", searchData.checkout_date);
            bundle.putInt("userprice", searchData.price);
            bundle.putInt("supplier_id", supplier_id);
            bundle.putInt("product_id", product_id);
            bundle.putSerializable("hotelItem", listItem);

            intent.putExtras(bundle);
            mContext.startActivity(intent);
            dismiss();
        }
    }

    /**
     * An empty or null reply hides the progress box and unregisters the receiver, so the dialog
     * never appears. Otherwise
     * the dialog is shown first, and on a status other than 1 the server message is toasted over
     * it.
     */
    public void onHttpHandle(String action, String json) {
        LogUtil.log("========room详情" + json);
        if (TextUtils.isEmpty(json)) {
            dismissDialogProgress();
            LocalBroadcastManager.getInstance(BaseApp.mContext).unregisterReceiver(actionReceiver);
            return;
        }
        // A non-empty reply with any other action is ignored and leaves the progress box showing.
        if (action.equals(action_getRoomDetail)) {
            dismissDialogProgress();
            super.show();
            if (JsonUtil.getStatus(json) == 1) {
                handlerDataiRoomlList(json);
            } else {
                ToastUtil.show(BaseApp.mContext, JsonUtil.getMsg(json));
            }
        }
    }

    /**
     * Parses the whole reply into RoomDetail with Gson; the reply must contain a data object and a
     * room_facilities list, because both are dereferenced without null checks.
     */
    private void handlerDataiRoomlList(String json) {
        Gson gson = new Gson();
        roomDetail = gson.fromJson(json, RoomDetail.class);
        mTvDialogRoomName.setText(roomDetail.data.room_title);
        ImageLoadHelper.displayImage(roomDetail.data.img_url, mIvDialogDefPhoto);

        if (TextUtils.isEmpty(roomDetail.data.img_url)) {
            isHavaPhoto = false;
        } else {
            isHavaPhoto = true;
        }
        mTvDialogPhoneNumber.setText(roomDetail.data.telephone);
        // The remark row appears only for non-empty text; a null remark counts as empty.
        if (TextUtils.isEmpty(roomDetail.data.room_remark)) {
            mRlRoomRemark.setVisibility(View.GONE);
        } else {
            mTvRoomRemark.setText(roomDetail.data.room_remark);
            mRlRoomRemark.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(roomDetail.data.combo_content)) {
            mRlDialogSetMeal.setVisibility(View.GONE);
        } else {
            mRlDialogSetMeal.setVisibility(View.VISIBLE);
            // The set-meal text is wrapped as a single TaoCanData, so the list always shows
            // exactly one row.
            List<TaoCanData> itemList = new ArrayList<>();
            itemList.add(new TaoCanData(roomDetail.data.combo_content));
            setMealAdapter = new TaoCanAdapter(getContext(), itemList);
            mRvDialogSetMeal.setAdapter(setMealAdapter);
        }
        room_facilities = roomDetail.data.room_facilities;
        if (room_facilities.size() > 0) {
            mRlDialogDetail.setVisibility(View.VISIBLE);
            houseConfigAdapter = new HouseConfigAdapter(getContext(), room_facilities);
            mRvDialogDetail.setAdapter(houseConfigAdapter);
        } else {
            mRlDialogDetail.setVisibility(View.GONE);
        }
        mTvShowroomYourKnoew.setText(roomDetail.data.live_tips);
        // The sale price is shown as given to show(...), and the market price is framed with
        // spaces and a currency sign, e.g. "300" becomes " ¥ 300 ".
        mTvDialogPrice.setText(price);
        mTvDetaildialogOrePrice.setText(" ¥ " + markPrice + " ");
        //原价加删除线
        mTvDetaildialogOrePrice.getPaint().setFlags(mTvDetaildialogOrePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }


    /**
     * 获取房型详情
     */
    public void getRoomDetail(int room_id) {
        HttpGetController.getInstance().getRoomDetail(room_id, className);
    }

    /**
     * Inner class, so it calls this dialog's onHttpHandle directly; a missing "data" extra yields
     * null, which onHttpHandle treats as an empty reply.
     */
    class ActionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            String json = intent.getStringExtra("data");
            onHttpHandle(action, json);
        }
    }

}
