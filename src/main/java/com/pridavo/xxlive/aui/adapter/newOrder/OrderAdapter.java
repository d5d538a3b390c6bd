/*
 * Adapter that turns a list of Order beans into rows of the item_order_new layout for an order
 * list. getView reuses a Holder through the view tag, then picks one of two panels in the row: a
 * grab-order panel (qd_ly) when isGrab is 1 and the order has no hotel, otherwise a hotel panel
 * (hotle_ly). The order's status and payStatus choose the status label, the two button texts,
 * their visibility and their click handlers, all applied through setTextView. Clicks either go to
 * the DialogThreeCalllBackListener with a numeric code and the Order, go to the cancel listener,
 * or start an activity directly. The isqdpay field is shared between getView and setTextView, so
 * it has to be set for a row before that row's setTextView call.
 */
package com.pridavo.xxlive.aui.adapter.newOrder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.checklog.CheckLogActivity;
import com.pridavo.xxlive.aui.detaillist.DetailListActivity;
import com.pridavo.xxlive.aui.detaillist.PayFragment;
import com.pridavo.xxlive.aui.detaillist.hoteCommentEditeActivity;
import com.pridavo.xxlive.aui.lookmap.LookMapActivity;
import com.pridavo.xxlive.base.BaseApp;
import com.pridavo.xxlive.bean.newCKInformation.Order;
import com.pridavo.xxlive.dialog.ToolUtil;
import com.pridavo.xxlive.face.DialogThreeCalllBackListener;
import com.pridavo.xxlive.utils.DataTime;
import com.pridavo.xxlive.utils.ImageLoadHelper;
import com.pridavo.xxlive.utils.LogUtil;
import com.pridavo.xxlive.utils.StringUtil;

import java.util.List;

/**
 * Row clicks are turned into listener callbacks or activity starts here; the host reacts to them
 * without touching the row views itself.
 */
public class OrderAdapter extends BaseAdapter {
    /**
     * Grab-order flag for the row being bound. getView writes it before calling setTextView, which
     * reads it to add the grab prefix, so it only holds the right value during that one bind.
     */
    private int isqdpay = 0;
    /**
     * Held as given. Every click handler reads data.get(position) when clicked, not when bound, so
     * a click sees the list as it is at that moment.
     */
    List<Order> data;
    /**
     * Stored by setDeleteDialogListener; the adapter keeps it for the host.
     */
    public OnDeleteDialogListener onDeleteDialogListener;
    /**
     * Set by setCancelDialogListener. ChlickPay checks it for null and does nothing when none is
     * registered.
     */
    public OnCancelDialogListener onCancelDialogListener;
    /**
     * Receives row actions as (1, code, key, order). JumpToDetail, DelectPay, DeletOrder and the
     * bd_txt handler call it with no null check, so it must be non-null before those clicks
     * happen.
     */
    private DialogThreeCalllBackListener listener;
    /**
     * Used to inflate rows, start activities and show toasts. Pay casts it to CheckLogActivity, so
     * that payment path only works when the adapter is built with that activity.
     */
    private Context mContext;


    /**
     * The list is held as given and the adapter keeps no copy. Changes to it show up on the next
     * getView after the host refreshes the list.
     */
    public OrderAdapter(Context mContext, List<Order> data, DialogThreeCalllBackListener listener) {
        this.mContext = mContext;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // One row per order, so an empty list shows no rows.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids are not stable when orders are inserted or
        // removed.
        return position;
    }

