/*
 * Shows a popup with one room type's details and lets the user view photos, dial the hotel or go
 * on to booking. show(list, hotel, index) stores its arguments and requests that room's detail
 * over C9HttpApi. callback() receives the answer as a Roomtype, keeps it in roomDetail and fills
 * the views through handlerDataiRoomlList(). The photo and booking actions read roomDetail and
 * listItem, so they do nothing until the detail has arrived. A local-broadcast receiver hides the
 * progress dialog on empty data, and it is unregistered when the dialog is dismissed or cancelled.
 */
package com.pridavo.xxlive.dialog.NewDialog;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.adapter.HouseConfigAdapter;
import com.pridavo.xxlive.aui.adapter.TaoCanAdapter;
import com.pridavo.xxlive.aui.detaillist.AndanceActivity;
import com.pridavo.xxlive.aui.lookphoto.LookPhotoActivity;
import com.pridavo.xxlive.base.BaseApp;
import com.pridavo.xxlive.bean.JsonBean;
import com.pridavo.xxlive.bean.RoomDetail;
import com.pridavo.xxlive.bean.SearchData;
import com.pridavo.xxlive.bean.hotel.Hotel;
import com.pridavo.xxlive.bean.hotel.HotelImg;
import com.pridavo.xxlive.bean.housing.Roomtype;
import com.pridavo.xxlive.dialog.CustomProgress;
import com.pridavo.xxlive.dialog.ToolUtil;
import com.pridavo.xxlive.face.HttpCalllBackListener;
import com.pridavo.xxlive.net.C9HttpApi;
import com.pridavo.xxlive.net.C9HttpCode;
import com.pridavo.xxlive.utils.ImageLoadHelper;
import com.pridavo.xxlive.utils.LogUtil;
import com.pridavo.xxlive.utils.StringUtil;
import com.pridavo.xxlive.view.MyGridView;
import com.pridavo.xxlive.view.MyListView;
import com.pridavo.xxlive.view.RippleView;

import java.util.ArrayList;
import java.util.List;

/**
 * The dialog is its own dismiss, cancel, click, ripple and HTTP listener, so every event is
 * dispatched by comparing view ids or the response code.
 */
public class NewDetaileDialog extends Dialog implements DialogInterface.OnDismissListener, DialogInterface.OnCancelListener, View.OnClickListener, RippleView.OnRippleCompleteListener, HttpCalllBackListener {
    /**
     * Created lazily on the first showDialogProgress() call and reused afterwards.
     */
    private CustomProgress customProgress;
    /**
     * Only forwarded to the booking screen in onComplete(); it stays null there unless
     * setmSearchData() was called first.
     */
    private SearchData mSearchData;

    public SearchData getmSearchData() {
        return mSearchData;
    }

    public void setmSearchData(SearchData mSearchData) {
        this.mSearchData = mSearchData;
    }

    /**
     * 显示Progress  对话框
     */
    public void showDialogProgress(String text) {
        // Needs mContext, which the constructor sets only after init(), so this must not run
        // during construction.
        if (customProgress == null) {
            customProgress = new CustomProgress(mContext);
        }
        customProgress.showProgressDialog(text);
    }

    /**
     * 隐藏Progress 对话框
     */
    public void dismissDialogProgress() {
        if (customProgress != null) {
            customProgress.dismiss();
        }
    }

    private ImageView mIvDialogClose;//关闭
    private LinearLayout mLlLookBitphoto;//查看大图
    private RelativeLayout mRvDialogLink;//拨打热线
    private RelativeLayout mRlRoomRemark;//说明
    private RelativeLayout mRlDialogSetMeal; //套餐
    private RelativeLayout mRlDialogDetail; //房间配置
    private LinearLayout room_xzly;
    private ImageView mIvDialogDefPhoto;
    private TextView mTvDialogRoomName;
    private TextView mTvDialogPhoneNumber;
    private TextView mTvRoomRemark;//房间说明
    private TextView mTvShowroomYourKnoew;//住店星管家
    private TextView mTvDialogPrice;//现价
    private TextView full;//满减
    private TextView mTvDetaildialogOrePrice;//原价
    private RippleView mRvDialogAndvance;//立即预订
    private MyGridView mRvDialogDetail;
    private MyListView mRvDialogSetMeal;
    private TaoCanAdapter setMealAdapter;
    private HouseConfigAdapter houseConfigAdapter;

