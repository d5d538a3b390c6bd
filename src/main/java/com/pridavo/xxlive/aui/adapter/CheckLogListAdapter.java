/*
 * Shows a RecyclerView list of orders, one row for each entry of the list given to the
 * constructor. Each Holder finds its views in assignViews and fills them in instanceView. The
 * status label and action button come from status and pay_status, and the type labels come from
 * source. Click handlers are small listener classes that keep the bound position and read the
 * entry from data again when clicked. They open the order detail, the map or the dialer, open a
 * pay fragment through the host CheckLogActivity, or pass a cancel request to the listener set
 * with setCancelDialogListener.
 */
package com.pridavo.xxlive.aui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.checklog.CheckLogActivity;
import com.pridavo.xxlive.aui.detaillist.PayFragment;
import com.pridavo.xxlive.aui.lookmap.LookMapActivity;
import com.pridavo.xxlive.aui.order.OrderActivity;
import com.pridavo.xxlive.base.BaseApp;
import com.pridavo.xxlive.base.BaseHolder;
import com.pridavo.xxlive.bean.CheckLogData;
import com.pridavo.xxlive.utils.ImageLoadHelper;
import com.pridavo.xxlive.utils.LogUtil;

import java.util.List;

public class CheckLogListAdapter extends RecyclerView.Adapter<CheckLogListAdapter.Holder> {

    /**
     * Used to inflate rows and to start activities. Pay casts it to CheckLogActivity, so a pay
     * click throws ClassCastException if the adapter was built with any other Context.
     */
    private Context mContext;

    /**
     * Optional callback for the cancel button. ChlickPay checks it for null, so cancel clicks do
     * nothing until setCancelDialogListener is called.
     */
    public OnCancelDialogListener onCancelDialogListener;
    //声明内容数据集
    List<CheckLogData.DataEntity.OrderEntity> data;
    /**
     * The list is stored as given, so the row count and every click handler read the caller's
     * current contents at the moment they run.
     */
    public CheckLogListAdapter(Context mContext, List<CheckLogData.DataEntity.OrderEntity> data){
        this.mContext = mContext;
        this.data = data;
    }