    /**
     * Binds one order to a recycled or new row. It resets shared views, works out the guarantee
     * and grab flags, then fills either the grab panel or the hotel panel. Every branch that calls
     * setTextView also sets the bottom bar visibility, because recycled rows carry over whatever
     * the last order set.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        // A null convertView means no row is available for reuse: inflate one, look up all child
        // views once, and store the Holder as the tag. Recycled rows get the Holder back from the
        // tag without any findViewById calls.
        if (convertView == null) {
            holder = new Holder();
            convertView = View.inflate(mContext, R.layout.item_order_new, null);
            holder.mTvCheckLogTitle = (TextView) convertView.findViewById(R.id.tv_check_log_title);
            holder.mIvCheckLogMap = convertView.findViewById(R.id.iv_check_log_location);
            holder.hr_img = convertView.findViewById(R.id.hr_img);
            holder.qd_ly = convertView.findViewById(R.id.qd_ly);
            holder.ddf_ly = convertView.findViewById(R.id.ddf_ly);
            holder.hotle_ly = convertView.findViewById(R.id.hotle_ly);
            holder.order_type = convertView.findViewById(R.id.order_type);
            holder.room_type = convertView.findViewById(R.id.room_type);
            holder.addtime = convertView.findViewById(R.id.addtime);
            holder.in_outtime = convertView.findViewById(R.id.in_outtime);
            holder.all_price = convertView.findViewById(R.id.all_price);
            holder.order_no = convertView.findViewById(R.id.order_no);
            holder.ddf_t = convertView.findViewById(R.id.ddf_t);
            holder.mTvCheckLogPayStatus = (TextView) convertView.findViewById(R.id.tv_check_log_status);
            holder.mIvCheckLogHousePhoto = (ImageView) convertView.findViewById(R.id.iv_check_log_house_photo);
            holder.mTvCheckLogInRoomText = (TextView) convertView.findViewById(R.id.tv_check_log_in_room_title_text);
            holder.mTvCheckLogInRoomTitle = (TextView) convertView.findViewById(R.id.tv_check_in_room_title);
            holder.mTvCheckIntime = (TextView) convertView.findViewById(R.id.tv_check_log_date_time);
            holder.bd_txt = convertView.findViewById(R.id.bd_txt);
            holder.mTvCheckInTimeText = (TextView) convertView.findViewById(R.id.tv_check_log_date_text);
            holder.mIvCheckLogPhone = (ImageView) convertView.findViewById(R.id.iv_check_log_phone);
            holder.mTvCheckLogPrice = (TextView) convertView.findViewById(R.id.tv_check_log_price);
            holder.mTvCheckLogCouponPrice = (TextView) convertView.findViewById(R.id.tv_check_log_coupon_price);
            holder.mTvCheckPay = (Button) convertView.findViewById(R.id.tv_check_pay);
            holder.mTvCancePay = (Button) convertView.findViewById(R.id.tv_c_d_order);
            holder.mLlCheckLogRoot = (LinearLayout) convertView.findViewById(R.id.ll_check_log_item);
            holder.mVPhoneLine = convertView.findViewById(R.id.v_phone_line);
            holder.mBottomLayout = (LinearLayout) convertView.findViewById(R.id.bottom_layout_id);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Only this bind uses the order captured here; the click handlers made below look the
        // order up again by position.
        Order order = data.get(position);
        // Hidden on every bind so a recycled row never shows the button from an earlier order.
        // Only the paid grab-order branch turns it back on.
        holder.bd_txt.setVisibility(View.GONE);
        int  pdf;
        // A null or any value other than 1 counts as not guaranteed. pdf is passed to each
        // setTextView call, where it picks the guarantee suffix.
        if(order.getIsGuaranteeToPay()!=null&&order.getIsGuaranteeToPay()==1){
             pdf=1;
        }else{
            pdf=0;
        }
        // Computed before any setTextView call below, because setTextView reads this field to
        // decide on the grab prefix.
        if(order.getIsGrab()!=null&&order.getIsGrab()==1){
            isqdpay=1;
        }else{
            isqdpay=0;
        }

        // First shows or hides the guarantee area from pdf alone. The next block can still hide it
        // again.
        if(pdf==1){
            holder.ddf_ly.setVisibility(View.VISIBLE);
        }else{
            holder.ddf_ly.setVisibility(View.GONE);
        }

        // The guarantee area keeps its text only for guarantee status 2 or 1. For example,
        // isGuaranteeToPay 1 with status 3 is shown at the earlier check and then hidden by the
        // final else.
        if(pdf==1&&order.getGuaranteeToPayStatus()!=null&&order.getGuaranteeToPayStatus()==2){
            holder.ddf_t.setText("已退款");
        }else if(pdf==1&&order.getGuaranteeToPayStatus()!=null&&order.getGuaranteeToPayStatus()==1){
            holder.ddf_t.setText("未退款");
        }else{
            holder.ddf_ly.setVisibility(View.GONE);
        }
        // The whole row opens the order detail through the listener. The two buttons set their own
        // handlers, which take their clicks.
        holder.mLlCheckLogRoot.setOnClickListener(new JumpToDetail(position));
        // Built as a star label followed by a bed-type suffix. Example: star level 3 with bed type
        // 2 gives "三星 床型:双床".
        String roomType="";
        // The grab panel is used only for grab orders that have no hotel yet. Every other order,
        // including a grab order with a hotel attached, goes to the hotel panel in the else
        // branch.
        if(order.getIsGrab()!=null &&order.getIsGrab()==1&&order.getHotel()==null){
            holder.qd_ly.setVisibility(View.VISIBLE);
            holder.hotle_ly.setVisibility(View.GONE);
            if(order.getOrderNo()!=null){
                holder.order_no.setText(order.getOrderNo());
            }
            if(order.getTotalPrice()!=null){
                // The price is joined to the text first so StringUtil.StringRedAll gets a String;
                // a Number prints its usual toString form.
                holder.all_price.setText("￥"+ StringUtil.StringRedAll(""+order.getTotalPrice()));
            }
            // Star levels 0, 2, 3, 4 and 5 have labels. Level 1 or any other value leaves roomType
            // empty, so the text starts with the space of the bed suffix. A missing grab object or
            // star level gives the unknown-star label instead.
            if(order.getOrderGrap()!=null && order.getOrderGrap().getStarLevel()!=null){
                switch (order.getOrderGrap().getStarLevel()){
                    case 0:
                        roomType="民宿";
                        break;
                    case 2:
                        roomType="二星";
                        break;
                    case 3:
                        roomType="三星";
                        break;
                    case 4:
                        roomType="四星";
                        break;
                    case 5:
                        roomType="五星";
                        break;
                    default:
                        break;
                }
            }else{
                roomType="未知星级";
            }
            // Bed codes 1 to 11 add a labelled suffix and any other code adds nothing. A missing
            // grab object or bed type adds the 全部 suffix, so this always appends something except
            // for unknown codes.
            if(order.getOrderGrap()!=null && order.getOrderGrap().getBedType()!=null) {
                switch (order.getOrderGrap().getBedType()) {
                    case 1:
                        roomType = roomType + " 床型:" + "大床";
                        break;
                    case 2:
                        roomType = roomType + " 床型:" + "双床";
                        break;
                    case 3:
                        roomType = roomType + " 床型:" + "三床";
                        break;
                    case 4:
                        roomType = roomType + " 床型:" + "单床";
                        break;
                    case 5:
                        roomType = roomType + " 床型:" + "大/双床";
                        break;
                    case 6:
                        roomType = roomType + " 床型:" + "上下铺";
                        break;
                    case 7:
                        roomType = roomType + " 床型:" + "一双一单";
                        break;
                    case 8:
                        roomType = roomType + " 床型:" + "圆床";
                        break;
                    case 9:
                        roomType = roomType + " 床型:" + "水床";
                        break;
                    case 10:
                        roomType = roomType + " 床型:" + "榻榻床";
                        break;
                    case 11:
                        roomType = roomType + " 床型:" + "其他";
                        break;

                }
            }else{
                roomType=roomType + " 床型:" + "全部";
            }
            holder.room_type.setText(roomType);
            if (order.getAddTime() != null) {
                // The times are stored in seconds and DataTime.getStringDate is given
                // milliseconds, hence the multiply by 1000. Example: 86,400 becomes 86,400,000.
                Long addTime = (long) order.getAddTime();
                addTime = addTime * 1000;
                holder.addtime.setText("下单日期: " + DataTime.getStringDate(addTime));
            }
            // Only the check-in value is null-checked before both times are read and formatted as
            // a "start-end" range.
            if (order.getCheckinTime() != null) {
                Long checkinDate = (long) order.getCheckinTime();
                Long checkoutDate = (long) order.getCheckoutTime();
                checkinDate = checkinDate * 1000;
                checkoutDate = checkoutDate * 1000;
                holder.in_outtime.setText("入离日期: " + DataTime.getStringDate(checkinDate) + "-" + DataTime.getStringDate(checkoutDate));
            }
            // In the grab panel, status 0 picks the buttons by payStatus. A non-zero status with
            // payStatus 1 shows the completed layout. Anything else hides the bottom bar and
            // blanks both buttons.
            if(order.getStatus()!=null) {
                if (order.getStatus() == 0) {
                    if (order.getPayStatus() != null) {
                        // Unpaid: pay opens DetailListActivity through Pay, and delete goes to the
                        // listener with code 1027.
                        if (order.getPayStatus() == 0) {//支付：未付款
                            holder.mBottomLayout.setVisibility(View.VISIBLE);
                            setTextView(holder, "未付款", "去支付", "删除订单", View.VISIBLE, View.VISIBLE, new Pay(position), new DeletOrder(position),pdf);
                        } else if (order.getPayStatus() == 1) {//支付：已付款
                            holder.mBottomLayout.setVisibility(View.VISIBLE);
                            if (order.getHotel() != null && order.getHotel().getId() != null) {
                                // Paid: both buttons are GONE, but the handlers are still
                                // attached, so they take effect if some later bind makes the
                                // buttons visible without replacing them.
                                setTextView(holder, " 已付款", "评价", "取消订单", View.GONE, View.GONE, new CommentOnClick(position), new ChlickPay(position),pdf);
                            } else {
                                setTextView(holder, " 已付款", "评价", "取消订单", View.GONE, View.GONE, new CommentOnClick(position), new ChlickPay(position),pdf);
                            }

                            // The extra bd_txt action appears only when isGrabOrder is null or 0,
                            // so a value of 1 keeps it hidden.
                            if (order.getIsGrabOrder() == null || (order.getIsGrabOrder() != null && order.getIsGrabOrder() == 0)) {
                                holder.bd_txt.setVisibility(View.VISIBLE);
                                holder.bd_txt.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Captures the Order object itself rather than a position.
                                        // The callback therefore gets the order as it was bound,
                                        // even if the list changes later, and sends code 1022 with
                                        // the order number.
                                        listener.callback(1, 1022, "" + order.getOrderNo(), order);
                                    }
                                });
                            }
                        } else if (order.getPayStatus() == 2) {//支付：支付失败
                            holder.mBottomLayout.setVisibility(View.VISIBLE);
                            // Payment failed: retry payment. INVISIBLE keeps the cancel button's
                            // space in the layout, unlike GONE, so the retry button stays where it
                            // was.
                            setTextView(holder, "付款失败", "重新支付", "", View.VISIBLE, View.INVISIBLE, new Pay(position), null,pdf);
                        } else if (order.getPayStatus() == 3) {//支付：订单取消
                            setTextView(holder, "订单取消", "已取消", "删除订单", View.GONE, View.VISIBLE, null, new DeletOrder(position),pdf);
                            holder.mBottomLayout.setVisibility(View.VISIBLE);
                        } else if (order.getPayStatus() == 4) {//支付：订单过期
                            setTextView(holder, "订单过期", "已过期", "删除订单", View.GONE, View.VISIBLE, null, new DeletOrder(position),pdf);
                            holder.mBottomLayout.setVisibility(View.VISIBLE);
                        } else if (order.getPayStatus() == 5) {
                            // PayStatus 5 to 10 are waiting or refund states with no action. Both
                            // buttons are cleared and the bottom bar is hidden in the grab panel.
                            setTextView(holder, "处理中", "退款确认中", "", View.INVISIBLE, View.INVISIBLE, null, null,pdf);
                            holder.mBottomLayout.setVisibility(View.GONE);
                        } else if (order.getPayStatus() == 6) {//支付：退款失败
                            setTextView(holder, "退款失败", "退款失败", "", View.INVISIBLE, View.INVISIBLE, null, null,pdf);
                            holder.mBottomLayout.setVisibility(View.GONE);
                        } else if (order.getPayStatus() == 7) {
                            setTextView(holder, "商家退款中", "退款确认中", "", View.INVISIBLE, View.INVISIBLE, null, null,pdf);
                            holder.mBottomLayout.setVisibility(View.GONE);
                        } else if (order.getPayStatus() == 8) {
                            setTextView(holder, "财务退款中", "退款确认中", "", View.INVISIBLE, View.INVISIBLE, null, null,pdf);
                            holder.mBottomLayout.setVisibility(View.GONE);
                        } else if (order.getPayStatus() == 9) {//支付：退款成功
                            setTextView(holder, "退款成功", "退款成功", "", View.INVISIBLE, View.INVISIBLE, null, null,pdf);
                            holder.mBottomLayout.setVisibility(View.GONE);
                        } else if (order.getPayStatus() == 10) {//支付：等待房间
                            setTextView(holder, "等待房间", "等待房间", "", View.INVISIBLE, View.INVISIBLE, null, null,pdf);
                            holder.mBottomLayout.setVisibility(View.GONE);
                        } else if (order.getPayStatus() == 11) {
                            holder.mBottomLayout.setVisibility(View.VISIBLE);
                            // Booking failed: the pay button gets no text or handler and is only
                            // made INVISIBLE, and deletion stays available.
                            setTextView(holder, "预定失败", "", "删除订单", View.INVISIBLE, View.VISIBLE, null, new DeletOrder(position),pdf);
                        } else if (order.getPayStatus() == 12) {//支付：已完成
                            holder.mBottomLayout.setVisibility(View.VISIBLE);
                            setTextView(holder, "已完成", "评价", "删除订单", View.VISIBLE, View.VISIBLE, new CommentOnClick(position), new DeletOrder(position),pdf);
                        }
                    }
                } else if (order.getPayStatus() != null && order.getPayStatus() == 1) {//支付：已付款
                    // Reached when status is non-zero and payStatus is 1. The check on status is
                    // always true here because status was already found to be non-zero.
                    if (order.getStatus() > 0) {
                        holder.mBottomLayout.setVisibility(View.VISIBLE);
                        setTextView(holder, "已完成", "评价","删除订单", View.GONE, View.VISIBLE, new CommentOnClick(position), new DeletOrder(position),pdf);
                    }
                } else if (order.getPayStatus() != null && order.getPayStatus() == 1 && order.getStatus() > 1) {
                    holder.mBottomLayout.setVisibility(View.VISIBLE);
                    setTextView(holder, "已付款", "评价","删除订单", View.GONE, View.VISIBLE, new CommentOnClick(position), new DeletOrder(position),pdf);
                } else {
                    // Covers a non-zero status with any payStatus other than 1. The bottom bar is
                    // hidden and every label and handler is cleared so the recycled row shows
                    // nothing stale.
                    holder.mBottomLayout.setVisibility(View.GONE);
                    setTextView(holder, "", "", "", View.INVISIBLE, View.INVISIBLE, null, null,pdf);
                }
            }
        }else{
            // Hotel panel: used for ordinary orders and for grab orders that already have a hotel.
            holder.qd_ly.setVisibility(View.GONE);
            holder.hotle_ly.setVisibility(View.VISIBLE);
            // Button state is set only when both status and payStatus are present. If either is
            // null, setTextView is skipped and the buttons keep what the recycled row last had.
            if (order.getStatus() != null && order.getPayStatus() != null) {
                if (order.getPayStatus() == 0) {
                    // Unpaid with pay type 21 shows a confirm-pending label whose first button
                    // sends code 1025 to the listener through DelectPay instead of opening
                    // payment.
                    if (order.getPayType() != null && order.getPayType() == 21) {
                        holder.mBottomLayout.setVisibility(View.VISIBLE);
                        setTextView(holder, "待确认", "取消订单", "删除订单", View.VISIBLE, View.VISIBLE, new DelectPay(position), new DeletOrder(position),pdf);
                    } else {
                        holder.mBottomLayout.setVisibility(View.VISIBLE);
                        setTextView(holder, "未付款", "去支付", "删除订单", View.VISIBLE, View.VISIBLE, new Pay(position), new DeletOrder(position),pdf);
                    }
                } else if (order.getPayStatus() == 1) {
                    //已支付时
                    if (order.getStatus() == 1) {
                        // Paid: status 1 shows the review and delete bar. Any other status binds
                        // the same texts and handlers but hides the whole bar.
                        holder.mBottomLayout.setVisibility(View.VISIBLE);
                        setTextView(holder, "已付款", "评价","删除订单", View.GONE, View.VISIBLE, new CommentOnClick(position), new DeletOrder(position),pdf);
                    } else {
                        holder.mBottomLayout.setVisibility(View.GONE);
                        setTextView(holder, "已付款", "评价","删除订单", View.GONE, View.VISIBLE, new CommentOnClick(position), new DeletOrder(position),pdf);
                    }
                } else if (order.getPayStatus() == 2) {//支付：支付失败
                    holder.mBottomLayout.setVisibility(View.VISIBLE);
                    setTextView(holder, "付款失败", "重新支付", "", View.VISIBLE, View.INVISIBLE, new Pay(position), null,pdf);

                } else if (order.getPayStatus() == 3) {//支付：订单取消
                    // Unlike the grab panel, cancelled and expired hotel orders still offer a
                    // review through CommentOnClick, plus deletion.
                    setTextView(holder, "订单取消", "评价","删除订单", View.GONE, View.VISIBLE, new CommentOnClick(position), new DeletOrder(position),pdf);
                    holder.mBottomLayout.setVisibility(View.VISIBLE);
                } else if (order.getPayStatus() == 4) {//支付：订单过期
                    setTextView(holder, "订单过期", "评价","删除订单", View.GONE, View.VISIBLE, new CommentOnClick(position), new DeletOrder(position),pdf);
                    holder.mBottomLayout.setVisibility(View.VISIBLE);
                } else if (order.getPayStatus() == 5) {
                    setTextView(holder, "处理中", "退款确认中", "", View.INVISIBLE, View.INVISIBLE, null, null,pdf);
                    holder.mBottomLayout.setVisibility(View.GONE);
                } else if (order.getPayStatus() == 6) {//支付：退款失败
                    setTextView(holder, "退款失败", "退款失败", "", View.INVISIBLE, View.INVISIBLE, null, null,pdf);
                    holder.mBottomLayout.setVisibility(View.GONE);
                } else if (order.getPayStatus() == 7) {
                    setTextView(holder, "商家退款中", "退款确认中", "", View.INVISIBLE, View.INVISIBLE, null, null,pdf);
                    holder.mBottomLayout.setVisibility(View.GONE);
                } else if (order.getPayStatus() == 8) {
                    setTextView(holder, "财务退款中", "退款确认中", "", View.INVISIBLE, View.INVISIBLE, null, null,pdf);
                    holder.mBottomLayout.setVisibility(View.GONE);
                } else if (order.getPayStatus() == 9) {//支付：退款成功
                    setTextView(holder, "退款成功", "退款成功", "", View.INVISIBLE, View.INVISIBLE, null, null,pdf);
                    holder.mBottomLayout.setVisibility(View.GONE);
                } else if (order.getPayStatus() == 10) {//支付：等待房间
                    setTextView(holder, "等待房间", "等待房间", "", View.INVISIBLE, View.INVISIBLE, null, null,pdf);
                    // Waiting for a room keeps the bottom bar visible in the hotel panel, with
                    // both buttons INVISIBLE, where the grab panel hides the bar.
                    holder.mBottomLayout.setVisibility(View.VISIBLE);
                } else if (order.getPayStatus() == 11) {
                    holder.mBottomLayout.setVisibility(View.VISIBLE);
                    setTextView(holder, "预定失败", "", "删除订单", View.INVISIBLE, View.VISIBLE, null, new DeletOrder(position),pdf);
                }else if (order.getPayStatus() == 12) {//支付：已完成
                    holder.mBottomLayout.setVisibility(View.VISIBLE);
                    setTextView(holder, "已完成", "评价", "删除订单", View.VISIBLE, View.VISIBLE, new CommentOnClick(position), new DeletOrder(position),pdf);
                }
            }

            //酒店名称
            if (order.getChnName() != null) {
                holder.mTvCheckLogTitle.setText(order.getChnName());
            }

            //酒店图片
            if (order.getHotel() != null) {
                // Loads the hotel's appearance image into the photo view only when a hotel is
                // attached.
                ImageLoadHelper.playImage(order.getHotel().getAppearance(), holder.mIvCheckLogHousePhoto);
            }
            //房间/门票 名称
            if (order.getSource() == 1 || order.getSource() == 3) {
                holder.mTvCheckLogInRoomText.setText("房间类型 : ");
                if (order.getRoomTitle() != null) {
                    holder.mTvCheckLogInRoomTitle.setText(order.getRoomTitle());
                }
                holder.mTvCheckInTimeText.setText("入住时间 : ");
                if (order.getCheckinTime() != null) {
                    Long time1 = (long) order.getCheckinTime();
                    Long time2 = (long) order.getCheckoutTime();
                    time1 = time1 * 1000;
                    time2 = time2 * 1000;
                    // Both seconds values are scaled to milliseconds and shown as "start-end".
                    holder.mTvCheckIntime.setText(DataTime.getStringDate(time1) + "-" + DataTime.getStringDate(time2));
                }
            } else if (order.getSource() == 2) {

                holder.mTvCheckLogInRoomText.setText("门票类型 : ");

                if (order.getRoomTitle() != null) {
                    holder.mTvCheckLogInRoomTitle.setText(order.getRoomTitle());
                }

                holder.mTvCheckInTimeText.setText("出游时间 : ");
                if (order.getCheckinTime() != null) {
                    Long time = (long) order.getCheckinTime();
                    time = time * 1000;
                    // Ticket orders show only the start day, so the checkout time is not read.
                    holder.mTvCheckIntime.setText(DataTime.getStringDate(time));
                }
            }
            if (order.getTotalPrice() != null) {
                holder.mTvCheckLogPrice.setText("￥"+StringUtil.StringRedAll(""+order.getTotalPrice()));
            }
            // The coupon line is always hidden in the hotel panel, whatever the order holds.
            holder.mTvCheckLogCouponPrice.setVisibility(View.GONE);
            // Rebinds the map icon for this position on each bind so a recycled row never opens an
            // earlier order's location.
            holder.mIvCheckLogMap.setOnClickListener(new MyToMap(position));
        }


        return convertView;
    }

    /**
     * Opens the order detail through the listener with code 1026 and the order number as a string.
     * A null order number becomes the text "null" through the concatenation.
     */
    class JumpToDetail implements View.OnClickListener {
        private int position;

