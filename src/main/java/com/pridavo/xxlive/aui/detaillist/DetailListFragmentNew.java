/*
 * Shows a pageable hotel list for the search conditions held by the host activity, with
 * pull-to-refresh, a keyword search bar and three sort tabs. initData copies searchData from the
 * activity and may send the first request. It then calls assignViews to wire the widgets. Every
 * reload goes through getSearchData, which turns the page field and the current list size into a
 * start/end row window and sends a SEARCH request carrying the sort flags and keyword. callback
 * receives the result, replaces dataList for page 0 or appends to it, and hands it to the adapter.
 * The page, serchint and ssKey fields carry state between these steps, so a reload must set them
 * before calling getSearchData.
 */
package com.pridavo.xxlive.aui.detaillist;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.ActionHotelListActivity;
import com.pridavo.xxlive.aui.adapter.NewHotel.NewDetailListResAdapter;
import com.pridavo.xxlive.aui.home.HomeActivity;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.base.BaseFragment;
import com.pridavo.xxlive.bean.JsonBean;
import com.pridavo.xxlive.bean.SearchData;
import com.pridavo.xxlive.bean.hotel.Hotel;
import com.pridavo.xxlive.comon.API;
import com.pridavo.xxlive.dialog.ToolUtil;
import com.pridavo.xxlive.face.HttpCalllBackListener;
import com.pridavo.xxlive.net.C9HttpApi;
import com.pridavo.xxlive.net.C9HttpCode;
import com.pridavo.xxlive.utils.InputMethodUtil;
import com.pridavo.xxlive.utils.LogUtil;
import com.pridavo.xxlive.utils.ScreenUtil;
import com.pridavo.xxlive.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 详细预定列表
 */
public class DetailListFragmentNew extends BaseFragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, HttpCalllBackListener {
    /**
     * 从搜索页得到的列表页搜索条件
     */
    public SearchData searchData;
    /**
     * 详细页面的展示数据
     */
    public Hotel dataListItem;
    /**
     * Action name built from the class name; onActivityCreated registers it through initReceiver.
     */
    String className = getClass().getName();
    String action_getSearchData = className + API.getSearchData;
    /**
     * 搜索视图栏
     */
    private RelativeLayout mMlSearch;
    /**
     * 取消按钮
     */
    private TextView mTvSearchCancle;
    /**
     * 搜索视图开启状态
     */
    private boolean isSearchView = false;
    /**
     * 主面板
     */
    private LinearLayout mMainContent;
    /**
     * 标题返回条
     */
    private ImageView mImgVDetailTitleBack;
    /**
     * 标题名称
     */
    private TextView mTvDetailTitle;
    /**
     * 标题更多按钮
     */
    private ImageView mIvDetailTitleMore;
    /**
     * 搜索试图
     */
    private LinearLayout mLlDetailSearch;
    /**
     * 输入搜索
     */
    private EditText mEtInputContent;
    /**
     * 开始搜索
     */
    private TextView mTvDetailSerch;
    /**
     * 排序条布局
     */
    private LinearLayout mLlDetailOrder;
    /**
     * 排序按钮组
     */
    private RadioGroup mRgTitle;
    /**
     * 默认排序
     */
    private RadioButton mRbOrderList;
    /**
     * 从近到远排序
     */
    private RadioButton mRbRecentlyForme;
    /**
     * 按最低价排序
     */
    private RadioButton mRbMinOrder;
    /**
     * 酒店列表适配器
     */
    private NewDetailListResAdapter adapter;
    /**
     * 酒店列表数据
     */
    List<Hotel> dataList = new ArrayList<>();
    /**
     * 视图分割线
     */
    private View mViewLine;
    /**
     * 上下拉动视图
     */
    private PullToRefreshListView mPullRefreshListView;
    /**
     * 页码数
     */
    private int page = 0;

    /**
     * 开始的状态行数
     */
    private int stateRow = 0;
    /**
     * 结束的状态行数
     */
    private int endRow = 10;
    /**
     * 每页条数
     */
    private int numRow = 10;
    private int pageCoutn = 0;
    /**
     * Keyword sent with SEARCH. getSearchData reads it trimmed from the input, and it is emptied
     * when the search view opens and after each SEARCH response.
     */
    private String ssKey = "";
    /**
     * Whether the sort bar may be shown. hideTopTabBar clears it, and assignViews and
     * showSearchView check it, so it can be set before the views exist.
     */
    boolean isShowTopTabBar = true;

    /**
     * Sort flags sent with every SEARCH request. onCheckedChanged sets exactly one of the three to
     * "1" and the other two to "", and the default sort starts with orderType = "1".
     */
    private String distanceTop = "";
    private String orderType = "1";
    private String priceLowest = "";
    /**
     * One-shot flag: the search button sets it to 1, and the next getSearchData forces the first
     * window and sets it back to -1.
     */
    private int serchint = -1;

