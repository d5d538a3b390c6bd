/*
 * A dialog that loads one room type's details and offers to bind that room to an order. The caller
 * constructs it with the order id, sale price id, type and a callback, then calls show(list,
 * hotel, position). show fires a ROOMDETAIL request, and callback stores the returned Roomtype and
 * fills the name, image, phone, facility grid, tips and prices. The close, photo and phone
 * controls act through onClick. The ripple button opens a DialogView confirmation that carries the
 * stored order data and callback, then dismisses this dialog.
 */
package com.pridavo.xxlive.dialog.NewDialog;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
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
import com.pridavo.xxlive.aui.lookphoto.LookPhotoActivity;
import com.pridavo.xxlive.base.BaseApp;
import com.pridavo.xxlive.bean.JsonBean;
import com.pridavo.xxlive.bean.RoomDetail;
import com.pridavo.xxlive.bean.SearchData;
import com.pridavo.xxlive.bean.hotel.Hotel;
import com.pridavo.xxlive.bean.housing.Roomtype;
import com.pridavo.xxlive.dialog.CustomProgress;
import com.pridavo.xxlive.dialog.DialogView;
import com.pridavo.xxlive.dialog.ToolUtil;
import com.pridavo.xxlive.face.DialogThreeCalllBackListener;
import com.pridavo.xxlive.face.HttpCalllBackListener;
import com.pridavo.xxlive.net.C9HttpApi;
import com.pridavo.xxlive.net.C9HttpCode;
import com.pridavo.xxlive.utils.ImageLoadHelper;
import com.pridavo.xxlive.utils.LogUtil;
import com.pridavo.xxlive.view.MyGridView;
import com.pridavo.xxlive.view.MyListView;
import com.pridavo.xxlive.view.RippleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间详情dialog
 */
public class NewQDDetaileDialog extends Dialog implements DialogInterface.OnDismissListener, DialogInterface.OnCancelListener, View.OnClickListener, RippleView.OnRippleCompleteListener,HttpCalllBackListener {
    /**
     * Forwards each broadcast's "data" extra to onHttpHandle; both dismiss and cancel unregister
     * it from the app-wide LocalBroadcastManager.
     */
    ActionReceiver actionReceiver = new ActionReceiver();
    /**
     * Hotel passed to show; it supplies the phone number, live tips, image count and id for the
     * photo screen.
     */
    public Hotel listItem;
    private RippleView mRvDialogAndvance;
    private ImageView mIvDialogClose;
    private TextView mTvDialogRoomName;
    /**
     * 绑定
     */
    private TextView qd_txt;
    /**
     * 查看大图
     */
    private LinearLayout mLlLookBitphoto;
    /**
     * 房间图片
     */
    private ImageView mIvDialogDefPhoto;
    private RelativeLayout mRvDialogLink;
    private TextView mTvDialogPhoneNumber;
    private RelativeLayout mRlRoomRemark;
    private TextView mTvRoomRemark;
    private RelativeLayout mRlDialogSetMeal;
    private MyListView mRvDialogSetMeal;
    private RelativeLayout mRlDialogDetail;
    private MyGridView mRvDialogDetail;
    //看房一定要知道
    private TextView mTvShowroomYourKnoew;
    private TextView mTvDialogPrice;
    private TextView mTvDetaildialogOrePrice;
    private TaoCanAdapter setMealAdapter;
    //房间配置
    private HouseConfigAdapter houseConfigAdapter;
    /**
     * Room types handed in by show; position picks which one's details are requested.
     */
    public List<Roomtype> room_facilities = new ArrayList<>();
    private int position;
    /**
     * Detail returned by the ROOMDETAIL request; it stays null until a successful response, and
     * the photo and bind actions do nothing before then.
     */
    private Roomtype roomDetail;
    private CustomProgress customProgress;

    private SearchData mSearchData;


    /**
     * type, orderid and salePriceId are kept only to be passed on to the bind confirmation
     * DialogView.
     */
    private int type;

    private String orderid;

    private Context mContext;

    private String salePriceId;

    public NewQDDetaileDialog(Context context, DialogThreeCalllBackListener vcallback, String orderid, String salePriceId, int type) {
        // init runs before the fields below are assigned, so mContext is still null while the
        // views are wired up.
        super(context, R.style.defaultDialog);
        this.init();
        this.mContext = context;
        this.vcallback = vcallback;
        this.orderid = orderid;
        this.type = type;
        this.salePriceId = salePriceId;

        initReceiver();


    }

    /**
     * Creates the progress dialog on first use and reuses it afterwards; dismissDialogProgress
     * does nothing if it was never created.
     */
    public void showDialogProgress(String message) {
        if (customProgress == null) {
            customProgress = new CustomProgress(mContext);
        }
        customProgress.showProgressDialog(message);
    }

    public SearchData getmSearchData() {
        return mSearchData;
    }

    public void setmSearchData(SearchData mSearchData) {
        this.mSearchData = mSearchData;
    }

