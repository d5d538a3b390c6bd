/*
 * Lists the comments of one hotel, taken from the launching intent's "hotel_id" extra, with
 * pull-to-refresh and an optional keyword filter. onCreate registers the action, builds the
 * adapter and views, and requests the first window. Every load goes through getHotelComment, which
 * sends a GETHOTELCOMMENT request for a start/end row window. callback keeps hotelCommentsesList
 * as the running total and replaces or extends the adapter's rows, while onHttpHandle stops the
 * refresh animation. The page and listKeyword fields tie each pull or search to its response, so
 * they must be set before getHotelComment runs.
 */
package com.pridavo.xxlive.aui.detaillist;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.adapter.NewHotel.NewHotelCommentAdapter;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.bean.JsonBean;
import com.pridavo.xxlive.bean.NewHotel.HotelComments;
import com.pridavo.xxlive.comon.API;
import com.pridavo.xxlive.dialog.ToolUtil;
import com.pridavo.xxlive.face.HttpCalllBackListener;
import com.pridavo.xxlive.net.C9HttpApi;
import com.pridavo.xxlive.net.C9HttpCode;
import com.pridavo.xxlive.utils.InputMethodUtil;
import com.pridavo.xxlive.utils.LogUtil;
import com.pridavo.xxlive.utils.ToastUtil;

import java.util.ArrayList;

public class HotelCommentActivity extends BaseActivity implements View.OnClickListener, HttpCalllBackListener {

    private RelativeLayout mMainContent;
    private EditText mEtInputContent;
    private TextView mTvDetailSerch;
    private TextView mTvSearchCancle;

    private PullToRefreshListView mPullRefreshListView;
    private NewHotelCommentAdapter mHotelCommentAdapter;


    private String className = getClass().getName();
    /**
     * Action name registered in onCreate through initReceiver.
     */
    private String action_getHotelComment = className + API.getHotelComment;

    /**
     * Read once from the intent in onCreate and sent with every request.
     */
    private String hotel_id = "";
    /**
     * Search box text. onClick refills it from the trimmed input before searching, and cancel
     * empties it.
     */
    private String keyword = "";
    // The keyword of the list shown, sent again when more rows are loaded.
    private String listKeyword = "";

    /**
     * 页码数
     */
    private int page = 0;

    private int pageCoutn = 0;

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

    private ArrayList<HotelComments> hotelCommentsesList = new ArrayList<>();