    /**
     * Looks up the widgets, hooks up the click, sort and text listeners, configures the
     * pull-to-refresh list and its adapter, and sets the initial underline, title and sort-bar
     * state. initData calls this after any first request has been sent.
     */
    private void assignViews() {

        mMainContent = (LinearLayout) findViewById(R.id.main_content);

        mImgVDetailTitleBack = (ImageView) findViewById(R.id.imgV_detail_title_back);
        mTvDetailTitle = (TextView) findViewById(R.id.tv_detail_title);

        mLlDetailSearch = (LinearLayout) findViewById(R.id.ll_detail_search);
        mEtInputContent = (EditText) findViewById(R.id.et_input_content);
        mTvDetailSerch = (TextView) findViewById(R.id.tv_detail_serch);

        mIvDetailTitleMore = (ImageView) findViewById(R.id.iv_detaile_title_more);
        mLlDetailOrder = (LinearLayout) findViewById(R.id.ll_detail_order);
        mRgTitle = (RadioGroup) findViewById(R.id.rg_title);
        mRbOrderList = (RadioButton) findViewById(R.id.rb_order_list);
        mRbRecentlyForme = (RadioButton) findViewById(R.id.rb_recently_forme);
        mRbMinOrder = (RadioButton) findViewById(R.id.rb_min_order);
        mViewLine = findViewById(R.id.view_line);

        mMlSearch = (RelativeLayout) findViewById(R.id.ll_search);
        mTvSearchCancle = (TextView) findViewById(R.id.tv_search_cancle);
        mMlSearch.setOnClickListener(this);
        mImgVDetailTitleBack.setOnClickListener(this);
        mTvDetailSerch.setOnClickListener(this);
        mRgTitle.setOnCheckedChangeListener(this);
        mEtInputContent.addTextChangedListener(new MyTextWatcher());


        mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);

        // getLoadingLayoutProxy takes (includeStart, includeEnd): (false, true) labels the end
        // layout shown on pull-up, and (true, false) below labels the start layout shown on
        // pull-down.
        ILoadingLayout startLabels = mPullRefreshListView.getLoadingLayoutProxy(false, true);
        startLabels.setPullLabel("下拉可以加载更多");// 刚下拉时 显示的提示
        startLabels.setRefreshingLabel("加载中");// 刷新时
        startLabels.setReleaseLabel("松开加载更多");// 下来达到一定距离时 显示的提示

        ILoadingLayout endLabels = mPullRefreshListView.getLoadingLayoutProxy(true, false);
        endLabels.setPullLabel("上拉可以刷新");// 刚下拉时 显示的提示
        endLabels.setRefreshingLabel("正在刷新");// 刷新时
        endLabels.setReleaseLabel("松开后刷新");// 下来达到一定距离时 显示的提示

        // OnRefreshListener2 gives a separate callback for each direction. Pull-down reloads from
        // the first window and pull-up appends the next one.
        mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(getActivity(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                // Update the LastUpdatedLabel
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel("最新更新：" + label);
                // Page 0 makes getSearchData request rows 0 to 10 and makes callback replace
                // dataList.
                page = 0;
                getSearchData(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Both counters advance, but the window starts at dataList.size(). With 10 rows
                // loaded, the request is rows 10 to 20, and a page above 0 makes callback append.
                searchData.page = searchData.page + 1;
                page = page + 1;
                getSearchData(page);
            }

        });

        // The adapter is built over dataList, and handlerDatailList hands it the list again after
        // each successful response.
        adapter = new NewDetailListResAdapter(getActivity(), dataList);
        adapter.setSearchData(searchData);
        ListView refreshView = mPullRefreshListView.getRefreshableView();
        refreshView.setAdapter(adapter);
        if (adapter.getCount() > 0) {
            adapter.getView(adapter.getCount() - 1, null, refreshView);
        }

