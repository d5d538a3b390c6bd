/*
 * Binds a list of order entries to the rows of an AdapterView. getView fills a cached Holder for
 * each row. It chooses the status text, button labels, visibility and click handlers from each
 * order's status and pay_status codes, then fills in the title, image, type, dates and price. Each
 * click handler is a small inner class that keeps the row position and reads the shared data list
 * only when clicked. Handlers open detail, map, comment or dial screens, show a payment fragment,
 * or pass delete and cancel requests to listeners set from outside.
 */
package com.pridavo.xxlive.aui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.checklog.CheckLogActivity;
import com.pridavo.xxlive.aui.detaillist.PayFragment;
import com.pridavo.xxlive.aui.detaillist.hoteCommentEditeActivity;
import com.pridavo.xxlive.aui.lookmap.LookMapActivity;
import com.pridavo.xxlive.aui.newOrder.OrderDetailActivity;
import com.pridavo.xxlive.base.BaseApp;
import com.pridavo.xxlive.bean.CheckLogData;
import com.pridavo.xxlive.utils.ImageLoadHelper;
import com.pridavo.xxlive.utils.LogUtil;

import java.util.List;

public class OrderListAdapter extends BaseAdapter {
    /**
     * The constructor stores the caller's list reference, which getView and every click handler
     * read by position. After the list changes, notifyDataSetChanged must be called so that rows
     * and handlers match it.
     */
    List<CheckLogData.DataEntity.OrderEntity> data;
    private Context mContext;
    /**
     * Null until setDeleteDialogListener is called; while null, delete buttons do nothing when
     * clicked.
     */
    public OnDeleteDialogListener onDeleteDialogListener;
    /**
     * Null until setCancelDialogListener is called; while null, ChlickPay does nothing.
     */
    public OnCancelDialogListener onCancelDialogListener;