        public JumpToDetail(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            listener.callback(1, 1026, "" + data.get(position).getOrderNo(), data.get(position));
        }
    }

    /**
     * Applies one status layout to a row. The status label gets the guarantee suffix when
     * isGuarantee is 1, otherwise the grab prefix when isqdpay is 1, otherwise the plain text.
     * Example: isGuarantee 1 and isqdpay 1 with "已付款" gives "已付款(担保付)", because the guarantee
     * check wins.
     */
    public void setTextView(Holder holder, String statusText, String payText, String cancelText,
                            int payVisiblity, int cacelVisibility,
                            View.OnClickListener onClickListener, View.OnClickListener cancelOnClickListener,int isGuarantee) {
        if(isGuarantee==1){
            holder.mTvCheckLogPayStatus.setText(statusText+"(担保付)");
        }else{
            if(isqdpay==1) {
                holder.mTvCheckLogPayStatus.setText("抢单订单 "+ statusText);
            }else{
                holder.mTvCheckLogPayStatus.setText(statusText);
            }
        }
        // The grab-panel type line always gets the grab prefix, whatever the flags. It only shows
        // in rows where qd_ly is visible.
        holder.order_type.setText("抢单订单 "+ statusText);
        holder.mTvCheckPay.setText(payText);
        holder.mTvCancePay.setText(cancelText);
        holder.mTvCancePay.setVisibility(cacelVisibility);
        holder.mTvCheckPay.setVisibility(payVisiblity);

        // A null handler replaces any handler left on the recycled button by an earlier order, so
        // old actions cannot fire.
        holder.mTvCheckPay.setOnClickListener(onClickListener);
        holder.mTvCancePay.setOnClickListener(cancelOnClickListener);
    }