        // The underline starts under the first tab, which matches the default orderType = "1".
        initViewLine(0);
        showSearchView(false);
        initInputMethod();
        // Applies a hideTopTabBar call made before the views were assigned.
        if (!isShowTopTabBar) {
            mLlDetailOrder.setVisibility(View.GONE);
        }

    }

    /**
     * Works before or after the views exist: the flag covers the first case and the null check the
     * second.
     */
    public void hideTopTabBar() {
        isShowTopTabBar = false;
        if (mLlDetailOrder != null) {
            mLlDetailOrder.setVisibility(View.GONE);
        }
    }

    /**
     * Switches the title bar between title mode and search-input mode, and opening it empties
     * ssKey. The sort bar is only made visible on close, and only when isShowTopTabBar allows it.
     */
    private void showSearchView(boolean v) {

        if (v) {
            ssKey = "";
            mTvDetailTitle.setVisibility(View.GONE);
            mIvDetailTitleMore.setVisibility(View.GONE);
            mLlDetailSearch.setVisibility(View.VISIBLE);

            mTvSearchCancle.setVisibility(View.VISIBLE);
        } else {
            if (isShowTopTabBar) {
                mLlDetailOrder.setVisibility(View.VISIBLE);
            }
            mTvDetailTitle.setVisibility(View.VISIBLE);
            mIvDetailTitleMore.setVisibility(View.VISIBLE);
            mLlDetailSearch.setVisibility(View.GONE);
            mTvSearchCancle.setVisibility(View.GONE);
        }

    }

    private void initInputMethod() {
        InputMethodUtil imu = new InputMethodUtil(getActivity());
        imu.setupUI(mMainContent, mEtInputContent);
    }

    /**
     * Acts on the isSearchView value that onClick has just toggled. Opening focuses the input and
     * shows the keyboard. Closing clears the input, the list and the keyword, sets searchData.page
     * back to 1, then reloads.
     */
    private void setTitileView() {
        if (this.isSearchView) {
            showSearchView(true);
            mEtInputContent.requestFocus();
            ScreenUtil.showKeyBroad(mEtInputContent);
        } else {
            showSearchView(false);
            // setText fires MyTextWatcher, which also sets searchData.keyword to the empty text.
            mEtInputContent.setText("");
            dataList.clear();
            adapter.notifyDataSetChanged();
            searchData.keyword = "";
            searchData.page = 1;
            adapter.setSearchData(searchData);
            // dataList was just cleared, so whatever the page field holds, getSearchData computes
            // a window starting at row 0.
            getSearchData(page);
        }
    }

    /**
     * Moves the underline under tab 0, 1 or 2 by setting its left margin. Each tab is a third of
     * the screen width; the margin centers on that third and subtracts half of 60dp in pixels.
     * With a 1080px screen and dip2px(60) returning 180, index 1 gives 360 + 180 - 90 = 450.
     */
    private void initViewLine(int index) {

        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mViewLine.getLayoutParams();

        int m = ScreenUtil.ScreenWidth(getActivity()) / 3;
        int center = index * m + m / 2;
        int vw = ScreenUtil.dip2px(getActivity(), 60) / 2;
        center = center - vw;
        linearParams.setMargins(center, 0, 0, 0);

        mViewLine.setLayoutParams(linearParams);

    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup viewgroup, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_detail_list, null);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initReceiver();
    }

    @Override
    protected void initData() {
        FragmentActivity activity = getActivity();
        if (activity instanceof DetailListActivity) {
            searchData = ((DetailListActivity) activity).searchData;
        } else if (activity instanceof ActionHotelListActivity) {
            searchData = ((ActionHotelListActivity) activity).searchData;
        } else {
            return;
        }

        if (searchData == null) {
            // 意外退出时
            Intent intent = new Intent(getActivity(), HomeActivity.class);
            startActivity(intent);
        } else {
            // The list is requested only when no detail item has been set on this fragment.
            if (dataListItem == null) {
                getSearchData(page);
            }
        }

        assignViews();
        mTvDetailTitle.setText("酒店预订");
    }

    private void initReceiver() {
        initReceiver(new String[]{action_getSearchData});
    }

    /**
     * Runs for each HTTP result: it stops the refresh animation, and for empty content it also
     * dismisses the progress dialog.
     */
    @Override
    public void onHttpHandle(String action, String appContent) {

        mPullRefreshListView.onRefreshComplete();
        if (TextUtils.isEmpty(appContent)) {
            dismissDialogProgress();
            return;
        }
    }


    /**
     * Pushes the current dataList and searchData to the adapter. It scrolls back to the top only
     * when searchData.page is 1, which setRefreshing and closing the search view both set.
     */
    private void handlerDatailList() {
        adapter.setSearchData(searchData);
        adapter.setdatalist(dataList);
        adapter.notifyDataSetChanged();
        if (searchData.page == 1) {
            mPullRefreshListView.getRefreshableView().setSelection(0);
        }

    }

    /**
     * Compares view ids: the search bar toggles the search view, the back image pops the host's
     * back stack, and the search button starts a keyword search.
     */
    @Override
    public void onClick(View v) {
        if (mMlSearch.getId() == v.getId()) {
            isSearchView = !this.isSearchView;
            setTitileView();
        } else if (mImgVDetailTitleBack.getId() == v.getId()) {
            ((BaseActivity) getActivity()).popBack();
        }else if(mTvDetailSerch.getId() == v.getId()){
            // The trimmed input replaces whatever MyTextWatcher stored. An empty result shows a
            // toast and sends no request.
            this.searchData.keyword = mEtInputContent.getText().toString().trim();
            if(TextUtils.isEmpty(this.searchData.keyword)){
                ToastUtil.CenterShow(getActivity(), "请输入关键字");
            }else {
                // serchint forces the next getSearchData to request the first window, and
                // setRefreshing sends that request.
                this.serchint = 1;
                setRefreshing();
            }
        }
    }

    /**
     * The parameter shadows the page field. Page 0 gives rows 0 to numRow. Any other page starts
     * at the count already in dataList, so the window follows what is loaded rather than the page
     * number.
     */
    public void getSearchData(int page) {

        if (page == 0) {
            stateRow = 0;
            endRow = numRow + stateRow;
        } else {
            stateRow = dataList.size();
            endRow = stateRow + numRow;
        }

        // On the first request from initData the input is still null, so ssKey keeps its previous
        // value.
        if (this.mEtInputContent != null){
            ssKey = this.mEtInputContent.getText().toString().trim();
        }

        // A keyword search always asks for rows 0 to 10 and resets the page field to 0, so
        // callback replaces the list rather than appending.
        if (this.serchint == 1){
            stateRow = 0;
            endRow   = 10;
            this.serchint = -1;
            this.page = 0;
        }
        /**
         * longitude, latitude, star_level, price, start_date, end_date, start_row, end_row
         */
        C9HttpApi.runHttpApi(getActivity(), this,
                null, false, null, C9HttpCode.SEARCH,
                searchData.longitude, searchData.latitude, "" + searchData.star_level, "" + searchData.price,
                searchData.checkin_date, searchData.checkout_date, "" + stateRow, "" + endRow, distanceTop, orderType, priceLowest,searchData.city,ssKey);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Sets searchData.page to 1 and resets the field page to 0, so the first window is requested
     * and the list is replaced.
     */
    public void setRefreshing() {
        searchData.page = 1;
        page = 0;
        getSearchData(page);

    }

    /**
     * Each sort tab sets its own flag to "1" and moves the underline to its index. It records
     * order_type on searchData (0 for the default tab, 3 for the distanceTop tab, 1 for the
     * priceLowest tab), then reloads from the first window.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == mRbOrderList.getId()) {
            distanceTop = "";
            orderType = "1";
            priceLowest = "";
            initViewLine(0);
            searchData.order_type = 0;
            setRefreshing();
        } else if (checkedId == mRbRecentlyForme.getId()) {
            distanceTop = "1";
            orderType = "";
            priceLowest = "";
            initViewLine(1);
            searchData.order_type = 3;
            setRefreshing();
        } else if (checkedId == mRbMinOrder.getId()) {
            distanceTop = "";
            orderType = "";
            priceLowest = "1";
            initViewLine(2);
            searchData.order_type = 1;
            setRefreshing();
        }

    }

    /**
     * Handles only SEARCH, and empties ssKey on every SEARCH response. For error code "00" with a
     * body, page 0 replaces dataList and other pages append; a null body leaves it unchanged. Any
     * other code empties the list only for page 0 and shows the server message. The refresh
     * animation is stopped in every case.
     */
    @Override
    public void callback(JsonBean jsonBean, Object responseBean, C9HttpCode code, Object extra) {
        List<Hotel> list;
        switch (code) {
            case SEARCH:
                ssKey = "";
                if ("00".equals(jsonBean.getErrorcode())) {
                    if (responseBean != null) {
                        list = new ArrayList<>();
                        list = (List<Hotel>) responseBean;
                        // Uses the page field, which the refresh callbacks, setRefreshing and
                        // getSearchData set before each request.
                        if (page == 0) {
                            dataList.clear();
                            dataList.addAll(list);
                        } else {
                            dataList.addAll(list);
                        }
                        // The adapter is refreshed here when the combined list holds rows or a
                        // first page replaced it.
                        if (dataList.size() > 0 || page == 0) {
                            handlerDatailList();
                        }
                    }
                } else {
                    if (page == 0) {
                        dataList.clear();
                    }
                    adapter.notifyDataSetChanged();
                    ToolUtil.showToast(getActivity(), jsonBean.getMsg(), false);
                }
                mPullRefreshListView.onRefreshComplete();

                break;

            default:
                break;
        }
    }
    /**
     * Copies every edit, untrimmed, into searchData.keyword. The request itself sends ssKey, which
     * getSearchData reads from the input.
     */
    class MyTextWatcher implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            searchData.keyword = s + "";
            LogUtil.log("======searchData.keyword" + searchData.keyword);

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    }

}