    public OrderListAdapter(Context context, List<CheckLogData.DataEntity.OrderEntity> data) {
        mContext = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id changes whenever items are inserted or removed
        // before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        View view;
        // A null convertView means no recycled row is available. Inflate the layout, look up each
        // child once, and store the Holder as the view's tag so recycled rows skip findViewById.
        if (convertView == null) {
            holder = new Holder();
            view = View.inflate(mContext, R.layout.item_check_log_new, null);
            holder.mTvCheckLogTitle = (TextView) view.findViewById(R.id.tv_check_log_title);
            holder.mIvCheckLogMap = (ImageView) view.findViewById(R.id.iv_check_log_location);
            holder.mTvCheckLogPayStatus = (TextView) view.findViewById(R.id.tv_check_log_status);
            holder.mIvCheckLogHousePhoto = (ImageView) view.findViewById(R.id.iv_check_log_house_photo);
            holder.mTvCheckLogInRoomText = (TextView) view.findViewById(R.id.tv_check_log_in_room_title_text);
            holder.mTvCheckLogInRoomTitle = (TextView) view.findViewById(R.id.tv_check_in_room_title);
            holder.mTvCheckIntime = (TextView) view.findViewById(R.id.tv_check_log_date_time);
            holder.mTvCheckInTimeText = (TextView) view.findViewById(R.id.tv_check_log_date_text);
            holder.mIvCheckLogPhone = (ImageView) view.findViewById(R.id.iv_check_log_phone);
            holder.mTvCheckLogPrice = (TextView) view.findViewById(R.id.tv_check_log_price);
            holder.mTvCheckLogCouponPrice = (TextView) view.findViewById(R.id.tv_check_log_coupon_price);
            holder.mTvCheckPay = (Button) view.findViewById(R.id.tv_check_pay);
            holder.mTvCancePay = (Button) view.findViewById(R.id.tv_c_d_order);
            holder.mLlCheckLogRoot = (LinearLayout) view.findViewById(R.id.ll_check_log_item);
            holder.mVPhoneLine = view.findViewById(R.id.v_phone_line);
            holder.mBottomLayout = (LinearLayout) view.findViewById(R.id.bottom_layout_id);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (Holder) view.getTag();
        }
        CheckLogData.DataEntity.OrderEntity orderEntity = data.get(position);
        // A new listener is attached on every bind because a recycled row may have shown a
        // different position.
        holder.mLlCheckLogRoot.setOnClickListener(new JumpToDetail(position));
        // Orders with status "0" take their row state from pay_status. For example, "2" shows a
        // retry-pay button wired to Pay and hides the second button with no listener. A pay_status
        // outside "0" to "12" leaves the status area as the recycled row had it.
        if (orderEntity.status.equals("0")) {
            if (orderEntity.pay_status.equals("0")) { //去支付
                holder.mBottomLayout.setVisibility(View.VISIBLE);
                setTextView(holder, "未付款", "去支付", "删除订单", View.VISIBLE, View.VISIBLE, new Pay(position), new DeletOrder(position));
            } else if (orderEntity.pay_status.equals("1")) { //评价
                holder.mBottomLayout.setVisibility(View.VISIBLE);
                // The second button is wired to ChlickPay but hidden with GONE, so only the
                // comment button is usable.
                setTextView(holder, "已付款", "评价", "取消订单", View.VISIBLE, View.GONE, new CommentOnClick(position), new ChlickPay(position));
            } else if (orderEntity.pay_status.equals("2")) { //重新支付
                holder.mBottomLayout.setVisibility(View.VISIBLE);
                setTextView(holder, "付款失败", "重新支付", "", View.VISIBLE, View.INVISIBLE, new Pay(position), null);
            } else if (orderEntity.pay_status.equals("3")) { //已取消
                // Refund, cancelled and expired states hide the whole bottom bar, and setTextView
                // still clears both listeners so a recycled row keeps no stale handler.
                setTextView(holder, "订单取消", "已取消", "", View.INVISIBLE, View.INVISIBLE, null, null);
                holder.mBottomLayout.setVisibility(View.GONE);
            } else if (orderEntity.pay_status.equals("4")) { //已过期
                setTextView(holder, "订单过期", "已过期", "", View.INVISIBLE, View.INVISIBLE, null, null);
                holder.mBottomLayout.setVisibility(View.GONE);
            } else if (orderEntity.pay_status.equals("5")) { //退款确认中
                setTextView(holder, "处理中", "退款确认中", "", View.INVISIBLE, View.INVISIBLE, null, null);
                holder.mBottomLayout.setVisibility(View.GONE);
            } else if (orderEntity.pay_status.equals("6")) { //退款失败
                setTextView(holder, "退款失败", "退款失败", "", View.INVISIBLE, View.INVISIBLE, null, null);
                holder.mBottomLayout.setVisibility(View.GONE);
            } else if (orderEntity.pay_status.equals("7")) { //商家退款中
                setTextView(holder, "商家退款中", "退款确认中", "", View.INVISIBLE, View.INVISIBLE, null, null);
                holder.mBottomLayout.setVisibility(View.GONE);
            } else if (orderEntity.pay_status.equals("8")) { //财务退款中
                setTextView(holder, "财务退款中", "退款确认中", "", View.INVISIBLE, View.INVISIBLE, null, null);
                holder.mBottomLayout.setVisibility(View.GONE);
            } else if (orderEntity.pay_status.equals("9")) { //退款成功
                setTextView(holder, "退款成功", "退款成功", "", View.INVISIBLE, View.INVISIBLE, null, null);
                holder.mBottomLayout.setVisibility(View.GONE);
            } else if (orderEntity.pay_status.equals("10")) { //等待房间
                setTextView(holder, "等待房间", "等待房间", "", View.INVISIBLE, View.INVISIBLE, null, null);
                holder.mBottomLayout.setVisibility(View.GONE);
            } else if (orderEntity.pay_status.equals("11")) { //预订失败
                holder.mBottomLayout.setVisibility(View.VISIBLE);
                setTextView(holder, "预定失败", "删除订单", "", View.VISIBLE, View.INVISIBLE, new DeletOrder(position), null);
            } else if (orderEntity.pay_status.equals("12")) { //已完成
                holder.mBottomLayout.setVisibility(View.VISIBLE);
                setTextView(holder, "已完成", "评价", "删除订单", View.VISIBLE, View.VISIBLE, new CommentOnClick(position), new DeletOrder(position));
            }
        } else if (orderEntity.status.equals("1")) {
            // Within this branch status is "1", so the parsed value 1 passes the > 0 check and the
            // row shows the completed state with comment and delete.
            if (!TextUtils.isEmpty(orderEntity.status) && Integer.valueOf(orderEntity.status) > 0) {
                holder.mBottomLayout.setVisibility(View.VISIBLE);
                setTextView(holder, "已完成", "评价", "删除订单", View.VISIBLE, View.VISIBLE, new CommentOnClick(position), new DeletOrder(position));
            }
        } else {
            // Any other status first resets the row to blank text and hidden buttons. Only
            // pay_status "1" with a numeric status above 1, such as "2", brings the bar back with
            // comment and delete. A non-numeric status here makes Integer.valueOf throw
            // NumberFormatException.
            setTextView(holder, "", "", "", View.INVISIBLE, View.INVISIBLE, null, null);
            holder.mBottomLayout.setVisibility(View.GONE);
            if (orderEntity.pay_status.equals("1")) {
                if (!TextUtils.isEmpty(orderEntity.status) && Integer.valueOf(orderEntity.status) > 1) {
                    holder.mBottomLayout.setVisibility(View.VISIBLE);
                    setTextView(holder, "已付款", "评价", "删除订单", View.VISIBLE, View.VISIBLE, new CommentOnClick(position), new DeletOrder(position));
                }
            }
        }

        holder.mTvCheckLogTitle.setText(orderEntity.chn_name);
        ImageLoadHelper.displayImage(orderEntity.img_url, holder.mIvCheckLogHousePhoto);
        // Source "1" or "3" shows a room type and a stay range, so check-in "A" and check-out "B"
        // give "A-B". Source "2" shows a ticket type and a single travel date. Other sources keep
        // whatever labels the recycled row had.
        if ((orderEntity.source.equals("1")||orderEntity.source.equals("3"))) {
            holder.mTvCheckLogInRoomText.setText("房间类型 : ");
            holder.mTvCheckLogInRoomTitle.setText(orderEntity.room_title);
            holder.mTvCheckInTimeText.setText("入住时间 : ");
            holder.mTvCheckIntime.setText(orderEntity.checkin_time + "-" + orderEntity.checkout_time);
        } else if ((orderEntity.source.equals("2"))) {
            holder.mTvCheckLogInRoomText.setText("门票类型 : ");
            holder.mTvCheckLogInRoomTitle.setText(orderEntity.room_title);
            holder.mTvCheckInTimeText.setText("出游时间 : ");
            holder.mTvCheckIntime.setText(orderEntity.checkin_time);
        }
        // The price string is shown unformatted after the currency sign, so total_price "199"
        // becomes "￥199".
        holder.mTvCheckLogPrice.setText("￥" + orderEntity.total_price);
        holder.mTvCheckLogCouponPrice.setVisibility(View.GONE);
        holder.mIvCheckLogMap.setOnClickListener(new MyToMap(position));
        return view;
    }