    //数据相关；
    private int position;
    public Hotel listItem;
    private Context mContext;
    private Roomtype roomDetail;
    /**
     * Receives broadcasts and passes their action and "data" extra to onHttpHandle().
     */
    ActionReceiver actionReceiver = new ActionReceiver();
    /**
     * Replaced wholesale by show(); position indexes into it.
     */
    public List<Roomtype> room_facilities = new ArrayList<Roomtype>();

    public NewDetaileDialog(Context context) {
        super(context, R.style.defaultDialog);

        // init() runs before mContext is assigned, so nothing reached from init() or assignViews()
        // may use mContext.
        init();
        mContext = context;
        initReceiver();
    }

    private void assignViews() {
        mTvDialogRoomName = (TextView) findViewById(R.id.tv_dialog_room_name);
        mIvDialogClose = (ImageView) findViewById(R.id.iv_dialog_close);
        mLlLookBitphoto = (LinearLayout) findViewById(R.id.ll_look_bitphoto);
        mIvDialogDefPhoto = (ImageView) findViewById(R.id.iv_dialog_def_photo);
        mRvDialogLink = (RelativeLayout) findViewById(R.id.rv_dialog_link);
        mTvDialogPhoneNumber = (TextView) findViewById(R.id.tv_dialog_phone_number);
        mRlRoomRemark = (RelativeLayout) findViewById(R.id.rl_room_remark);//说明
        mTvRoomRemark = (TextView) findViewById(R.id.tv_room_remark);//房间说明
        mRlDialogSetMeal = (RelativeLayout) findViewById(R.id.rl_dialog_set_meal);
        mRvDialogSetMeal = (MyListView) findViewById(R.id.rv_dialog_set_meal);
        mRlDialogDetail = (RelativeLayout) findViewById(R.id.rl_dialog_detail);
        room_xzly = (LinearLayout) findViewById(R.id.room_xzly);
        mRvDialogDetail = (MyGridView) findViewById(R.id.rv_dialog_detail);
        mTvShowroomYourKnoew = (TextView) findViewById(R.id.tv_showroom_your_knoew);
        mTvDialogPrice = (TextView) findViewById(R.id.tv_dialog_price);
        mTvDetaildialogOrePrice = (TextView) findViewById(R.id.tv_detaildialog_ore_price);
        full = (TextView) findViewById(R.id.full);
        mRvDialogAndvance = (RippleView) findViewById(R.id.rv__dialog_andvance);
        // The booking control is a RippleView, so it reports through onComplete() rather than
        // onClick().
        mIvDialogClose.setOnClickListener(this);
        mRvDialogLink.setOnClickListener(this);
        mRvDialogAndvance.setOnRippleCompleteListener(this);
        mLlLookBitphoto.setOnClickListener(this);
        // Both sections start hidden; handlerDataiRoomlList() decides their final visibility once
        // data arrives.
        mRlDialogSetMeal.setVisibility(View.GONE);
        mRlDialogDetail.setVisibility(View.GONE);

    }

    public void init() {
        setContentView(R.layout.activity_showroom_detail);
        assignViews();
        // Both listeners point at this dialog, which unregisters actionReceiver in either case.
        setOnDismissListener(this);
        setOnCancelListener(this);
    }