    /**
     * The adapter is created before initView, which attaches it to the list. pageCoutn still holds
     * its initial 0 here, so the first window is requested with no keyword.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initReceiver(new String[]{action_getHotelComment});
        setContentView(R.layout.activity_hotel_comment_layout);
        mHotelCommentAdapter = new NewHotelCommentAdapter(this);
        initView();
        showSearchView(false);
        if (pageCoutn == 0) {
            hotel_id = getIntent().getStringExtra("hotel_id");
            getHotelComment(page, hotel_id, "");
        }

    }

    private void initInputMethod() {
        InputMethodUtil imu = new InputMethodUtil(this);
        imu.setupUI(mMainContent, mEtInputContent);
    }

    /**
     * Both the back image and advance_btn close the activity. The input gets the keyboard helper,
     * a text watcher, and a focus listener that reveals the search and cancel buttons.
     */
    private void initView() {
        findViewById(R.id.imgV_detail_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.advance_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mMainContent = (RelativeLayout) findViewById(R.id.main_content);
        mEtInputContent = (EditText) findViewById(R.id.et_input_content);
        mTvDetailSerch = (TextView) findViewById(R.id.tv_detail_serch);
        mTvSearchCancle = (TextView) findViewById(R.id.tv_search_cancle);

        mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);

        // (false, true) selects the end layout used on pull-up, and (true, false) below selects
        // the start layout used on pull-down.
        ILoadingLayout startLabels = mPullRefreshListView.getLoadingLayoutProxy(false, true);
        startLabels.setPullLabel("下拉可以加载更多");// 刚下拉时 显示的提示
        startLabels.setRefreshingLabel("加载中");// 刷新时
        startLabels.setReleaseLabel("松开加载更多");// 下来达到一定距离时 显示的提示

        ILoadingLayout endLabels = mPullRefreshListView.getLoadingLayoutProxy(true, false);
        endLabels.setPullLabel("上拉可以刷新");// 刚下拉时 显示的提示
        endLabels.setRefreshingLabel("正在刷新");// 刷新时
        endLabels.setReleaseLabel("松开后刷新");// 下来达到一定距离时 显示的提示

        mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                // Update the LastUpdatedLabel
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel("最新更新：" + label);
                // Pull-down drops any keyword filter: page 0 with an empty key also resets
                // listKeyword.
                page = 0;
                getHotelComment(page, hotel_id, "");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Any value above 0 means append. The start row comes from the loaded count, not
                // from this value, and listKeyword keeps the current filter.
                page = 1;
                getHotelComment(page, hotel_id, listKeyword);
            }

        });

        ListView refreshView = mPullRefreshListView.getRefreshableView();
        refreshView.setAdapter(mHotelCommentAdapter);
        initInputMethod();

        mEtInputContent.addTextChangedListener(new MyTextWatcher());
        // Focus only opens the search buttons; the cancel button is what hides them.
        mEtInputContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    showSearchView(true);
                }
            }
        });
        mTvDetailSerch.setOnClickListener(this);
        mTvSearchCancle.setOnClickListener(this);
    }

    private void showSearchView(boolean v) {

        if (v) {
            mTvDetailSerch.setVisibility(View.VISIBLE);
            mTvSearchCancle.setVisibility(View.VISIBLE);
        } else {
            mTvDetailSerch.setVisibility(View.GONE);
            mTvSearchCancle.setVisibility(View.GONE);
        }

    }

    @Override
    public void initFragment() {

    }

    /**
     * A search with a non-empty trimmed keyword reloads from row 0 and makes that keyword the list
     * filter. Cancel clears the box and hides the buttons without reloading. listKeyword keeps the
     * old filter for pull-ups until a pull-down or a new search.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_detail_serch:
                keyword = mEtInputContent.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtil.CenterShow(this, "请输入搜索关键字！");
                } else {
                    // 搜索结果替换当前列表
                    page = 0;
                    getHotelComment(page, hotel_id, keyword);
                }
                break;
            case R.id.tv_search_cancle:
                keyword = "";
                mEtInputContent.setText("");
                showSearchView(false);
                break;
            default:
                break;
        }
    }

    /**
     * Handles only GETHOTELCOMMENT. For code "00" with a non-null body, page 0 replaces the
     * adapter's rows through SetDate and other pages add the batch through Update. Any other code
     * shows the server message and leaves the rows as they are. The refresh animation is stopped
     * in onHttpHandle, not here.
     */
    @Override
    public void callback(JsonBean jsonBean, Object responseBean, C9HttpCode code, Object extra) {
        switch (code) {
            case GETHOTELCOMMENT:
                if ("00".equals(jsonBean.getErrorcode())) {
                    if (responseBean != null) {
                        ArrayList<HotelComments> list = (ArrayList<HotelComments>) responseBean;
                        // Accumulates the loaded batches, restarting on page 0. getHotelComment
                        // uses its size as the next offset.
                        if (page == 0) {
                            hotelCommentsesList.clear();
                        }
                        hotelCommentsesList.addAll(list);
                        if (page == 0) {
                            mHotelCommentAdapter.SetDate(list);
                        } else {
                            mHotelCommentAdapter.Update(list);
                        }
                        // Reselecting the first visible row keeps the scroll position after the
                        // adapter changes.
                        mPullRefreshListView.getRefreshableView().setSelection(mPullRefreshListView.getRefreshableView().getFirstVisiblePosition());
                    }
                } else {
                    ToolUtil.showToast(this, jsonBean.getMsg(), false);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Runs for every result: it stops the refresh indicator, and for empty content it also
     * dismisses the progress dialog.
     */
    @Override
    public void onHttpHandle(String action, String appContent) {

        mPullRefreshListView.onRefreshComplete();
        if (TextUtils.isEmpty(appContent)) {
            dismissDialogProgress();
            return;
        }

        if (action.equals(action_getHotelComment)) {

        }
    }


    /**
     * Computes the comment row window. hotelCommentsesList holds all rows loaded so far (see
     * callback), so a later page starts at that count. After a first batch of 10, a pull-up
     * asks for rows 10 to 20.
     */
    private void getHotelComment(int pageCount, String hotelid, String key) {
        if (pageCount == 0) {
            stateRow = 0;
            endRow = numRow + stateRow;
            // Only a first-page load changes the filter, so pull-ups keep sending the key of the
            // list on screen.
            listKeyword = key;
        } else {
            stateRow = hotelCommentsesList.size();
            endRow = stateRow + numRow;
        }

        // Sends the start row, end row, keyword and hotel id, the first two converted to strings.
        // The keyword is "" for an unfiltered list.
        C9HttpApi.runHttpApi(this, this,
                null, true, null, C9HttpCode.GETHOTELCOMMENT,
                "" + stateRow, "" + endRow, key, hotelid);
    }

    /**
     * Mirrors each edit into keyword and logs it. onClick rereads the trimmed input before
     * searching, so this value is not the one sent.
     */
    class MyTextWatcher implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            keyword = s + "";
            LogUtil.log("======searchData.keyword" + keyword);

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    }

}
