/*
 * Shows the user's coupon redemption records in a paged, pull-to-refresh list and lets the user
 * redeem a typed coupon code. initData registers the two action strings, builds the views and
 * requests page 1. getMyFavourList and getMyFavour send the requests, and their answers come back
 * through onHttpHandle, which routes them by action. A good list page goes to handlerMyFavourList,
 * which replaces or appends to dataList, the list the adapter shows, while a good redemption
 * restarts paging from page 1. pageNum is shared by refresh, load-more and the response handler,
 * which steps it back when a page fails.
 */
package com.pridavo.xxlive.aui.myfavour;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.adapter.MyFavourAdapter;
import com.pridavo.xxlive.aui.login.LoginActivity;
import com.pridavo.xxlive.base.BaseApp;
import com.pridavo.xxlive.base.BaseFragment;
import com.pridavo.xxlive.bean.MyFavourData;
import com.pridavo.xxlive.comon.API;
import com.pridavo.xxlive.httpGet.HttpGetController;
import com.pridavo.xxlive.utils.InputMethodUtil;
import com.pridavo.xxlive.utils.JsonUtil;
import com.pridavo.xxlive.utils.LogUtil;
import com.pridavo.xxlive.utils.ScreenUtil;
import com.pridavo.xxlive.utils.ToastUtil;
import com.pridavo.xxlive.view.superrecyclerview.OnMoreListener;
import com.pridavo.xxlive.view.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FavourFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener, OnMoreListener,View.OnClickListener{

    /**
     * 日志TAG
     */
    private static final String TAG = "FavourFragment";

    /**
     * 输入我的优惠
     */
    private EditText mEtFavourId;

    /**
     * 优惠兑换
     */
    private TextView mTvFavourConvert;

    /**
     * 优惠兑换记录列表
     */
    private SuperRecyclerView mSrvFavourList;
    /**
     * Shows dataList directly, so changes to that list need notifyDataSetChanged to appear.
     */
    private MyFavourAdapter adapter;

    /**
     * 页数 默认1
     */
    private int pageNum = 1;

    /**
     * 加载更多 每页大小 默认10
     */
    private int pagesize = 10;
    //Dialog对话框
    private AlertDialog.Builder builder;
    /**
     * The action strings prefix this class's name to the API constants, and onHttpHandle compares
     * each incoming action against them to tell list responses from redemption responses.
     */
    public String className = this.getClass().getName();
    public String action_setMyFavour = className + API.setMyFavour;
    public String action_getMyFavourList = className + API.getMyFavourList;
    /**
     * Holds all pages loaded so far; cleared only when page 1 arrives.
     */
    public  List<MyFavourData.DataEntity.FavourDataEntity> dataList = new ArrayList<>();
    private LinearLayout mRoot;

    private void assignViews() {
        mEtFavourId = (EditText) findViewById(R.id.et_favour_id);

        mTvFavourConvert = (TextView) findViewById(R.id.tv_favour_convert);
        mSrvFavourList = (SuperRecyclerView) findViewById(R.id.srv_favour_list);

        //Layout优惠兑换 布局 设置事件监听
        mTvFavourConvert.setOnClickListener(this);

        //优惠兑换记录列表
        mSrvFavourList.setLayoutManager(new LinearLayoutManager(mContext));
        //设置刷新加载更多事件
        mSrvFavourList.setRefreshListener(this);
        // The more listener is removed once a short page shows there is nothing left, so refresh
        // and redemption attach it again.
        mSrvFavourList.setupMoreListener(this, 1);

        adapter = new MyFavourAdapter(getActivity(), dataList);
        mSrvFavourList.setAdapter(adapter);
        // Hidden up front so no empty placeholder shows while the first page is still loading.
        mSrvFavourList.getEmptyView().setVisibility(View.GONE);

        mRoot = (LinearLayout) findViewById(R.id.ll_favor_root);

    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_favour, null);
    }

    @Override
    protected void initData() {
        // Registered before the first request so the answer to the page-1 request below can be
        // received.
        initReceiver();
        //标题
        initTitle("我的优惠");

        assignViews();

        showDialogProgress("正在加载...");

        // The progress dialog shown above is dismissed in onHttpHandle, or in getMyFavourList if
        // no user is logged in.
        getMyFavourList(pageNum, pagesize);

    }

    private void initReceiver() {
        String[] actions = {
                action_getMyFavourList,
                action_setMyFavour,
        };
        initReceiver(actions);
    }

    @Override
    public void onHttpHandle(String action, String response) {
        // An empty response counts as a network failure for either action: every spinner is
        // stopped, and a failed load-more steps pageNum back so the next scroll asks for the same
        // page again (page 2 fails, pageNum returns to 1, and onMoreAsked raises it to 2 again).
        if (TextUtils.isEmpty(response)) {//网络异常
            dismissDialogProgress();
            mSrvFavourList.setRefreshing(false);
            mSrvFavourList.setLoadingMore(false);
            if (action.equals(action_getMyFavourList) && pageNum > 1) {
                pageNum--;
            }
            ToastUtil.showNetWorkFailure(mContext);
            return;
        }
        if (action.equals(action_getMyFavourList)) {
            LogUtil.log("------我的优惠记录" + response);
            dismissDialogProgress();
            mSrvFavourList.setRefreshing(false);
            mSrvFavourList.setLoadingMore(false);
            if (JsonUtil.getStatus(response) == 1) {
                handlerMyFavourList(response);
            } else {
                // Same rollback as for a network failure, so a rejected page is fetched again
                // rather than skipped.
                if (pageNum > 1) {
                    pageNum--;
                }
                ToastUtil.show(mContext, JsonUtil.getMsg(response));
            }
        }

        if (action.equals(action_setMyFavour)) {
            LogUtil.log("------我的优惠码" + response);
            dismissDialogProgress();
            if (JsonUtil.getStatus(response) == 1) {
                handlerMyFavour(response);
            } else {
                showDialogTip(JsonUtil.getMsg(response));
            }
        }
    }

    /**
     * After a successful redemption the list is reloaded from page 1 with the refresh indicator
     * showing, so the new record appears and paging starts over.
     */
    private void handlerMyFavour(String response) {
        pageNum = 1;
        mSrvFavourList.setupMoreListener(this, 1);
        mSrvFavourList.setRefreshing(true);
        getMyFavourList(pageNum,pagesize);
    }

    /**
     * 处理获取我的优惠列表
     * @param response
     */
    private void handlerMyFavourList(String response) {
        // Parses the whole response into MyFavourData and takes the nested data list as this
        // page's records.
        List<MyFavourData.DataEntity.FavourDataEntity> tempList = new Gson().fromJson(response, MyFavourData.class).data.data;
        if(pageNum == 1) {//下拉刷新
            LogUtil.log("---------------清除数据");
            dataList.clear();
        }
        dataList.addAll(tempList);
        adapter.notifyDataSetChanged();

        // A page shorter than pagesize is treated as the last one: with pagesize 10, a page of 7
        // records stops further load-more calls.
        if (tempList.isEmpty() || tempList.size() < pagesize) {
            mSrvFavourList.removeMoreListener();
        }

    }

    @Override
    public void onRefresh() {
        // Resets to page 1 so handlerMyFavourList clears the old rows, and re-attaches load-more
        // in case the last page removed it.
        pageNum = 1;
        mSrvFavourList.setupMoreListener(this, 1);
        getMyFavourList(pageNum, pagesize);
    }


    /**
     * 获取加载更多数据
     * @param overallItemsCount
     * @param itemsBeforeMore
     * @param maxLastVisiblePosition
     */
    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // Advances pageNum before sending, so onHttpHandle can step it back if this page fails.
        getMyFavourList(++pageNum, pagesize);
    }

    @Override
    public void onClick(View v) {
        // Empty or whitespace-only codes are rejected before any request is made.
        if (v.getId() == mTvFavourConvert.getId()) {
            String strFavourId = mEtFavourId.getText().toString().trim();
            if (TextUtils.isEmpty(strFavourId)) {
                ToastUtil.show(mContext, "请输入优惠码");
                return;
            }
            ScreenUtil.hideKeyBroad(getActivity());//隐藏软键盘
            getMyFavour(strFavourId);
        }
    }

    /**
     * 用户的优惠记录
     * @param pageNum
     * @param pageSize
     */
    public void getMyFavourList(int pageNum,int pageSize) {
        // Without a logged-in user no request is sent, so the progress dialog is closed here and
        // the login screen is opened instead.
        if(BaseApp.getNewUser() == null){
            dismissDialogProgress();
            startActivity(new Intent(mContext, LoginActivity.class));
        }else {
            HttpGetController.getInstance().getMyFavourList(BaseApp.getNewUser().getId(), pageNum, pageSize, className);
        }
    }

    /**
     * 兑换优惠码
     * @param code 优惠码
     */
    public void getMyFavour(String code){
        if (BaseApp.getNewUser() == null) {
            startActivity(new Intent(mContext, LoginActivity.class));
            return;
        }
        showDialogProgress("正在验证...");
        // The answer arrives in onHttpHandle under action_setMyFavour, which closes the "正在验证..."
        // dialog.
        HttpGetController.getInstance().setMyFavour(BaseApp.getNewUser().getId(),code,className);
    }

    /**
     * 显示对话框提示
     *
     * @param message 提示信息
     */
    public void showDialogTip(String message) {
        // The builder is created once and reused, and each call builds a new dialog with the
        // latest message.
        if (null == builder) {
            builder = new AlertDialog.Builder(mContext).setPositiveButton("确定", null);
        }
        builder.setMessage(message).create().show();
    }


    /**
     * Relies on mRoot and mEtFavourId having already been assigned by assignViews.
     */
    private void initInputMethod() {
        InputMethodUtil inputMethodUtil = new InputMethodUtil(getActivity());
        //如果用户单击editText以外的区域则隐藏输入法键盘
        inputMethodUtil.setupUI(mRoot, mEtFavourId);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initInputMethod();
    }
}