    /**
     * Applies one row state in a single call: the status text, the labels and visibility of the
     * primary (mTvCheckPay) and secondary (mTvCancePay) buttons, and their listeners. Passing null
     * removes a listener carried over from a recycled row, so callers pass null for any button
     * that should not react.
     */
    public void setTextView(Holder holder, String tvPayStatus, String tvCheckPay, String tvCancePay, int happerVisbility, int cancePayVisbility, View.OnClickListener checkPayOnClick, View.OnClickListener cancePayOnClick) {
        holder.mTvCheckLogPayStatus.setText(tvPayStatus);
        holder.mTvCheckPay.setText(tvCheckPay);
        holder.mTvCancePay.setText(tvCancePay);
        holder.mTvCancePay.setVisibility(cancePayVisbility);
        holder.mTvCheckPay.setVisibility(happerVisbility);
        holder.mTvCheckPay.setOnClickListener(checkPayOnClick);
        holder.mTvCancePay.setOnClickListener(cancePayOnClick);
    }

    //用于点击去支付按钮时支付类型的转换
    private String source2type(String position) {
        // Maps an order source to the payment type that openPayFragment parses: "2" gives "1", and
        // "1" or "3" give "2". Any other source returns an empty string, which Integer.parseInt in
        // openPayFragment rejects with NumberFormatException.
        switch (position) {
            case "2":
                return "1";
            case "1":
            case "3":
                return "2";
        }
        return "";
    }

    /**
     * View cache for one inflated row. getView creates it once and keeps it as the row view's tag.
     */
    public static class Holder {
        public TextView mTvCheckLogTitle;
        public ImageView mIvCheckLogMap;
        public TextView mTvCheckLogPayStatus;
        public ImageView mIvCheckLogHousePhoto;
        public TextView mTvCheckLogInRoomText;
        public TextView mTvCheckLogInRoomTitle;
        public TextView mTvCheckIntime;
        public TextView mTvCheckInTimeText;
        public ImageView mIvCheckLogPhone;
        public TextView mTvCheckLogPrice;
        public TextView mTvCheckLogCouponPrice;
        public Button mTvCheckPay;
        public Button mTvCancePay;
        public LinearLayout mLlCheckLogRoot;
        public View mVPhoneLine;
        public LinearLayout mBottomLayout;
    }

    //去支付
    class Pay implements View.OnClickListener {
        private int position;

        public Pay(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            //打开支付页面
            CheckLogActivity checkLogActivity = (CheckLogActivity) mContext;
            // The cast requires the adapter's context to be a CheckLogActivity, because the
            // payment fragment is shown through its showAndPop. Any other context throws
            // ClassCastException on click.
            openPayFragment(checkLogActivity, data.get(position).order_no, source2type(data.get(position).source));
        }
    }