    public void dismissDialogProgress() {
        if (customProgress != null) {
            customProgress.dismiss();
        }
    }

    private void assignViews() {
        qd_txt = (TextView) findViewById(R.id.qd_txt);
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
        // Remark, set-meal and facility sections start hidden; only the facility section can be
        // shown again, once a response lists at least one facility.
        mRlRoomRemark.setVisibility(View.GONE);
        mRlDialogSetMeal.setVisibility(View.GONE);
        mRlDialogDetail.setVisibility(View.GONE);
        qd_txt.setText("绑定");

    }


    public void init() {

        // The layout must be set before assignViews, because findViewById searches this content
        // view.
        this.setContentView(R.layout.activity_showroom_detail);
        assignViews();
        this.setOnDismissListener(this);
        this.setOnCancelListener(this);

    }

    public void show(List<Roomtype> room_facilities, Hotel listItem, int position) {
        this.room_facilities = room_facilities;
        this.listItem = listItem;
        this.position = position;
        // Requests details for the room at position, using its id and its sale price id; position
        // must be a valid index and that room's getSalePrice() must not be null. The views are
        // filled later, in callback.
        getRoomDetail(room_facilities.get(position).getId(), room_facilities.get(position).getSalePrice().getId());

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
    public void onClick(View v) {
        // Views are told apart by id, so each of the three registered views needs a distinct id in
        // the layout.
        if (v.getId() == mIvDialogClose.getId()) {
            this.dismiss();
        } else if (v.getId() == mLlLookBitphoto.getId()) {
            // Returns when no detail has loaded yet, or when the hotel is known and reports an
            // image count of zero or less; a null image count lets the photo screen open.
            if (this.roomDetail == null || listItem != null && listItem.getImgCount() != null && listItem.getImgCount().intValue() <= 0) {
                return;
            }
            Intent lookPhotoIntent = new Intent(mContext, LookPhotoActivity.class);
            // The hotel id is sent as a String by concatenating it with an empty string, and the
            // room title becomes the photo screen's title.
            lookPhotoIntent.putExtra("hotel_id", "" + listItem.getId());
            lookPhotoIntent.putExtra("PhotoName", roomDetail.getRoomTitle());
            mContext.startActivity(lookPhotoIntent);
            this.dismiss();
        } else if (v.getId() == mRvDialogLink.getId()) {
            // Dials whatever number handlerDataiRoomlList put into the phone TextView, trimmed.
            // ACTION_DIAL only opens the dialer with the number filled in; it does not place the
            // call.
            String number = mTvDialogPhoneNumber.getText().toString().trim();
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
            getContext().startActivity(intent);
        }
    }

    /*点击事件*/
    @Override
    public void onComplete(RippleView rippleView) {
        // The bind action is ignored until roomDetail is loaded, since the confirmation text needs
        // its title.
        if (mRvDialogAndvance.getId() == rippleView.getId() && roomDetail != null) {
            new DialogView(mContext, "确定绑定" + roomDetail.getRoomTitle() + "么？", vcallback, type, orderid, salePriceId).showDalog();
            // Dismissing here runs onDismiss, which unregisters actionReceiver.
            NewQDDetaileDialog.this.dismiss();
        }
    }

    /**
     * Only an empty or null result is acted on, by hiding the progress dialog; any other result is
     * ignored.
     */
    public void onHttpHandle(String action, String result) {
        if (TextUtils.isEmpty(result)) {
            this.dismissDialogProgress();
        }

    }

    /**
     * Reads the roomDetail field rather than its parameter; callback passes that same object, so
     * the two match.
     */
    private void handlerDataiRoomlList(Roomtype data) {
        if (roomDetail.getRoomTitle() != null) {
            mTvDialogRoomName.setText(roomDetail.getRoomTitle());
        }

        // Only the first image is shown, and only if the list is non-empty and its URL is not
        // null. Otherwise displayImage is still called, so the view gets a load call either way.
        if (roomDetail.getHotelImgs() != null && roomDetail.getHotelImgs().size() > 0 && roomDetail.getHotelImgs().get(0).getImgUrl() != null) {
            ImageLoadHelper.displayImage(roomDetail.getHotelImgs().get(0).getImgUrl(), mIvDialogDefPhoto);
        } else {
            ImageLoadHelper.displayImage("", mIvDialogDefPhoto);
        }
        mTvDialogPhoneNumber.setText(listItem.getTelephone());
        mRlDialogSetMeal.setVisibility(View.GONE);
        mRlRoomRemark.setVisibility(View.GONE);

        //设置配置
        List<RoomDetail.DataEntity.RoomFacilitiesEntity> room_facilities = new ArrayList<>();

        // A null flag or any value other than 1 adds nothing. For example, wifi = 1 and air = 1
        // with all else 0 give the codes "1" and "9", so the grid shows two items.
        if (roomDetail.getHasWifi()!=null&&roomDetail.getHasWifi() == 1) {
            room_facilities.add(new RoomDetail.DataEntity.RoomFacilitiesEntity("1", ""));
        }
        if (roomDetail.getHasPark()!=null&&roomDetail.getHasPark() == 1) {
            room_facilities.add(new RoomDetail.DataEntity.RoomFacilitiesEntity("2", ""));
        }
        if (roomDetail.getHasNet()!=null&&roomDetail.getHasNet() == 1) {
            room_facilities.add(new RoomDetail.DataEntity.RoomFacilitiesEntity("3", ""));
        }
        if (roomDetail.getHasBath()!=null&&roomDetail.getHasBath() == 1) {
            room_facilities.add(new RoomDetail.DataEntity.RoomFacilitiesEntity("4", ""));
        }
        if (roomDetail.getHasBreakfast()!=null&&roomDetail.getHasBreakfast() == 1) {
            room_facilities.add(new RoomDetail.DataEntity.RoomFacilitiesEntity("5", ""));
        }
        if (roomDetail.getHasBalcony()!=null&&roomDetail.getHasBalcony() == 1) {
            room_facilities.add(new RoomDetail.DataEntity.RoomFacilitiesEntity("6", ""));
        }
        if (roomDetail.getHasToilet()!=null&&roomDetail.getHasToilet() == 1) {
            room_facilities.add(new RoomDetail.DataEntity.RoomFacilitiesEntity("7", ""));
        }
        if (roomDetail.getHasWindow()!=null&&roomDetail.getHasWindow() == 1) {
            room_facilities.add(new RoomDetail.DataEntity.RoomFacilitiesEntity("8", ""));
        }
        if (roomDetail.getHasAir()!=null&&roomDetail.getHasAir() == 1) {
            room_facilities.add(new RoomDetail.DataEntity.RoomFacilitiesEntity("9", ""));
        }
        if (roomDetail.getHasIcebox()!=null&&roomDetail.getHasIcebox() == 1) {
            room_facilities.add(new RoomDetail.DataEntity.RoomFacilitiesEntity("10", ""));
        }
        // A fresh HouseConfigAdapter is built on each response; with no facilities the section is
        // hidden instead.
        if (room_facilities.size() > 0) {
            mRlDialogDetail.setVisibility(View.VISIBLE);
            houseConfigAdapter = new HouseConfigAdapter(getContext(), room_facilities);
            mRvDialogDetail.setAdapter(houseConfigAdapter);
        } else {
            mRlDialogDetail.setVisibility(View.GONE);
        }
        //特别提醒
        mTvShowroomYourKnoew.setText(listItem.getLiveTips());
        //价格
        if (roomDetail.getSalePrice() != null && roomDetail.getSalePrice().getNormalPrice() != null) {
            // Normal price is shown as the bare number; the market price below is framed with
            // spaces and a yen sign, e.g. 299 becomes " ¥ 299 ".
            mTvDialogPrice.setText(roomDetail.getSalePrice().getNormalPrice() + "");
        }
        if (roomDetail.getSalePrice() != null && roomDetail.getSalePrice().getMarketPrice() != null) {
            mTvDetaildialogOrePrice.setText(" ¥ " + roomDetail.getSalePrice().getMarketPrice() + " ");
        }
        // setFlags adds strike-through to the paint's existing flags. It is applied whether
        // or not a market price arrived.
        mTvDetaildialogOrePrice.getPaint().setFlags(mTvDetaildialogOrePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public void getRoomDetail(int room_type_id, int sale_price_id) {
        // The ids are sent as strings; the response comes back through callback under the
        // ROOMDETAIL code.
        C9HttpApi.runHttpApi(mContext, this, null, true, null, C9HttpCode.ROOMDETAIL, room_type_id + "", sale_price_id + "");
    }


    @Override
    public void callback(JsonBean jsonBean, Object responseBean, C9HttpCode code, Object extra) {
        // Only ROOMDETAIL responses are handled; other codes are ignored.
        switch (code) {
            case ROOMDETAIL://房型详情
                // "00" is the success code. A null payload keeps any earlier roomDetail, and the
                // handler is still called when a detail is held.
                if ("00".equals(jsonBean.getErrorcode())) {
                    if (responseBean != null) {
                        roomDetail = (Roomtype) responseBean;
                    }
                    if (roomDetail != null) {
                        handlerDataiRoomlList(roomDetail);
                    }

                } else {
                    // A non-"00" error code shows the server's message as a toast and leaves the
                    // current views unchanged.
                    ToolUtil.showToast(mContext, jsonBean.getMsg(), false);
                }

                break;
            default:
                break;
        }
    }


    private void initReceiver() {
    }


    /**
     * Inner class, so onReceive can call this dialog's onHttpHandle with the broadcast's action
     * and its "data" string extra.
     */
    class ActionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            String json = intent.getStringExtra("data");
            onHttpHandle(action, json);
        }
    }


    /**
     * Callback handed unchanged to the bind confirmation DialogView in onComplete.
     */
    private DialogThreeCalllBackListener vcallback;


}