    /**
     * Stores the arguments and starts the fetch only; it does not call the no-argument show().
     * position must be a valid index into room_facilities, and that entry must have a non-null
     * sale price, because both ids are read from it.
     */
    public void show(List<Roomtype> room_facilities, Hotel listItem, int position) {
        this.room_facilities = room_facilities;
        this.listItem = listItem;
        this.position = position;
        getRoomDetail(room_facilities.get(position).getId(), room_facilities.get(position).getSalePrice().getId());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        LogUtil.log("onDismiss");
        // Dialog.cancel() also leads to a dismiss, so on a cancel this and onCancel() both run.
        LocalBroadcastManager.getInstance(BaseApp.mContext).unregisterReceiver(actionReceiver);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        LogUtil.log("onCancel");
        LocalBroadcastManager.getInstance(BaseApp.mContext).unregisterReceiver(actionReceiver);
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id; the dial row, the photo row and the close icon are the only
        // views given this listener.
        if (v.getId() == mIvDialogClose.getId()) {
            dismiss();
        } else if (v.getId() == mLlLookBitphoto.getId()) {
            // Ignored until callback() has stored a room detail.
            if (roomDetail != null) {
                if (listItem != null) {
                    // Leaves without opening the gallery only when the hotel reports an image
                    // count of zero or less; a null count still opens it.
                    if (listItem.getImgCount() != null && listItem.getImgCount() <= 0) {
                        return;
                    }
                }

                // Ids are appended to "" so they travel as strings, and the whole room detail is
                // passed as a Serializable in the bundle.
                Intent mIntent = new Intent(mContext, LookPhotoActivity.class);
                mIntent.putExtra("hotel_id", listItem.getId() + "");
                Bundle mBundle1 = new Bundle();
                mBundle1.putSerializable("roomDetail", roomDetail);
                mIntent.putExtra("PhotoName", roomDetail.getRoomTitle());
                mIntent.putExtra("roomid", roomDetail.getId() + "");
                mIntent.putExtras(mBundle1);
                mContext.startActivity(mIntent);
                dismiss();
            }
        } else if (v.getId() == mRvDialogLink.getId()) {
            // Dials whatever text is currently shown, which handlerDataiRoomlList() set from the
            // hotel's telephone. ACTION_DIAL only opens the dialer with the number filled in.
            String phoneNumber = mTvDialogPhoneNumber.getText().toString().trim();
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
            getContext().startActivity(intent);

        }
    }