    /**
     * Opens DetailListActivity to pay for the order at this position. It passes the order id, user
     * id, type 2, the guest's phone and name, and the "newcheckin" source tag.
     */
    class Pay implements View.OnClickListener {
        private int position;

        public Pay(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Throws ClassCastException if the adapter was built with any context other than
            // CheckLogActivity.
            CheckLogActivity checkLogActivity = (CheckLogActivity) mContext;
            Bundle bundle = new Bundle();
            // The ids are turned into strings by concatenation, so a null id arrives as "null".
            bundle.putString("order", data.get(position).getId() + "");
            bundle.putString("user_id", data.get(position).getUserId() + "");
            bundle.putInt("type", 2);
            bundle.putString("user_phone", data.get(position).getCheckinPersonPhone());
            bundle.putString("user_name", data.get(position).getCheckinPerson());
            bundle.putString("where", "newcheckin");

            Intent in = new Intent(checkLogActivity, DetailListActivity.class);
            in.putExtras(bundle);
            checkLogActivity.startActivity(in);
        }
    }

    /**
     * Sends the order number to the listener with code 1025. It is used for the unpaid pay-type-21
     * case in the hotel panel.
     */
    class DelectPay implements View.OnClickListener {
        private int position;

        public DelectPay(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            listener.callback(1, 1025, "" + data.get(position).getOrderNo(), data.get(position));
        }
    }