    //进入详情
    class JumpToDetail implements View.OnClickListener {
        private int position;

        public JumpToDetail(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            //进入详情
            Intent intent = new Intent(mContext, OrderDetailActivity.class);
            // The detail screen receives the order's id under the key "orderOn".
            intent.putExtra("orderOn", data.get(position).id);
            mContext.startActivity(intent);
        }
    }

    //点击进入地图
    class MyToMap implements View.OnClickListener {
        private int position;

        public MyToMap(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            String hotelName = data.get(position).chn_name;
            String address = data.get(position).address;
            // An empty, non-numeric or null coordinate makes the click do nothing.
            double latitude;
            double longitude;
            try {
                latitude = Double.parseDouble(data.get(position).latitude);
                longitude = Double.parseDouble(data.get(position).longitude);
            } catch (NumberFormatException | NullPointerException e) {
                return;
            }
            LogUtil.log(hotelName + "latitude" + latitude + "longitude" + longitude);
            // Latitude and longitude go in as double extras, so the receiving screen must read
            // them as doubles, not strings.
            Intent intent = new Intent(mContext, LookMapActivity.class);
            intent.putExtra("HOTELNAME", hotelName);
            intent.putExtra("ADDRESS", address);
            intent.putExtra("LATITUDE", latitude);
            intent.putExtra("LONGITUDE", longitude);
            mContext.startActivity(intent);
        }
    }

    //点击拨打电话
    class MyCallPhone implements View.OnClickListener {
        private int position;

        public MyCallPhone(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            String telephone = data.get(position).telephone;
            LogUtil.log("======电话号码:" + telephone);
            Intent intent = new Intent();
            // ACTION_DIAL only opens the dialer with the number filled in and places no call. A
            // null telephone becomes the URI "tel:null" through string concatenation.
            intent.setAction(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + telephone));
            mContext.startActivity(intent);
        }
    }

    class DeletOrder implements View.OnClickListener {
        private int position;

        public DeletOrder(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (onDeleteDialogListener != null) {
                // The order id is parsed to an int before it is passed on, so a non-numeric id
                // throws NumberFormatException inside the click.
                onDeleteDialogListener.onDeleteDialog(data.get(position).hotel_id, Integer.parseInt(data.get(position).id));
            }

        }
    }

    /**
     * Receives the hotel id and the numeric order id when a delete button is clicked.
     */
    public interface OnDeleteDialogListener {
        public void onDeleteDialog(String hotelId, int id);
    }

    public void setDeleteDialogListener(OnDeleteDialogListener onDeleteDialogListener) {
        this.onDeleteDialogListener = onDeleteDialogListener;
    }

    class CommentOnClick implements View.OnClickListener {
        private int position;

        public CommentOnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            //进入酒店评价界面
            Intent intent = new Intent(mContext, hoteCommentEditeActivity.class);
            // Only hotel name, hotel id and check-in time are passed; the order id is not sent to
            // the comment screen.
            intent.putExtra("hotel_id", data.get(position).hotel_id);
            intent.putExtra("checkin_date", data.get(position).checkin_time);
            intent.putExtra("hotel_name", data.get(position).chn_name);
            mContext.startActivity(intent);
        }
    }

    class ChlickPay implements View.OnClickListener {
        private int position;

        public ChlickPay(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (onCancelDialogListener != null) {
                // Always sends type 0 with the hotel id and the parsed order id; what cancelling
                // does is left to the listener.
                onCancelDialogListener.onCancelDialog(data.get(position).hotel_id, Integer.parseInt(data.get(position).id), 0);
            }

        }
    }

    public interface OnCancelDialogListener {
        public void onCancelDialog(String hotelId, int id, int type);
    }

    public void setCancelDialogListener(OnCancelDialogListener onCancelDialogListener) {
        this.onCancelDialogListener = onCancelDialogListener;
    }

    /**
     * Builds a PayFragment whose arguments hold the order number under "order", the current user's
     * id as a string under "user_id", and the parsed type under "type". It then hands the fragment
     * to showAndPop. The source argument here is already the code from source2type, so it must be
     * numeric.
     */
    public void openPayFragment(CheckLogActivity checkLogActivity, String order_no, String source) {
        LogUtil.log("---------type" + source);
        PayFragment payFragment = new PayFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order", order_no);
        bundle.putString("user_id", "" + BaseApp.getNewUser().getId());
        bundle.putInt("type", Integer.parseInt(source));
        payFragment.setArguments(bundle);
        checkLogActivity.showAndPop(payFragment);
    }
}