    @Override
    public void onComplete(RippleView rippleView) {
        // Does nothing until a room detail has arrived; listItem must be non-null.
        if (mRvDialogAndvance.getId() == rippleView.getId() && roomDetail != null) {
            Intent andvance_intent = new Intent(mContext, AndanceActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("ROOMTYPE", roomDetail);
            bundle.putSerializable("HOTEL", listItem);
            // The room id and star level are sent as strings, the supplier id is sent as returned,
            // and mSearchData may be null.
            andvance_intent.putExtra("roomId", roomDetail.getId() + "");
            andvance_intent.putExtra("star_level", listItem.getSrstar_level() + "");
            andvance_intent.putExtra("supplier_id", roomDetail.getSupplierId());
            andvance_intent.putExtra("SEARTCHDATA", mSearchData);
            andvance_intent.putExtras(bundle);//携带上面所创建的Bundle传值
            mContext.startActivity(andvance_intent);
            dismiss();
        }
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so the progress dialog is hidden only
     * when a broadcast carries no data.
     */
    public void onHttpHandle(String action, String data) {
        if (TextUtils.isEmpty(data)) {
            dismissDialogProgress();
        }
    }

    /**
     * 房间详情
     *
     * @param mRoomDetail
     */
    private void handlerDataiRoomlList(Roomtype mRoomDetail) {
        // Reads the roomDetail field rather than its parameter; callback() assigns that field
        // before calling, so the two are the same object.
        if (roomDetail.getRoomTitle() != null) {
            mTvDialogRoomName.setText(roomDetail.getRoomTitle());
        }

        // Shows the first room image when it exists and has a URL; otherwise the loader gets an
        // empty string for the photo view.
        if (roomDetail.getHotelImgs() != null && roomDetail.getHotelImgs().size() > 0 && roomDetail.getHotelImgs().get(0).getImgUrl() != null) {
            ImageLoadHelper.displayImage(roomDetail.getHotelImgs().get(0).getImgUrl(), mIvDialogDefPhoto);
        } else {
            ImageLoadHelper.displayImage("", mIvDialogDefPhoto);
        }
        // listItem must be non-null here, so show() has to have been given a hotel.
        mTvDialogPhoneNumber.setText(listItem.getTelephone());


        // The set-meal section is always hidden; this method fills nothing for it.
        mRlDialogSetMeal.setVisibility(View.GONE);

        // Codes "11" and "12" are always added first. Each room flag that equals 1 then adds its
        // own code in a fixed order, for example hasWifi 1 adds "1" and hasIcebox 1 adds "10". A
        // null flag counts as absent.
        List<RoomDetail.DataEntity.RoomFacilitiesEntity> roomFacilities = new ArrayList<>();
        roomFacilities.add(new RoomDetail.DataEntity.RoomFacilitiesEntity("11", ""));
        roomFacilities.add(new RoomDetail.DataEntity.RoomFacilitiesEntity("12", ""));

        if (roomDetail.getHasWifi() != null && roomDetail.getHasWifi() == (short) 1) {
            roomFacilities.add(new RoomDetail.DataEntity.RoomFacilitiesEntity("1", ""));
        }
        if (roomDetail.getHasPark() != null && roomDetail.getHasPark() == (short) 1) {
            roomFacilities.add(new RoomDetail.DataEntity.RoomFacilitiesEntity("2", ""));
        }
        if (roomDetail.getHasNet() != null && roomDetail.getHasNet() == (short) 1) {
            roomFacilities.add(new RoomDetail.DataEntity.RoomFacilitiesEntity("3", ""));
        }
        if (roomDetail.getHasBath() != null && roomDetail.getHasBath() == (short) 1) {
            roomFacilities.add(new RoomDetail.DataEntity.RoomFacilitiesEntity("4", ""));
        }
        if (roomDetail.getHasBreakfast() != null && roomDetail.getHasBreakfast() == (short) 1) {
            roomFacilities.add(new RoomDetail.DataEntity.RoomFacilitiesEntity("5", ""));
        }
        if (roomDetail.getHasBalcony() != null && roomDetail.getHasBalcony() == (short) 1) {
            roomFacilities.add(new RoomDetail.DataEntity.RoomFacilitiesEntity("6", ""));
        }
        if (roomDetail.getHasToilet() != null && roomDetail.getHasToilet() == (short) 1) {
            roomFacilities.add(new RoomDetail.DataEntity.RoomFacilitiesEntity("7", ""));
        }
        if (roomDetail.getHasWindow() != null && roomDetail.getHasWindow() == (short) 1) {
            roomFacilities.add(new RoomDetail.DataEntity.RoomFacilitiesEntity("8", ""));
        }
        if (roomDetail.getHasAir() != null && roomDetail.getHasAir() == (short) 1) {
            roomFacilities.add(new RoomDetail.DataEntity.RoomFacilitiesEntity("9", ""));
        }
        if (roomDetail.getHasIcebox() != null && roomDetail.getHasIcebox() == (short) 1) {
            roomFacilities.add(new RoomDetail.DataEntity.RoomFacilitiesEntity("10", ""));
        }
        // A fresh adapter is built for every response, and it also gets the whole room detail
        // alongside the code list.
        if (roomFacilities.size() > 0) {
            mRlDialogDetail.setVisibility(View.VISIBLE);
            houseConfigAdapter = new HouseConfigAdapter(getContext(), roomFacilities);
            houseConfigAdapter.setRoomDetail(roomDetail);
            mRvDialogDetail.setAdapter(houseConfigAdapter);
        } else {
            mRlDialogDetail.setVisibility(View.GONE);
        }


        // Each text section is shown only when its string is non-null and non-empty; otherwise it
        // is hidden, so data from an earlier room never stays visible.
        if (roomDetail.getHighLights() != null && !"".equals(roomDetail.getHighLights())) {
            room_xzly.setVisibility(View.VISIBLE);
            mTvShowroomYourKnoew.setText(roomDetail.getHighLights());
        } else {
            room_xzly.setVisibility(View.GONE);
        }
        if (roomDetail.getRoomRemark() != null && !"".equals(roomDetail.getRoomRemark())) {
            mRlRoomRemark.setVisibility(View.VISIBLE);
            mTvRoomRemark.setText(roomDetail.getRoomRemark());//房间说明
        } else {
            mRlRoomRemark.setVisibility(View.GONE);//隐藏
        }
        // With no normal price the current price text is left as it was.
        if (roomDetail.getSalePrice() != null && roomDetail.getSalePrice().getNormalPrice() != null) {
            mTvDialogPrice.setText(StringUtil.StringRedAll("" + roomDetail.getSalePrice().getNormalPrice()));
        }
        // The market price is used as the struck-through original price only when it is non-null
        // and non-zero. Otherwise the branch below falls back on the sale price.
        if (roomDetail.getSalePrice() != null && roomDetail.getSalePrice().getMarketPrice() != null && roomDetail.getSalePrice().getMarketPrice() != 0) {
            mTvDetaildialogOrePrice.setText(" ¥ " + StringUtil.StringRedAll("" + roomDetail.getSalePrice().getMarketPrice()));
        } else if (roomDetail.getSalePrice() != null && roomDetail.getSalePrice().getNormalPrice() != null) {
            // Fallback original price is the sale price plus 300, e.g. 200 becomes " ¥ 500". With
            // no sale price the previous text stays.
            mTvDetaildialogOrePrice.setText(" ¥ " + StringUtil.StringRedAll("" + (roomDetail.getSalePrice().getNormalPrice() + 300)));
        }
        // Strike-through is added to the existing paint flags.
        mTvDetaildialogOrePrice.getPaint().setFlags(mTvDetaildialogOrePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Shows the discount only when every value is present, the price has reached the threshold
        // and the amount is positive. For example, threshold 300, price 350 and amount 30 shows 立减
        // with 30; a price of 299 hides it and clears the text.
        if (roomDetail.getSalePrice() != null && roomDetail.getSalePrice().getKnockFull() != null && roomDetail.getSalePrice().getNormalPrice() != null && roomDetail.getSalePrice().getNormalPrice() >= roomDetail.getSalePrice().getKnockFull() && roomDetail.getSalePrice().getKnockMoney() != null && roomDetail.getSalePrice().getKnockMoney() > 0) {
            full.setVisibility(View.VISIBLE);
            full.setText("立减" + StringUtil.StringRedAll("" + roomDetail.getSalePrice().getKnockMoney()));

        } else {
            full.setVisibility(View.GONE);
            full.setText("");
        }
    }

    /**
     * 获取房型详情
     *
     * @param rid     房型id
     * @param saleprc_id 价格id
     */
    public void getRoomDetail(int rid, int saleprc_id) {
        // Both ids are sent as decimal strings; the response comes back through callback() with
        // code ROOMDETAIL.
        C9HttpApi.runHttpApi(mContext, this, null, true, null,
                C9HttpCode.ROOMDETAIL, rid + "", saleprc_id + "");
    }


    /**
     * Only ROOMDETAIL is handled; any other code falls through the switch and does nothing.
     */
    @Override
    public void callback(JsonBean jsonBean, Object responseBean, C9HttpCode code, Object extra) {

        switch (code) {
            case ROOMDETAIL:
                // "00" marks success; any other error code shows the server's message as a toast
                // and leaves the views unchanged.
                if ("00".equals(jsonBean.getErrorcode())) {
                    // A null response body keeps the previous roomDetail, which is then rendered
                    // again if one exists.
                    if (responseBean != null) {
                        roomDetail = (Roomtype) responseBean;
                    }
                    if (roomDetail != null) {
                        handlerDataiRoomlList(roomDetail);
                    }
                } else {
                    ToolUtil.showToast(mContext, jsonBean.getMsg(), false);
                }
                break;
        }
    }

    private void initReceiver() {
    }

    /**
     * Declared as an inner class so it can call onHttpHandle() on this dialog.
     */
    class ActionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The "data" extra may be absent, in which case data is null and onHttpHandle() hides
            // the progress dialog.
            String action = intent.getAction();
            String data = intent.getStringExtra("data");
            onHttpHandle(action, data);
        }
    }


}