    /**
     * Opens LookMapActivity with the hotel name, address and parsed coordinates, passed as double
     * extras. When no hotel is attached it shows an error toast instead.
     */
    class MyToMap implements View.OnClickListener {

        private int position;

        public MyToMap(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View arg0) {
            if (data.get(position).getHotel() != null) {
                // Name and address may be null; they are passed as extras without checks, and only
                // the coordinates guard the launch.
                String hotelName = data.get(position).getHotel().getChnName();
                String address = data.get(position).getHotel().getAddress();
                // A null or non-numeric coordinate makes the click do nothing.
                double lat;
                double lon;
                try {
                    lat = Double.parseDouble(data.get(position).getHotel().getLatitude());
                    lon = Double.parseDouble(data.get(position).getHotel().getLongitude());
                } catch (NumberFormatException | NullPointerException e) {
                    return;
                }
                // The log line is written only after both coordinates parsed.
                LogUtil.log(hotelName + "latitude" + lat + "longitude" + lon);

                Intent intent = new Intent(mContext, LookMapActivity.class);
                intent.putExtra("HOTELNAME", hotelName);
                intent.putExtra("ADDRESS", address);
                intent.putExtra("LATITUDE", lat);
                intent.putExtra("LONGITUDE", lon);
                mContext.startActivity(intent);

            } else {
                ToolUtil.showToast(mContext, "酒店信息出错了!", false);
            }
        }
    }