    //创建Holder对象
    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so the layout_* attributes on the root of the item
        // layout are not applied from the RecyclerView.
        return new Holder(View.inflate(mContext, R.layout.item_check_log_new,null));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Holders are recycled, so instanceView must set every view and listener again for the new
        // position.
        holder.instanceView(position);//赋值操作
    }

    @Override
    public int getItemCount() {
        // The row count follows the stored list directly, and a null list throws here.
        return data.size();
    }

    class Holder extends BaseHolder {

        private TextView     mTvCheckLogTitle;
        private ImageView    mIvCheckLogMap;
        private TextView     mTvCheckLogPayStatus;
        private ImageView    mIvCheckLogHousePhoto;
        private TextView     mTvCheckLogInRoomText;
        private TextView     mTvCheckLogInRoomTitle;
        private TextView     mTvCheckInTimeText;
        private TextView     mTvCheckIntime;
        private ImageView    mIvCheckLogPhone;
        private TextView     mTvCheckLogPrice;
        private TextView     mTvCheckLogCouponPrice;
        private Button       mTvCheckPay;
        private LinearLayout mLlCheckLogRoot;
        private View         mVPhoneLine;


        public Holder(View view) {
            super(view);
        }

        /**
         * Runs the id lookups that instanceView relies on. Every field below must be found in
         * item_check_log_new, or binding will throw a NullPointerException.
         */
        @Override
        public void assignViews() {

            mTvCheckLogTitle = (TextView) findViewById(R.id.tv_check_log_title);
            mIvCheckLogMap = (ImageView) findViewById(R.id.iv_check_log_location);
            mTvCheckLogPayStatus = (TextView) findViewById(R.id.tv_check_log_status);
            mIvCheckLogHousePhoto =
                    (ImageView) findViewById(R.id.iv_check_log_house_photo);
            mTvCheckLogInRoomText =
                    (TextView) findViewById(R.id.tv_check_log_in_room_title_text);
            mTvCheckLogInRoomTitle =
                    (TextView) findViewById(R.id.tv_check_in_room_title);
            mTvCheckIntime =
                    (TextView) findViewById(R.id.tv_check_log_date_time);
            mTvCheckInTimeText =
                    (TextView) findViewById(R.id.tv_check_log_date_text);
            mIvCheckLogPhone = (ImageView) findViewById(R.id.iv_check_log_phone);
            mTvCheckLogPrice = (TextView) findViewById(R.id.tv_check_log_price);
            mTvCheckLogCouponPrice =
                    (TextView) findViewById(R.id.tv_check_log_coupon_price);
            mTvCheckPay = (Button) findViewById(R.id.tv_check_pay);
            mLlCheckLogRoot = (LinearLayout) findViewById(R.id.ll_check_log_item);
            mVPhoneLine = findViewById(R.id.v_phone_line);

        }

        @Override
        public void instanceView(int position) {
            // Listeners are created with this position, so they act on whatever entry sits at that
            // index when the click happens.
            final CheckLogData.DataEntity.OrderEntity entity = data.get(position);

            // A tap anywhere on the row opens the order detail screen, in addition to the separate
            // map, phone and pay buttons.
            mLlCheckLogRoot.setOnClickListener(new JumpToDetail(position));

            //status为0的就是订单状态为未完成，status为1的就是订单已完成
            if (entity.status.equals("0")) {
                //处理未完成的订单,pay_status:0 => "未付款", 1 => "已付款", 2 =>
                // "付款失败", 3 => " 订单取消", 5 => "处理中", 6 => "退款失败", 7 => "商家退款中", 8 => "财务退款中",
                // 9 => "退款成功", 10 => "等待房间", 11 => "预订失败"，4=>订单过期
                if (entity.pay_status.equals("0")) {
                    // Unpaid orders get an enabled, visible pay button that opens PayFragment
                    // through Pay.
                    setTextView("未付款", "去支付", true, View.VISIBLE,
                                new Pay(position));
                }
                else if (entity.pay_status.equals("1")) {
                    // Once an order is paid, the same button becomes a cancel action that goes
                    // through the listener instead of the payment flow.
                    setTextView("已付款", "取消订单", true, View.VISIBLE,
                                new ChlickPay(position));
                }
                else if (entity.pay_status.equals("2")) {
                    setTextView("付款失败", "重新支付", true, View.VISIBLE,
                                new Pay(position));
                }
                else if (entity.pay_status.equals("3")) {
                    // From here on the button is disabled and its handler is cleared by passing
                    // null.
                    setTextView("订单取消", "已取消", false, View.INVISIBLE,
                                null);
                }
                else if (entity.pay_status.equals("4")) {
                    // Expired orders are the only disabled state that keeps the button visible, so
                    // its text 已过期 still shows.
                    setTextView("订单过期", "已过期", false, View.VISIBLE,
                                null);
                }
                else if (entity.pay_status.equals("5")) {
                    setTextView("处理中", "退款确认中", false, View.INVISIBLE,
                                null);
                }
                else if (entity.pay_status.equals("6")) {
                    setTextView("退款失败", "退款失败", false, View.INVISIBLE,
                                null);
                }
                else if (entity.pay_status.equals("7")) {
                    setTextView("商家退款中", "退款确认中", false, View.INVISIBLE,
                                null);
                }
                else if (entity.pay_status.equals("8")) {
                    setTextView("财务退款中", "退款确认中", false, View.INVISIBLE,
                                null);
                }
                else if (entity.pay_status.equals("9")) {
                    setTextView("退款成功", "退款成功", false, View.INVISIBLE,
                                null);
                }
                else if (entity.pay_status.equals("10")) {
                    setTextView("等待房间", "等待房间", false, View.INVISIBLE,
                                null);
                }
                else if (entity.pay_status.equals("11")) {
                    // A pay_status or status value matched by no branch leaves the label and
                    // button as the recycled view last showed them.
                    setTextView("预定失败", "预定失败", false, View.INVISIBLE,
                                null);
                }

            }
            else if (entity.status.equals("1")) {
                //订单已完成
                setTextView("已完成", "已完成", false, View.INVISIBLE,
                            null);

            }
            // The title and photo are set on every bind, whatever the status.
            mTvCheckLogTitle.setText(entity.chn_name);
            ImageLoadHelper.displayImage(entity.img_url, mIvCheckLogHousePhoto);
            // Sources 1 and 3 show the room type and the check-in and check-out times joined with
            // "-". Source 2 shows only one time. Any other source leaves these four text views as
            // they were on the recycled row.
            if (entity.source.equals("1") || entity.source.equals("3")) {//住店类型为‘住店’
                mTvCheckLogInRoomText.setText("房间类型 : ");
                mTvCheckLogInRoomTitle.setText(entity.room_title);
                mTvCheckInTimeText.setText("入住时间 : ");
                mTvCheckIntime.setText(entity.checkin_time + "-" + entity.checkout_time);
            }
            else if(entity.source.equals("2")){//门票
                mTvCheckLogInRoomText.setText("门票类型 : ");
                mTvCheckLogInRoomTitle.setText(entity.room_title);
                mTvCheckInTimeText.setText("出游时间 : ");
                mTvCheckIntime.setText(entity.checkin_time);
            }

            // Both the divider and the icon are hidden when there is no number, so no empty call
            // button shows. The old click listener stays attached but cannot be reached while the
            // icon is GONE.
            if (entity.telephone == null || entity.telephone.isEmpty()) {
                mVPhoneLine.setVisibility(View.GONE);
                mIvCheckLogPhone.setVisibility(View.GONE);
            }
            else {
                mVPhoneLine.setVisibility(View.VISIBLE);
                mIvCheckLogPhone.setVisibility(View.VISIBLE);
                // The dial handler is attached only when the entry has a non-empty telephone.
                mIvCheckLogPhone.setOnClickListener(
                        new MyCallPhone(position));//跳往拨打电话
            }

            // The total is shown as the raw string from the entry, with no formatting.
            mTvCheckLogPrice.setText(entity.total_price);//总额
            // coupon_price is parsed as a double. For example, "12.5" shows "(已为你节省￥12.5)", while
            // "0" or "0.00" hides the text. A null or non-numeric value throws during binding.
            if (Double.parseDouble(entity.coupon_price) > 0) {//优惠金额大于0，才显示 已为你节省N元
                mTvCheckLogCouponPrice.setVisibility(View.VISIBLE);
                mTvCheckLogCouponPrice.setText(
                        "(已为你节省￥" + entity.coupon_price +
                        ")");
            }
            else {
                // INVISIBLE rather than GONE keeps the space, so the row layout is the same with
                // or without a coupon.
                mTvCheckLogCouponPrice.setVisibility(View.INVISIBLE);
            }

            mIvCheckLogMap.setOnClickListener(new MyToMap(position));
        }

        /**
         * Sets the status label and the pay button's text, enabled state, visibility and handler
         * in one call. Passing null as the listener removes any handler from an earlier binding of
         * this recycled holder.
         */
        public void setTextView(String text1, String text2, boolean enabled,
                                int visibility, View.OnClickListener listener) {
            mTvCheckLogPayStatus.setText(text1);
            mTvCheckPay.setText(text2);
            mTvCheckPay.setEnabled(enabled);
            mTvCheckPay.setVisibility(visibility);
            mTvCheckPay.setOnClickListener(listener);
        }


        //source 转type 1门票 2住店 3日租
        private String source2type(String str) {
            // Maps source codes to the type number that openPayFragment parses: "1" and "3" give
            // "2", and "2" gives "1". Any other source gives "", which then makes Integer.parseInt
            // throw in openPayFragment.
            switch (str) {
                case "1"://住店
                case  "3"://日租
                    return "2";
                case  "2"://门票
                    return "1";
            }
            return "";
        }

        /**
         * Handler for the pay and retry-payment buttons. It reads the order number and source from
         * the live list at click time.
         */
        class Pay implements View.OnClickListener {
            private int position;//记录你点击的位置

            public Pay(int position) {
                this.position = position;
            }

            @Override
            public void onClick(View view) {
                // The cast needs the adapter to have been built with a CheckLogActivity, which
                // provides showAndPop.
                CheckLogActivity activity = (CheckLogActivity) mContext;
                openPayFragment(activity, data.get(position).order_no,
                                source2type(
                                        data.get(position).source));
            }
        }

        class MyToMap implements View.OnClickListener {
            private int position;

            public MyToMap(int position) {
                this.position = position;
            }

            @Override
            public void onClick(View view) {
                String hotelname = data.get(position).chn_name;
                String address = data.get(position).address;
                // latitude and longitude are sent as double extras under these keys. A null or
                // non-numeric coordinate makes the click do nothing.
                double latitude;
                double longitude;
                try {
                    latitude = Double.parseDouble(data.get(position).latitude);
                    longitude = Double.parseDouble(data.get(position).longitude);
                } catch (NumberFormatException | NullPointerException e) {
                    return;
                }
                // Only reached after both coordinates have parsed.
                LogUtil.log(hotelname + "latitude" + latitude + "longitude" + longitude);

                // The hotel name and address go as strings and the coordinates as doubles, under
                // the upper-case keys LookMapActivity reads.
                Intent intent = new Intent(mContext, LookMapActivity.class);
                intent.putExtra("HOTELNAME", hotelname);
                intent.putExtra("ADDRESS", address);
                intent.putExtra("LATITUDE", latitude);
                intent.putExtra("LONGITUDE", longitude);
                mContext.startActivity(intent);
            }
        }

        //跳转到拨号界面
        class MyCallPhone implements View.OnClickListener {

            private int position;

            public MyCallPhone(int position) {
                this.position = position;
            }

            @Override
            public void onClick(View view) {
                // This handler is only attached when the telephone was non-empty at bind time.
                String telphone = data.get(position).telephone;
                LogUtil.log("======电话号码:" + telphone);

                Intent intent = new Intent();
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call. The number is sent as a tel: URI.
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + telphone));
                mContext.startActivity(intent);

            }

        }
        //出来取消订单的dialog
        class ChlickPay implements View.OnClickListener {

            private int position;//记录你点击的位置

            public ChlickPay(int position) {
                this.position = position;
            }

            @Override
            public void onClick(View view) {

                // Passes hotel_id and the entry's id parsed as an int, so a non-numeric id throws
                // NumberFormatException. The third argument is always 0 from this adapter.
                if (onCancelDialogListener!=null) {
                    onCancelDialogListener.onCancelDialog(
                            data.get(position).hotel_id
                            ,Integer.parseInt(data.get(position).id)
                            ,0);
                }

            }

        }

        //跳转到详情界面
        class JumpToDetail implements View.OnClickListener{

            private int position;
            public JumpToDetail(int position){
                this.position = position;
            }

            @Override
            public void onClick(View v) {
                // Every extra is sent as a String. USEID is the current user's id from BaseApp
                // turned into a string by appending "".
                Intent intent = new Intent(mContext, OrderActivity.class);
                intent.putExtra("ORDERID", data.get(position).order_no);
                intent.putExtra("USEID", BaseApp.getNewUser().getId()+"");
                intent.putExtra("HOTELID", data.get(position).hotel_id);
                intent.putExtra("ID", data.get(position).id);
                intent.putExtra("STATUS", data.get(position).status);
                intent.putExtra("PAYSTATUS", data.get(position).pay_status);
                intent.putExtra("SOURCE", data.get(position).source);
                mContext.startActivity(intent);
            }
        }
    }

    /**
     * Sets the callback that receives cancel clicks from rows whose pay_status is 1.
     */
    public void setCancelDialogListener(OnCancelDialogListener onCancelDialogListener){
        this.onCancelDialogListener = onCancelDialogListener;
    }

    /**
     * Builds the PayFragment arguments from the order number, the current user id and the numeric
     * type, then hands the fragment to the activity's showAndPop. An empty or non-numeric type
     * throws in Integer.parseInt before the fragment is shown.
     */
    public void openPayFragment(CheckLogActivity activity, String order, String type){
        LogUtil.log("---------type"+type);
        PayFragment fragment = new PayFragment();
        final Bundle bundle = new Bundle();
        bundle.putString("order", order);
        bundle.putString("user_id", BaseApp.getNewUser().getId()+"");
        bundle.putInt("type", Integer.parseInt(type));
        fragment.setArguments(bundle);
        activity.showAndPop(fragment);
    }

    /**
     * Receives the hotel id, the numeric order id and an int flag for the order the user wants to
     * cancel.
     */
    public interface OnCancelDialogListener{
        public void onCancelDialog(String hotelId, int id, int getApi);
    }

}
