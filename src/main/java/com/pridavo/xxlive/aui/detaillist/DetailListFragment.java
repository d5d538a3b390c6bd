/*
 * Shows a paged list of search results that the user can sort and filter by keyword, all driven by
 * the shared SearchData from the host activity. initData takes searchData from DetailListActivity,
 * then either shows the preloaded dataListItem or requests page 1. After that, assignViews wires
 * the views and builds the adapter over dataList. Requests go through HttpGetController tagged
 * with className, and replies come back in onHttpHandle under action_getSearchData, which
 * initReceiver registers. searchData.page is the shared page cursor: refresh, sort and search
 * reset it to 1, load-more raises it, and a failed reply steps it back. Search mode saves the
 * current list and page in middlesSearchList and restores them when the user leaves it.
 */
package com.pridavo.xxlive.aui.detaillist;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.adapter.DetailListAdapter;
import com.pridavo.xxlive.aui.home.HomeActivity;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.base.BaseFragment;
import com.pridavo.xxlive.bean.DetailList;
import com.pridavo.xxlive.bean.SearchData;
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

/**
 * 详情列表布局：
 */
public class DetailListFragment extends BaseFragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, OnMoreListener, RadioGroup.OnCheckedChangeListener {

    String className = getClass().getName();
    /**
     * Built from the class name plus the API constant; initReceiver registers this action and
     * onHttpHandle compares against it.
     */
    String action_getSearchData = className + API.getSearchData;
    private SuperRecyclerView mRecycleV;
    private DetailListAdapter adapter;
    private ImageView mImgVDetailTitleBack;
    private TextView mTvDetailSerch;
    private LinearLayout mLlDetailSearch;
    private RadioGroup mRgTitle;
    private RadioButton mRbOrderList;
    private RadioButton mRbRecentlyForme;
    private RadioButton mRbMinOrder;
    private View mViewLine;
    /**
     * When this is set, initData skips the first request and initRecycle seeds the list with its
     * entries.
     */
    public DetailList.DataEntity dataListItem;//去掉屏幕直接获取的数据
    private SearchData searchData;
    private RelativeLayout mMlSearch;
    private boolean isSearchView = false;
    private TextView mTvSearchCancle;
    /**
     * The adapter's backing list, passed by reference; it is changed in place and followed by
     * notifyDataSetChanged.
     */
    List<DetailList.DataEntity.DataListEntity> dataList = new ArrayList<>();
    private EditText mEtInputContent;
    List<DetailList.DataEntity.DataListEntity> middlesSearchList = new ArrayList<>();
    private TextView mTvDetailTitle;
    private ImageView mIvDetailTitleMore;
    private LinearLayout mLlDetailOrder;
    private LinearLayout mMainContent;
    /**
     * Page number saved when entering search, so leaving search resumes paging from the same
     * place.
     */
    private int middlesSearchPage = 1;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detail_list, null);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initReceiver();
        // Starts with the empty view hidden and no refresh spinner.
        mRecycleV.getEmptyView().setVisibility(View.GONE);
        mRecycleV.setRefreshing(false);

    }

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

        // Must run after mRecycleV is found above, because it configures that view.
        initRecycle();

        initViewLine(0);
        // The fragment starts in list mode with the sort bar visible.
        showSearchView(false);
        initInputMethod();
    }

    private void showSearchView(boolean isShow) {
        if (isShow) {
            mTvDetailTitle.setVisibility(View.GONE);
            mIvDetailTitleMore.setVisibility(View.GONE);
            mLlDetailSearch.setVisibility(View.VISIBLE);
            mTvSearchCancle.setVisibility(View.VISIBLE);
        } else {
            mLlDetailOrder.setVisibility(View.VISIBLE);
            mTvDetailTitle.setVisibility(View.VISIBLE);
            mIvDetailTitleMore.setVisibility(View.VISIBLE);
            mLlDetailSearch.setVisibility(View.GONE);
            mTvSearchCancle.setVisibility(View.GONE);
        }

    }

    /**
     * 点击空白处隐藏键盘
     */
    private void initInputMethod() {
        InputMethodUtil inputMethodUtil = new InputMethodUtil(getActivity());
        inputMethodUtil.setupUI(mMainContent,mEtInputContent);
    }

    private void initRecycle() {
        LinearLayoutManager layout = new LinearLayoutManager(getActivity()) {
            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                return 10;
            }
        };
        mRecycleV.setLayoutManager(layout);
        mRecycleV.getRecyclerView().setItemAnimator(new DefaultItemAnimator());
        mRecycleV.setRefreshListener(this);
        // The same listener setup is repeated by onRefresh, setRefreshing and leaving search,
        // because handlerDatailList and entering search remove it.
        mRecycleV.setupMoreListener(this, 10);

        if (dataListItem != null) {
            dataList.addAll(dataListItem.getData());
        }
        adapter = new DetailListAdapter(getActivity(), dataList);
        // searchData can still be null here when the activity had none.
        adapter.setSearchData(searchData);
        mRecycleV.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        //在这得到数据，因为需要判断是否需要页面传值获取
        searchData = ((DetailListActivity) getActivity()).searchData;
        // Without searchData it starts HomeActivity but does not finish; assignViews still runs
        // and the method returns before setting the title.
        if (searchData == null) {
            startActivity(new Intent(getActivity(), HomeActivity.class));
        }else if(dataListItem==null){
            showDialogProgress("正在加载...");
            getSearchData();
        }
        assignViews();
        if (searchData == null) {
            return;
        }
        // Type 1 gets the ticket title and type 2 the hotel title; any other type keeps the title
        // from the layout.
        if (searchData.type==1){
            mTvDetailTitle.setText("门票预订");
        }else if(searchData.type==2){
            mTvDetailTitle.setText("酒店预订");
        }
    }

    private void setTitileView() {
        // Entering search keeps the current results in middlesSearchList and empties dataList.
        // Leaving restores them, clears the keyword and restores their page number. Load-more is off while
        // searching, so no page gets appended to the search results.
        if (isSearchView){
            //显示搜索框和取消框，隐藏排序和搜索按钮
            showSearchView(true);
            mRecycleV.removeMoreListener();
            mEtInputContent.requestFocus();
            ScreenUtil.showKeyBroad(mEtInputContent);
            //保存之前的数据，清空数据
            middlesSearchList.clear();
            middlesSearchList.addAll(dataList);
            // For example, a user on page 3 enters search: 3 is saved, the search runs from page
            // 1, and cancelling restores page 3, so the next load-more asks for page 4.
            middlesSearchPage = searchData.page;
            dataList.clear();
            adapter.notifyDataSetChanged();
        } else {
            //隐藏搜索框和取消搜索框，显示排序和搜索
            showSearchView(false);
            mRecycleV.setupMoreListener(this, 10);
            //展示之前的数据，清空数据
            dataList.clear();
            LogUtil.log("====middlesSearchList:" + middlesSearchList.size());
            dataList.addAll(middlesSearchList);
            adapter.notifyDataSetChanged();
            //清除关键字,恢复页数
            searchData.keyword = "";
            searchData.page = middlesSearchPage;
            adapter.setSearchData(searchData);
        }
    }

    private void initReceiver() {
        String[] receiverActions = new String[]{action_getSearchData};
        initReceiver(receiverActions);

    }

    /*初始化RadioButton的line的位置*/
    private void initViewLine(int index) {
        // Centres the underline under one of three equal tabs. On a 1080 px screen each tab is 360
        // px wide. If 60 dp converts to 180 px, the left margin is 180 − 90 + index × 360: that is
        // 90, 450 or 810 px.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewLine.getLayoutParams();
        int width = ScreenUtil.ScreenWidth(getActivity()) / 3;
        layoutParams.setMargins(width / 2 - (ScreenUtil.dip2px(getActivity(), 60) / 2) + index * width, 0, 0, 0);
        mViewLine.setLayoutParams(layoutParams);

    }

    @Override
    public void onHttpHandle(String action, String json) {
        // An empty response stops the progress dialog and both spinners for any action. Nothing
        // else changes, except that a failed load-more steps the page number back.
        if (TextUtils.isEmpty(json)) {
            // Example: load-more raised page from 2 to 3 and the reply was empty, so page goes
            // back to 2 and the next load-more asks for 3 again. Page 1 is never lowered to 0.
            if (action.equals(action_getSearchData) && searchData.page > 1) {
                searchData.page--;
            }
            dismissDialogProgress();
            mRecycleV.setRefreshing(false);
            mRecycleV.setLoadingMore(false);
            return;
        }
        if (action.equals(action_getSearchData)) {
            dismissDialogProgress();
            mRecycleV.setRefreshing(false);
            mRecycleV.setLoadingMore(false);
            // Status 1 means success; any other status steps the page back and shows the server's
            // message.
            if (JsonUtil.getStatus(json) == 1) {
                LogUtil.log(json);
                handlerDatailList(json);
                LogUtil.log("==========详情页:" + json);
            } else {
                if (searchData.page > 1) {
                    searchData.page--;
                }
                ToastUtil.show(getActivity(), JsonUtil.getMsg(json));
            }
        }


    }

    private void handlerDatailList(String json) {
        DetailList detailList = new Gson().fromJson(json, DetailList.class);
        List<DetailList.DataEntity.DataListEntity> dataEntities = detailList.data.getData();

        // Page 1 replaces the list (refresh, sort or search); later pages are appended.
        if (searchData.page == 1) {
            dataList.clear();
        }
        dataList.addAll(dataEntities);
        adapter.setSearchData(searchData);
        adapter.notifyDataSetChanged();

        // Load-more stops when a page comes back empty or the list reaches the server's count.
        // Example: with a count of "25" and pages of 10, page 3 brings the list to 25 and
        // load-more is removed.
        if (dataEntities.isEmpty() || dataList.size() >= Integer.parseInt(detailList.data.count)) {
            mRecycleV.removeMoreListener();
        }
    }

    @Override
    public void onClick(View view) {
        // Each tap on the search bar toggles between search mode and list mode.
        if (mMlSearch.getId() == view.getId()) {
            //切换搜索状态
            isSearchView = !isSearchView;
            setTitileView();
        } else if (mImgVDetailTitleBack.getId() == view.getId()) {
            ((BaseActivity) getActivity()).popBack();

        } else if (mTvDetailSerch.getId() == view.getId()) {
            //点击搜索按钮
            //没有关键字就不能进行搜索不然搜索出来的是全部数据了
            searchData.keyword = mEtInputContent.getText().toString().trim();
            if (TextUtils.isEmpty(searchData.keyword)) {
                ToastUtil.CenterShow(getActivity(), "请输入关键字");
            } else {
                setRefreshing();
            }
        }
    }


    @Override
    public void onRefresh() {
        // A pull refresh restarts from page 1 and turns load-more back on in case
        // handlerDatailList removed it.
        searchData.page = 1;
        mRecycleV.setupMoreListener(this, 10);
        LogUtil.log("========onRefresh");
        getSearchData();

    }

    @Override
    public void onMoreAsked(int i, int i1, int i2) {
        // The page is raised before the request; onHttpHandle lowers it again if the reply fails.
        searchData.page++;
        getSearchData();


    }

    public void getSearchData() {
        HttpGetController.getInstance().getSearchData(searchData, className);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears both spinners so none stays active after the fragment stops or is destroyed.
        if (mRecycleV.isLoadingMore()) {
            mRecycleV.setLoadingMore(false);
        }
        mRecycleV.setRefreshing(false);

    }

    @Override
    public void onStop() {
        super.onStop();
        if (mRecycleV.isLoadingMore()) {
            mRecycleV.setLoadingMore(false);
        }
        mRecycleV.setRefreshing(false);
    }

    /*点击搜索按钮显示刷新*/
    public void setRefreshing() {
        // Same reset as onRefresh, but it also scrolls to the top and shows the spinner itself;
        // search and sort changes use it.
        searchData.page = 1;
        mRecycleV.getRecyclerView().scrollToPosition(0);
        mRecycleV.setRefreshing(true);
        mRecycleV.setupMoreListener(this, 10);
        getSearchData();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Mapping from tab to sort order: the first tab sets order_type 0, the second 3 and the
        // third 1. Each choice reloads from page 1.
        if (checkedId == mRbOrderList.getId()) {
            //线调到0的位置
            initViewLine(0);
            searchData.order_type = 0;
            mRecycleV.getRecyclerView().scrollToPosition(0);
            setRefreshing();
            return;
        } else if (checkedId == mRbRecentlyForme.getId()) {
            //线调到1的位置
            initViewLine(1);
            searchData.order_type = 3;
            mRecycleV.getRecyclerView().scrollToPosition(0);
            setRefreshing();
            return;
        } else if (checkedId == mRbMinOrder.getId()) {
            //线调到2的位置
            initViewLine(2);
            searchData.order_type = 1;
            mRecycleV.getRecyclerView().scrollToPosition(0);
            setRefreshing();
            return;
        }

    }

    /**
     * EditText 文字监听
     */
    class MyTextWatcher implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every edit writes the raw, untrimmed text into searchData.keyword; the search button
            // trims it before sending.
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