    /**
     * Opens the dialer with the hotel phone number filled in. ACTION_DIAL does not place the call,
     * so no call permission is involved. A missing hotel gives an error toast.
     */
    class MyCallPhone implements View.OnClickListener {
        private int position;

        public MyCallPhone(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View arg0) {

            if (data.get(position).getHotel() != null) {
                String phoneNum = data.get(position).getHotel().getTelephone();
                LogUtil.log("======电话号码:" + phoneNum);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                // The number is joined to the tel: scheme, so a null phone becomes "tel:null".
                intent.setData(Uri.parse("tel:" + phoneNum));
                mContext.startActivity(intent);
            } else {
                ToolUtil.showToast(mContext, "酒店信息出错了!", false);
            }

        }
    }

    /**
     * Sends the order id, not the order number used by the other callbacks, to the listener with
     * code 1027.
     */
    class DeletOrder implements View.OnClickListener {
        private int position;

        public DeletOrder(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            listener.callback(1, 1027, "" + data.get(position).getId(), data.get(position));
        }
    }

    /**
     * Opens the hotel review editor with the hotel id as a string, the raw check-in time value and
     * the order's name. Without a hotel id it shows an error toast.
     */
    class CommentOnClick implements View.OnClickListener {
        private int position;

        public CommentOnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            //酒店id
            if (data.get(position).getHotelId() != null) {
                Bundle bundle = new Bundle();

                Intent intent2 = new Intent(mContext, hoteCommentEditeActivity.class);
                intent2.putExtra("hotel_id", data.get(position).getHotelId() + "");
                // Passes check-in seconds as stored, without the ×1000 scaling that the list
                // display uses.
                intent2.putExtra("checkin_date", data.get(position).getCheckinTime());
                intent2.putExtra("hotel_name", data.get(position).getChnName());
                mContext.startActivity(intent2);
            } else {
                ToolUtil.showToast(mContext, "酒店信息出错了!", false);
            }
        }
    }


    /**
     * Starts the same review editor with the same three extras and the same hotel-id guard as
     * CommentOnClick.
     */
    class BDOnClick implements View.OnClickListener {
        private int position;

        public BDOnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            //酒店id
            if (data.get(position).getHotelId() != null) {
                Intent intent2 = new Intent(mContext, hoteCommentEditeActivity.class);
                intent2.putExtra("hotel_id", data.get(position).getHotelId() + "");
                intent2.putExtra("checkin_date", data.get(position).getCheckinTime());
                intent2.putExtra("hotel_name", data.get(position).getChnName());
                mContext.startActivity(intent2);
            } else {
                ToolUtil.showToast(mContext, "酒店信息出错了!", false);
            }
        }
    }

    /**
     * Caches each row's child views so getView looks them up once per inflated row. It is static
     * and holds no reference to the adapter or to any order.
     */
    public static class Holder {
        public LinearLayout qd_ly;
        public LinearLayout ddf_ly;
        public TextView order_type;//订单类型
        public ImageView mIvCheckLogHousePhoto;//房间图片
        public TextView mTvCheckLogTitle;//酒店名称
        public TextView mTvCheckLogPayStatus;//支付状态
        public TextView mTvCheckLogInRoomText;//入住类型
        public TextView bd_txt;
        public TextView mTvCheckLogInRoomTitle;//入住类型标题
        public TextView mTvCheckLogPrice;//实际支付金额
        public TextView mTvCheckLogCouponPrice;//优惠金额
        public TextView mTvCheckInTimeText;//入住时间
        public TextView mTvCheckIntime;//入住时间
        public Button mTvCheckPay;
        public Button mTvCancePay;
        public View mVPhoneLine;
        public ImageView mIvCheckLogPhone;//电话
        public ImageView mIvCheckLogMap;//地址定位
        public LinearLayout mBottomLayout;//底部布局


        public LinearLayout mLlCheckLogRoot;

        public LinearLayout hotle_ly;
        public TextView room_type;
        public TextView addtime;
        public TextView in_outtime;
        public TextView all_price;
        public TextView order_no;
        public ImageView hr_img;
        public TextView ddf_t;
    }


    /**
     * Stores the delete listener in the public field; passing null clears it.
     */
    public void setDeleteDialogListener(OnDeleteDialogListener onDeleteDialogListener) {
        this.onDeleteDialogListener = onDeleteDialogListener;
    }

    /**
     * Host-side delete hook that takes an order id string and a list position.
     */
    public interface OnDeleteDialogListener {
        public void onDeleteDialog(String id, int pos);
    }

    /**
     * Registers the receiver for ChlickPay's cancel requests; null turns those clicks into no-ops.
     */
    public void setCancelDialogListener(OnCancelDialogListener onCancelDialogListener) {
        this.onCancelDialogListener = onCancelDialogListener;
    }

    /**
     * Cancel hook that takes the hotel id as a string, the order id and a position.
     */
    public interface OnCancelDialogListener {
        public void onCancelDialog(String hotelId, int orderId, int pos);
    }

    /**
     * Forwards a cancel request with the hotel id text and the order id. The position argument is
     * always 0, not the row's position.
     */
    class ChlickPay implements View.OnClickListener {
        private int position;

        public ChlickPay(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (onCancelDialogListener != null) {

                onCancelDialogListener.onCancelDialog(data.get(position).getHotelId() + "", data.get(position).getId(), 0);
            }
        }
    }


    /**
     * Shows PayFragment inside the given activity. It takes the user id from BaseApp.getNewUser,
     * so a user must already be set. Integer.parseInt needs a decimal type string; "" or any
     * non-numeric text throws NumberFormatException.
     */
    public void openPayFragment(CheckLogActivity checkLogActivity, String Order_id, String type) {

        LogUtil.log("---------type" + type);
        PayFragment payfragment = new PayFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order", Order_id);
        bundle.putString("user_id", BaseApp.getNewUser().getId() + "");
        bundle.putInt("type", Integer.parseInt(type));

        payfragment.setArguments(bundle);
        checkLogActivity.showAndPop(payfragment);
    }

    /**
     * Maps source "1" or "3" to type "2" and "2" to type "1"; anything else gives "". A null id
     * throws NullPointerException because switch on a String dereferences it.
     */
    private String source2type(String id) {
        switch (id) {
            case "1":
            case "3":
                return "2";
            case "2":
                return "1";
            default:
                return "";
        }
    }


}
