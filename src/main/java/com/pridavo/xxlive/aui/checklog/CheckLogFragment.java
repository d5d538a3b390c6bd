/*
 * Shows the user's order records in four tabs (all orders, awaiting payment, unconfirmed,
 * pay-at-hotel). Each tab has its own list, adapter and page counter, and the shared type field
 * selects which set is in use. The radio group switches type, swaps the ListView adapter and loads
 * the first page when that tab is empty. Pull-down resets the tab's counter, pull-up advances it,
 * and both go through getCheckLog, which opens login when no user is present and otherwise calls
 * getOrderList. Responses arrive in callback(JsonBean, ...), which fills the current tab's list
 * or, after a successful delete or cancel, reloads page 0.
 */
package com.pridavo.xxlive.aui.checklog;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.adapter.newOrder.OrderAdapter;
import com.pridavo.xxlive.aui.login.LoginActivity;
import com.pridavo.xxlive.aui.newCKInformation.NewCkHotelListActivity;
import com.pridavo.xxlive.aui.newOrder.OrderDetailActivity;
import com.pridavo.xxlive.base.BaseApp;
import com.pridavo.xxlive.base.BaseFragment;
import com.pridavo.xxlive.bean.JsonBean;
import com.pridavo.xxlive.bean.newCKInformation.CreateOrderGrap;
import com.pridavo.xxlive.bean.newCKInformation.Order;
import com.pridavo.xxlive.bean.newOrder.OrderGrap;
import com.pridavo.xxlive.comon.API;
import com.pridavo.xxlive.dialog.DialogVvView;
import com.pridavo.xxlive.dialog.ToolUtil;
import com.pridavo.xxlive.face.DialogThreeCalllBackListener;
import com.pridavo.xxlive.face.HttpCalllBackListener;
import com.pridavo.xxlive.net.C9HttpApi;
import com.pridavo.xxlive.net.C9HttpCode;
import com.pridavo.xxlive.utils.DataTime;
import com.pridavo.xxlive.utils.JsonUtil;
import com.pridavo.xxlive.utils.LogUtil;
import com.pridavo.xxlive.utils.ScreenUtil;
import com.pridavo.xxlive.utils.ToastUtil;
import com.pridavo.xxlive.utils.callback.ViewCalllBackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: CheckLogFragment
 * @Description: 入住记录
 */
public class CheckLogFragment extends BaseFragment implements OrderAdapter.OnCancelDialogListener,
        OrderAdapter.OnDeleteDialogListener, RadioGroup.OnCheckedChangeListener, HttpCalllBackListener,
        DialogThreeCalllBackListener, ViewCalllBackListener {


    /**
     * Prefixing each API name with the class name gives the two action strings below.
     * onActivityCreated registers them, and onHttpHandle compares incoming actions against them.
     */
    public String className = this.getClass().getName();

    public String action_getCheckLog = className + API.getCheckLog;
    public String action_setCancelPay = className + API.setCancelPay;

    private PullToRefreshListView mPullRefreshListView;
    private ListView mlistView;

    // 全部订单适配器
    private OrderAdapter adapter;

    // 待付款订单适配器
    private OrderAdapter adapterPay;

    // 未确认订单适配器
    private OrderAdapter adapterNotPay;

    private OrderAdapter adapterCancel;

    /**
     * hotelID and mOrder hold the order picked through the adapter or view callbacks. The delete
     * and cancel dialogs read mOrder when confirmed, so it must be set before showDelete or
     * showCancelPay is called.
     */
    private String hotelID;

    private int mOrder;

    private AlertDialog.Builder dialog;

    /**
     * There is one zero-based page counter per tab. At counter 0 the next result replaces that
     * tab's list, and at any higher value the rows are appended.
     */
    private int pageNum = 0; // 全部订单

    private int pageNumPay = 0; // 待付款订单

    private int pageNumNotPay = 0;// 未确认订单

    private int pageNumCancel = 0;// 约定到店付

    private int pageCoutnCancel = 0;

    private int pagesize = 10;
    /**
     * type is the index of the shown tab and picks the list, adapter and counter used by every
     * switch in this class. It is also sent to the server as the last argument of the list
     * request.
     */
    private int type = 0; // 0:全部订单、1：待付款、2：未确认、3：约定到店付

    private View mViewAddrLine;
    private RadioGroup mRgAddrTitle;
    private RadioButton mAllOrderRad;
    private RadioButton mWcOrderRad;
    private RadioButton mNotPayOrderRad;
    private RadioButton mCancelPayRad;

    List<Order> dataList = new ArrayList<Order>();
    List<Order> dataListPay = new ArrayList<Order>();
    List<Order> dataListNotPay = new ArrayList<Order>();
    List<Order> dataListCancel = new ArrayList<Order>();

    /**
     * stateRow and endRow bound the row window of the next list request, numRow rows wide.
     * getOrderList recomputes both before each call.
     */
    private int stateRow = 0;
    private int endRow = 10;
    private int numRow = 10;
    /**
     * The confirm from DialogVvView arrives in callback(int,int) without the order. Keeping the
     * order here lets that confirm still cancel pay-at-hotel for it.
     */
    private Order callbackOrder;

    /**
     * Must run before any load, because handlerCheckLog, ListSetNull and onCheckedChanged use the
     * adapters and views created here. initData calls it before the first getCheckLog.
     */
    private void assignViews() {
        mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
        // 设置上拉加载格式
        ILoadingLayout endLabels = mPullRefreshListView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("下拉可以加载更多");// 刚下拉时，显示的提示
        endLabels.setRefreshingLabel("加载中");// 刷新时
        endLabels.setReleaseLabel("松开加载更多");// 下来达到一定距离时，显示的提示

        // 设置下拉刷新格式
        ILoadingLayout startLabels = mPullRefreshListView.getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("上拉可以刷新");// 刚下拉时，显示的提示
        startLabels.setRefreshingLabel("正在刷新");// 刷新时
        startLabels.setReleaseLabel("松开后刷新");// 下来达到一定距离时，显示的提示

        // 设置监听
        mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The last-updated label shows the current date and time in abbreviated form.
                String label = DateUtils.formatDateTime(getActivity(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);

                // 更新最新刷新时间
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel("最新更新：" + label);

                // Pull-down sets only the current tab's counter to 0, so the result replaces that
                // tab's list rather than appending to it.
                switch (type) {
                    case 0:
                        pageNum = 0;
                        getCheckLog(pageNum);
                        break;
                    case 1:
                        pageNumPay = 0;
                        getCheckLog(pageNumPay);
                        break;
                    case 2:
                        pageNumNotPay = 0;
                        getCheckLog(pageNumNotPay);
                        break;
                    case 3:
                        pageNumCancel = 0;
                        getCheckLog(pageNumCancel);
                        break;
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

                // Pull-up advances only the current tab's counter. getOrderList starts the window
                // at the list's current size, so here the counter only matters in being non-zero.
                switch (type) {
                    case 0:
                        pageNum++;
                        getCheckLog(pageNum);
                        break;
                    case 1:
                        pageNumPay++;
                        getCheckLog(pageNumPay);
                        break;
                    case 2:
                        pageNumNotPay++;
                        getCheckLog(pageNumNotPay);
                        break;
                    case 3:
                        pageNumCancel++;
                        getCheckLog(pageNumCancel);
                        break;

                }
            }
        });

        // 全部订单
        adapter = new OrderAdapter(getActivity(), dataList, this);

        // 待付款
        adapterPay = new OrderAdapter(getActivity(), dataListPay, this);

        // 未确认
        adapterNotPay = new OrderAdapter(getActivity(), dataListNotPay, this);

        // 约定到店付
        adapterCancel = new OrderAdapter(getActivity(), dataListCancel, this);

        // 设置adapter
        mlistView = mPullRefreshListView.getRefreshableView();
        // The all-orders adapter is shown first and is the only one that also gets the cancel and
        // delete listeners through setters. The other three receive this fragment only through
        // their constructor.
        mlistView.setAdapter(adapter);
        adapter.setCancelDialogListener(this);
        adapter.setDeleteDialogListener(this);

        mViewAddrLine = findViewById(R.id.view_addr_line);
        mRgAddrTitle = (RadioGroup) findViewById(R.id.rg_addr_title);

        mAllOrderRad = (RadioButton) findViewById(R.id.all_order);
        mWcOrderRad = (RadioButton) findViewById(R.id.wc_order);
        mNotPayOrderRad = (RadioButton) findViewById(R.id.notpay_order);
        mCancelPayRad = (RadioButton) findViewById(R.id.cancelpay_order);

        mRgAddrTitle.setOnCheckedChangeListener(this);

        // Puts the tab indicator under the first tab, matching the starting type 0.
        initViewLine(0);
    }

    /**
     * Splits the screen width into four tab slots and places the underline beneath slot mark,
     * inset 10 px on each side. For example, on a 1080 px screen with mark 2, the slot width is
     * 270, the left margin is 550 and the indicator width is 250.
     */
    private void initViewLine(int mark) {
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) mViewAddrLine.getLayoutParams();
        int width = ScreenUtil.ScreenWidth(getActivity()) / 4;
        param.setMargins(width * mark + 10, 0, 0, 0);
        param.width = width - 20;
        mViewAddrLine.setLayoutParams(param);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_check_log, null);
    }

    @Override
    protected void initData() {
        initTitle("订单记录");
        assignViews();
        LogUtil.log("=========加载入住记录");
        // type starts at 0, so the first load fills the all-orders tab.
        getCheckLog(pageNum);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Registers both action strings so that responses tagged with them reach onHttpHandle.
        initReceiver(new String[]{action_getCheckLog,action_setCancelPay});
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onHttpHandle(String action, String json) {
        // Stops the pull spinner before anything else, so it also ends on an empty response.
        mPullRefreshListView.onRefreshComplete();
        if (TextUtils.isEmpty(json)) {
            ToastUtil.showNetWorkFailure(mContext);
            dismissDialogProgress();
            return;
        }
        // For the order-list action this handler only dismisses the progress dialog and shows the
        // server message when status is not 1. Rows are added only in callback(JsonBean, ...).
        if (action.equals(action_getCheckLog)) {
            LogUtil.log("------入住记录" + json);
            dismissDialogProgress();

            if (JsonUtil.getStatus(json) != 1) {
                ToastUtil.show(mContext, JsonUtil.getMsg(json));
            }
        }

        if (action.equals(action_setCancelPay)) {
            dismissDialogProgress();
            LogUtil.log(json);
            // On status 1 the code is read but not used, so a successful cancel-pay response
            // changes nothing on screen here.
            if (JsonUtil.getStatus(json) == 1) {
                JsonUtil.getCode(json);
            } else {
                ToastUtil.show(mContext, JsonUtil.getMsg(json));
            }
        }

    }

    /**
     * Puts a page of orders into the current tab's list. Counter 0 replaces the list and any other
     * value appends to it. An empty page at counter 0 shows "no data", and above 0 shows "no more".
     */
    private void handlerCheckLog(List<Order> list) {
        switch (type) {
            case 0:
                if (pageNum == 0) {
                    dataList.clear();
                }
                dataList.addAll(list);
                adapter.notifyDataSetChanged();

                if (list.isEmpty() && pageNum > 0) {
                    ToastUtil.CenterShow(getActivity(), "没有更多!");
                } else if (list.isEmpty() && pageNum == 0) {
                    ToastUtil.CenterShow(getActivity(), "暂无数据!");
                }

                // Scrolls back to the top only when counter 0 brings rows.
                if (pageNum == 0 && !list.isEmpty()) {
                    mPullRefreshListView.getRefreshableView().setSelection(0);
                }

                break;
            case 1:
                if (pageNumPay == 0) {
                    dataListPay.clear();
                }
                dataListPay.addAll(list);
                adapterPay.notifyDataSetChanged();

                if (list.isEmpty() && pageNumPay > 0) {
                    ToastUtil.CenterShow(getActivity(), "没有更多!");
                } else if (list.isEmpty() && pageNumPay == 0) {
                    ToastUtil.CenterShow(getActivity(), "暂无数据!");
                }

                if (pageNumPay == 0 && !list.isEmpty()) {
                    mPullRefreshListView.getRefreshableView().setSelection(0);
                }
                break;
            case 2:
                if (pageNumNotPay == 0) {
                    dataListNotPay.clear();
                }

                dataListNotPay.addAll(list);
                adapterNotPay.notifyDataSetChanged();

                if (list.isEmpty() && pageNumNotPay > 0) {
                    ToastUtil.CenterShow(getActivity(), "没有更多!");
                } else if (list.isEmpty() && pageNumNotPay == 0) {
                    ToastUtil.CenterShow(getActivity(), "暂无数据!");
                }
                if (pageNumNotPay == 0 && !list.isEmpty()) {
                    mPullRefreshListView.getRefreshableView().setSelection(0);
                }
                break;
            case 3:
                if (pageNumCancel == 0) {
                    dataListCancel.clear();
                }

                dataListCancel.addAll(list);
                adapterCancel.notifyDataSetChanged();

                if (list.isEmpty() && pageNumCancel > 0) {
                    ToastUtil.CenterShow(getActivity(), "没有更多!");
                } else if (list.isEmpty() && pageNumCancel == 0) {
                    ToastUtil.CenterShow(getActivity(), "暂无数据!");
                }
                if (pageNumCancel == 0 && !list.isEmpty()) {
                    mPullRefreshListView.getRefreshableView().setSelection(0);
                }
                break;

        }
    }

    /**
     * 加载出错时清空当前列表
     */
    private void ListSetNull() {
        // Clears the list only when the tab's counter is 0. When a later page fails, the rows
        // already shown stay and the adapter is just refreshed.
        switch (type) {
            case 0:
                if (pageNum == 0) {
                    dataList.clear();
                }
                adapter.notifyDataSetChanged();
                break;
            case 1:
                if (pageNumPay == 0) {
                    dataListPay.clear();
                }
                adapterPay.notifyDataSetChanged();
                break;
            case 2:
                if (pageNumNotPay == 0) {
                    dataListNotPay.clear();
                }
                adapterNotPay.notifyDataSetChanged();
                break;
            case 3:
                if (pageNumCancel == 0) {
                    dataListCancel.clear();
                }
                adapterCancel.notifyDataSetChanged();
                break;

        }
    }

    /**
     * Every load goes through here. With no logged-in user it opens LoginActivity with request
     * code 1000 instead of sending a request, and onActivityResult requests again later.
     */
    public void getCheckLog(int page) {
        if (BaseApp.getNewUser() == null) {
            Intent in = new Intent(mContext, LoginActivity.class);
            getActivity().startActivityForResult(in, 1000);
        } else {
            getOrderList(page);
        }

    }

    /**
     * Computes the row window from the current tab's list rather than from page. Page 0 asks for
     * rows 0 to 10, and any other page starts at the number of rows already held. For example, if
     * tab 1 holds 23 rows, a pull-up sends stateRow 23 and endRow 33.
     */
    private void getOrderList(int page) {
        switch (type) {
            case 0:
                if (page == 0) {
                    stateRow = 0;
                    endRow = 0 + numRow;
                } else {
                    stateRow = dataList.size();
                    endRow = stateRow + numRow;
                }
                break;
            case 1:
                if (page == 0) {
                    stateRow = 0;
                    endRow = 0 + numRow;
                } else {
                    stateRow = dataListPay.size();
                    endRow = stateRow + numRow;
                }

                break;
            case 2:
                if (page == 0) {
                    stateRow = 0;
                    endRow = 0 + numRow;
                } else {
                    stateRow = dataListNotPay.size();
                    endRow = stateRow + numRow;
                }

                break;
            case 3:
                if (page == 0) {
                    stateRow = 0;
                    endRow = 0 + numRow;
                } else {
                    stateRow = dataListCancel.size();
                    endRow = stateRow + numRow;
                }

                break;

        }

        // page is handed to C9HttpApi with the request, and the three strings are the start row,
        // end row and tab type.
        C9HttpApi.runHttpApi(getActivity(), this, null, false, page, C9HttpCode.GETORDERLIST, "" + stateRow,
                "" + endRow, "" + type);
    }

    private void delOrder(String orderId) {
        // The order id is sent as text, and true is passed in the position where the list request
        // passes false.
        C9HttpApi.runHttpApi(getActivity(), this, null, true, null, C9HttpCode.DELORDER, orderId);
    }

    private void CancelOrder(String orderId) {
        C9HttpApi.runHttpApi(getActivity(), this, null, true, null, C9HttpCode.CANCELORDER, orderId);
    }

    @Override
    public void onCancelDialog(String hotelID, int mOrder, int type) {
        // Sends the cancel request at once without a confirm dialog, then records the hotel and
        // order id. On success, callback reloads page 0 of the current tab.
        CancelOrder("" + mOrder);
        this.hotelID = hotelID;
        this.mOrder = mOrder;

    }

    /**
     * Reuses one Builder for both dialogs but inflates a new view and creates a new AlertDialog on
     * each call. The confirm button cancels the order held in mOrder.
     */
    public void showCancelPay(String str) {
        if (dialog == null) {
            dialog = new AlertDialog.Builder(mContext, R.style.MyChekcLogDialog);
        }
        View view = View.inflate(mContext, R.layout.view_check_dialog, null);
        dialog.setView(view, 0, 0, 0, 0);
        final AlertDialog alertDialog = dialog.create();

        TextView mMessage = (TextView) view.findViewById(R.id.tv_check_dialog);

        mMessage.setText(str);

        alertDialog.show();

        view.findViewById(R.id.btn_check_dialog_cancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CancelOrder("" + mOrder);
                alertDialog.dismiss();

            }
        });

        view.findViewById(R.id.btn_check_dialog_back).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

            }
        });
    }

    /**
     * Uses the same layout as showCancelPay but relabels the confirm button to 确定. On confirm it
     * dismisses the dialog first and then deletes the order held in mOrder.
     */
    public void showDelete(String str) {
        if (dialog == null) {
            dialog = new AlertDialog.Builder(mContext, R.style.MyChekcLogDialog);
        }

        View view = View.inflate(mContext, R.layout.view_check_dialog, null);
        dialog.setView(view, 0, 0, 0, 0);
        final AlertDialog alertDialog = dialog.create();

        TextView mMessage = (TextView) view.findViewById(R.id.tv_check_dialog);
        Button mCencel = (Button) view.findViewById(R.id.btn_check_dialog_cancel);
        mCencel.setText("确定");
        mMessage.setText(str);

        alertDialog.show();

        view.findViewById(R.id.btn_check_dialog_cancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                delOrder("" + mOrder);

            }
        });

        view.findViewById(R.id.btn_check_dialog_back).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

            }
        });
    }

    @Override
    public void onDestroy() {
        // After the base teardown, the shared builder and the four lists are cleared and dropped.
        super.onDestroy();

        dialog = null;
        if (dataList != null)
            dataList.clear();

        if (dataListPay != null)
            dataListPay.clear();

        if (dataListNotPay != null)
            dataListNotPay.clear();

        if (dataListCancel != null)
            dataListCancel.clear();

        dataList = null;
        dataListPay = null;
        dataListNotPay = null;
        dataListCancel = null;

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Switching tabs moves the indicator, sets type and swaps the adapter. A request is sent
        // only when that tab's list is empty, so a tab visited before shows its held rows without
        // reloading.
        if (checkedId == mAllOrderRad.getId()) {
            initViewLine(0);
            type = 0;
            mlistView.setAdapter(adapter);
            if (dataList.size() == 0) {
                pageNum = 0;
                getCheckLog(pageNum);
            }
        } else if (checkedId == mWcOrderRad.getId()) {// 待付款
            initViewLine(1);
            type = 1;
            mlistView.setAdapter(adapterPay);
            if (dataListPay.size() == 0) {
                pageNumPay = 0;
                getCheckLog(pageNumPay);
            }
        } else if (checkedId == mNotPayOrderRad.getId()) {
            initViewLine(2);
            type = 2;
            mlistView.setAdapter(adapterNotPay);
            if (dataListNotPay.size() == 0) {
                pageNumNotPay = 0;
                getCheckLog(pageNumNotPay);
            }
        } else if (checkedId == mCancelPayRad.getId()) {
            initViewLine(3);
            type = 3;
            mlistView.setAdapter(adapterCancel);
            if (dataListCancel.size() == 0) {
                pageNumCancel = 0;
                getCheckLog(pageNumCancel);
            }
        }

    }

    @Override
    public void onDeleteDialog(String hotelId, int orderId) {
        hotelID = hotelId;
        // Stores the ids and asks for confirmation; the delete itself happens only in showDelete's
        // confirm handler.
        mOrder = orderId;

        showDelete("你确定要删除吗?");

    }

    //到店支付类的方法
    private int vvtype = 1022;
    /**
     * vvtype, Delecttype, Ordertype and ddel are action codes matched in
     * callback(int,int,String,Object). Delect is handed to DialogVvView and comes back to
     * callback(int,int) on confirm.
     */
    private int Delecttype = 1025;
    private int Ordertype= 1026;
    private int Delect = 1024;
    private int ddel = 1027;

    /**
     * Sets only the current tab's counter to 0, so the page-0 reload after a delete or cancel
     * replaces that tab's list while the other tabs keep their rows.
     */
    private void resetPageNum() {
        switch (type) {
            case 0:
                pageNum = 0;
                break;
            case 1:
                pageNumPay = 0;
                break;
            case 2:
                pageNumNotPay = 0;
                break;
            case 3:
                pageNumCancel = 0;
                break;
        }
    }

    /**
     * Sends CANELTOSHOPPAY for the given order id. It is reached from the DialogVvView confirm in
     * callback(int,int).
     */
    private void RunDelectPay(String oID) {
        C9HttpApi.runHttpApi(getActivity(), this, null, true, null, C9HttpCode.CANELTOSHOPPAY,
                oID);
    }
    @Override
    public void callback(JsonBean jsonBean, Object responseBean, C9HttpCode code, Object extra) {
        // Every network result for this fragment lands here. The progress dialog and pull spinner
        // are ended first, whatever the code.
        dismissDialogProgress();
        this.mPullRefreshListView.onRefreshComplete();
        switch (code) {
            case GETORDERLIST:
                // Errorcode "00" means success, and responseBean is then the page of orders for
                // the current type.
                if ("00".equals(jsonBean.getErrorcode())) {
                    List<Order> listorder = new ArrayList<Order>();
                    listorder = (List<Order>) responseBean;
                    handlerCheckLog(listorder);
                } else {
                    ListSetNull();
                    ToolUtil.showToast(getActivity(), jsonBean.getMsg(), false);
                }
                break;

            // Delete, pay-at-hotel cancel and order cancel follow one pattern. On success they
            // show the server message, reset the current tab's counter and reload from row 0; on
            // failure they only show the message.
            case DELORDER:
                if ("00".equals(jsonBean.getErrorcode())) {
                    ToolUtil.showToast(getActivity(), jsonBean.getMsg(), false);
                    resetPageNum();
                    getCheckLog(0);
                } else {
                    ToolUtil.showToast(getActivity(), jsonBean.getMsg(), false);
                }
                break;
            case CANELTOSHOPPAY:
                if ("00".equals(jsonBean.getErrorcode())) {
                    ToolUtil.showToast(getActivity(), jsonBean.getMsg(), false);
                    resetPageNum();
                    getCheckLog(0);
                } else {
                    ToolUtil.showToast(getActivity(), jsonBean.getMsg(), false);
                }
                break;
            case CANCELORDER:
                if ("00".equals(jsonBean.getErrorcode())) {
                    ToolUtil.showToast(getActivity(), jsonBean.getMsg(), false);
                    resetPageNum();
                    getCheckLog(0);
                } else {
                    ToolUtil.showToast(getActivity(), jsonBean.getMsg(), false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requests again with pageNum for any request and result code. This covers the return from
        // the login and hotel-list screens, which are both started with code 1000.
        getCheckLog(pageNum);
    }

    /**
     * A fresh instance is made for each order. Fields are only set when the source value is
     * present.
     */
    private CreateOrderGrap orderBean = new CreateOrderGrap();

    @Override
    public void callback(int type, int action, String data, Object object) {
        // Handles view actions of type 1 only. Each branch stores what it needs, either
        // callbackOrder or mOrder, before it opens a screen or dialog.
        if(type==1){
            // For action 1022 a new CreateOrderGrap is filled from the Order and its OrderGrap.
            // When object is null, neither callbackOrder nor orderBean is replaced, so the values
            // from the previous call are sent on.
            if(action==vvtype){
                if(object!=null){
                    callbackOrder= (Order) object;
                    orderBean = new CreateOrderGrap();
                    if(callbackOrder!=null&&callbackOrder.getOrderGrap()!=null){
                        OrderGrap orderGrap = callbackOrder.getOrderGrap();
                        if(callbackOrder.getCheckinTime()!=null){
                            // The stored times are multiplied by 1000, treating them as seconds
                            // turned into milliseconds before formatting. For example, 1500000000
                            // becomes 1500000000000.
                            Long checkinTime=callbackOrder.getCheckinTime().longValue()*1000L;
                            DataTime.getStringDate(checkinTime);
                            orderBean.setCheckinTime(DataTime.getStringDate(checkinTime));
                        }
                        if(callbackOrder.getCheckoutTime()!=null) {
                            Long checkoutTime=callbackOrder.getCheckoutTime().longValue()*1000L;
                            DataTime.getStringDate(checkoutTime);
                            orderBean.setCheckoutTime(DataTime.getStringDate(checkoutTime));
                        }
                        if(callbackOrder.getTotalPrice()!=null){
                            orderBean.setGrabPrice(callbackOrder.getTotalPrice());
                        }
                        // The night count needs both times. Checkout is passed to getDatePoor
                        // before checkin, both in milliseconds.
                        if(callbackOrder.getCheckinTime()!=null&&callbackOrder.getCheckoutTime()!=null){
                            String time = DataTime.getDatePoor(callbackOrder.getCheckoutTime().longValue()*1000,callbackOrder.getCheckinTime().longValue()*1000);
                            orderBean.setNightAmount(time);
                        }

                        if(orderGrap.getStarLevel()!=null) {
                            // The star level is stored as text by concatenating it with an empty
                            // string.
                            orderBean.setStarLevel(orderGrap.getStarLevel()+"");
                        }
                        if(orderGrap.getGrapLongitude()!=null) {
                            orderBean.setLongitude(orderGrap.getGrapLongitude());
                        }
                        if(orderGrap.getGrapLatitude()!=null) {
                            orderBean.setLatitude(orderGrap.getGrapLatitude());
                        }
                    }
                }
                // Both the built summary and the raw order travel to NewCkHotelListActivity, under
                // the keys "orderBean" and "orderDetail".
                Bundle args = new Bundle();
                args.putSerializable("orderBean",orderBean);
                args.putSerializable("orderDetail",callbackOrder);
                Intent intent=new Intent(getActivity(),NewCkHotelListActivity.class);
                intent.putExtras(args);
                getActivity().startActivityForResult(intent,1000);
            }else if(action==Delecttype){// 取消到店支付
                callbackOrder= (Order) object;
                // The dialog gets Delect as its action and this fragment as its listener. On
                // confirm it reaches callback(int,int), which cancels pay-at-hotel for
                // callbackOrder.
                new DialogVvView(getActivity(), "确定取消到店支付？", CheckLogFragment.this,Delect).showDalog();
            }else if(action==Ordertype) {
                callbackOrder= (Order) object;
                Intent intent=new Intent(mContext,OrderDetailActivity.class);
                // The order detail screen receives the order id as text under "orderOn".
                intent.putExtra("orderOn", "" + callbackOrder.getId());
                mContext.startActivity(intent);
            }else if(action==ddel){
                // data must be a decimal integer string, since Integer.parseInt throws
                // NumberFormatException otherwise. showDelete then deletes that id on confirm.
                mOrder=Integer.parseInt(data);
                showDelete("你确定要删除吗?");
            }
        }
    }

    @Override
    public void callback(int type, int action) {
        // Receives the DialogVvView confirm. Only action Delect of type 1 is handled, using the
        // order saved in the 1025 branch.
        if(type==1){
            if(action==Delect){
                RunDelectPay(callbackOrder.getId()+"");
            }
        }
    }
}
