/*
 * Lets the user pick a city from a pinyin-sorted full list, a search box, a history grid, a
 * hot-city grid or the located city, then broadcasts the choice and closes. onCreate builds the
 * views and adapters, loads the stored history, requests the city list and the hot cities through
 * C9HttpApi and starts location; the replies arrive in callback and in getLocationSuccess or
 * getLocationError. Every pick takes the same path: the name goes into the intent's "data" extra,
 * upDateHistory moves it to the front of the stored history, a LocalBroadcastManager broadcast is
 * sent and the activity finishes. Typing in the search box switches the screen from the sorted
 * list to the filtered results.
 */
package com.pridavo.xxlive.aui.citychoose;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.adapter.GridViewAdapter;
import com.pridavo.xxlive.aui.adapter.SortAdapter;
import com.pridavo.xxlive.aui.adapter.newCity.NewGridViewAdapter;
import com.pridavo.xxlive.aui.adapter.newCity.NewSearchResultAdapter;
import com.pridavo.xxlive.aui.adapter.newCity.NewSortAdapter;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.base.BaseApp;
import com.pridavo.xxlive.bean.CityHistory;
import com.pridavo.xxlive.bean.CityList;
import com.pridavo.xxlive.bean.JsonBean;
import com.pridavo.xxlive.bean.Location;
import com.pridavo.xxlive.bean.newCity.CityCn;
import com.pridavo.xxlive.comon.API;
import com.pridavo.xxlive.dialog.ToolUtil;
import com.pridavo.xxlive.face.HttpCalllBackListener;
import com.pridavo.xxlive.net.C9HttpApi;
import com.pridavo.xxlive.net.C9HttpCode;
import com.pridavo.xxlive.utils.InputMethodUtil;
import com.pridavo.xxlive.utils.LocationInfoUtil;
import com.pridavo.xxlive.utils.PrefUtils;
import com.pridavo.xxlive.utils.ToastUtil;
import com.pridavo.xxlive.view.ClearEditText;
import com.pridavo.xxlive.view.citychoose.CharacterParser;
import com.pridavo.xxlive.view.citychoose.CityListView;
import com.pridavo.xxlive.view.citychoose.MyGridView;
import com.pridavo.xxlive.view.citychoose.PinyinComparator;
import com.pridavo.xxlive.view.citychoose.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CityChooseActivityNew extends BaseActivity implements LocationInfoUtil
        .LocationListener, SideBar.OnTouchingLetterChangedListener, TextWatcher, View.OnClickListener,HttpCalllBackListener {

    public static String[] hotCityStrings = {"北京", "上海", "广州", "深圳", "成都", "杭州", "武汉","西安","重庆","青岛","南京","厦门","大连",
            "天津", "三亚", "济南"};
    public String className = this.getClass().getName();
    /**
     * Each action joins the class name with an API path; onCreate passes both to initReceiver.
     */
    public String action_getCityData = className + API.getCityData;
    public String action_getHotCity = className + API.getHotCity;
    /**
     * Static, so it is shared by every instance of this screen and keeps the last non-empty server
     * list after the screen closes.
     */
    public static List<CityCn> hotCityList  = new ArrayList<>();
    private TextView tvLocation;
    private RelativeLayout mRlLocation;
    private CityListView sortListView;
    private SideBar sideBar;
    private TextView dialog;
    private ClearEditText clearEditText;
    private Context mContext;
    private ListView mCityList;
    private ListView mSearshList;
    private MyGridView mHisGridView;
    private MyGridView mHotGridView;
    private NewSortAdapter listViewAdapter;
    private ImageView mBack;
    private Intent intent;
    private View head;
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;
    private LinearLayout his_ll;
    private LinearLayout hot_ll;
    private GridViewAdapter historyAdapter;
    private NewSearchResultAdapter searchResultAdapter;
    private LinearLayout area_ll;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set by the location callbacks; onClick sends the located city only when this is true, so the
     * failure text is never broadcast as a city.
     */
    private boolean locationSucess = false;
    /**
     * Replaced by the server list in callback; it is the source for the sorted list, for the
     * search filter and for clicks on list rows.
     */
    private List<CityCn> fullData = new ArrayList();
    private List<CityCn> filterDataList = new ArrayList<>();
    private List<String> historyList = new ArrayList<>();
    private NewGridViewAdapter hotCityAdapter;
    /**
     * NewSortAdapter gets this handler, so it can post message 1 to close the progress dialog;
     * other message codes are ignored.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 1){
                dismissDialogProgress();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both actions are registered with initReceiver before any request is sent.
        String[] actionArray = new String[2];
        actionArray[0] = action_getCityData;
        actionArray[1] = action_getHotCity;
        initReceiver(actionArray);
        setContentView(R.layout.activity_city_choose_new);
        mContext = this;
        // The order matters: initView finds the views, initAdapter attaches adapters to them, and
        // getHistoryData then needs historyAdapter. The intent is created last because it is used
        // only when an item is clicked.
        initView();
        initAdapter();
        getHistoryData();
        getCityData();
        initLocation();
        initListener();
        initInputMethod();
        intent = new Intent("CityChooseActivityNew");
    }

    private void initListener() {
        sideBar.setTextView(dialog);
        sideBar.setOnTouchingLetterChangedListener(this);
        mCityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header view holding location, history and hot cities, so a
                // row's city is at position - 1 in fullData.
                if (position > 0) {
                    intent.putExtra("data", fullData.get(position - 1).getCityName());
                    upDateHistory(fullData.get(position - 1).getCityName());
                    LocalBroadcastManager.getInstance(BaseApp.mContext).sendBroadcast(intent);
                    finish();
                }
            }
        });
        mSearshList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The search list has no header, so its positions index filterDataList directly.
                intent.putExtra("data", filterDataList.get(position).getCityName());
                upDateHistory(filterDataList.get(position).getCityName());
                LocalBroadcastManager.getInstance(BaseApp.mContext).sendBroadcast(intent);
                finish();
            }
        });
        mHisGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                intent.putExtra("data", historyList.get(position));
                upDateHistory(historyList.get(position));
                LocalBroadcastManager.getInstance(BaseApp.mContext).sendBroadcast(intent);
                finish();
            }
        });
        mHotGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                intent.putExtra("data", hotCityList.get(position).getCityName());
                upDateHistory(hotCityList.get(position).getCityName());
                LocalBroadcastManager.getInstance(BaseApp.mContext).sendBroadcast(intent);
                finish();
            }
        });
        mRlLocation.setOnClickListener(this);
        mBack.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // Location is stopped and its listener cleared so the object from getLocationInfo no
        // longer calls back into this finished activity.
        LocationInfoUtil infoUtil = LocationInfoUtil.getLocationInfo();
        infoUtil.stopLocation();
        infoUtil.setLocationListener(null);
        super.onDestroy();
    }

    private void initLocation() {
        LocationInfoUtil infoUtil = LocationInfoUtil.getLocationInfo();
        infoUtil.initLocationor();
        infoUtil.startLocation();
        // Called both from onCreate and from the retry click on the failure text, so every retry
        // starts a new location request.
        infoUtil.setLocationListener(this);
    }

    private void initAdapter() {
        // The header must be added before setAdapter, which is why it is the first step here.
        mCityList.addHeaderView(head);
        listViewAdapter = new NewSortAdapter(this,fullData,sortListView,handler);
        mCityList.setAdapter(listViewAdapter);
        historyAdapter = new GridViewAdapter(this, historyList, his_ll);
        hotCityAdapter = new NewGridViewAdapter(this, hotCityList, hot_ll);
        historyAdapter.setResultHistory(true);
        mHisGridView.setAdapter(historyAdapter);
        mHotGridView.setAdapter(hotCityAdapter);
        // At this point historyList is still empty; getHistoryData fills it next and refreshes
        // this adapter again.
        historyAdapter.updateListView(historyList);
        searchResultAdapter = new NewSearchResultAdapter(this, filterDataList);
        mSearshList.setAdapter(searchResultAdapter);
    }



    private void getCityData() {
        // Both requests pass this activity as the listener, so the replies arrive in callback with
        // CITYLIST or HOTCOTY as the code.
        C9HttpApi.runHttpApi(this, this, null, true, null, C9HttpCode.CITYLIST);
        C9HttpApi.runHttpApi(this, this, null, true, null, C9HttpCode.HOTCOTY);
    }

    private void getHistoryData() {
        CityHistory cityHistory = PrefUtils.getCityHistory(mContext);
        // A missing record, or one without a list, keeps the empty list, and the history grid
        // stays empty.
        if (cityHistory != null && cityHistory.cityData != null)
            historyList = cityHistory.cityData;
        historyAdapter.updateListView(historyList);
    }

    /**
     * 点击任意空白处隐藏键盘
     */
    private void initInputMethod() {
        InputMethodUtil inputMethodUtil = new InputMethodUtil(this);
        inputMethodUtil.setupUI(area_ll, clearEditText);
    }

    private void initView() {
        sideBar = (SideBar) findViewById(R.id.sb_city_choose_sidebar);
        dialog = (TextView) findViewById(R.id.tv_city_choose_dialog);
        clearEditText = (ClearEditText) findViewById(R.id.cet_city_choose_edit);
        clearEditText.addTextChangedListener(this);
        mCityList = (ListView) findViewById(R.id.lv_city_list);
        // The header is inflated separately, so its views are found through head.findViewById, not
        // the activity.
        head = View.inflate(this, R.layout.item_head, null);
        tvLocation = (TextView) head.findViewById(R.id.tv_location);
        mHisGridView = (MyGridView) head.findViewById(R.id.mgv_city_choose_list);
        his_ll = (LinearLayout) head.findViewById(R.id.ll_city_choose_history);
        mHotGridView = (MyGridView) head.findViewById(R.id.mgv_city_choose_hotCity_list);
        hot_ll = (LinearLayout) head.findViewById(R.id.ll_city_choose_hotCity);
        mSearshList = (ListView) findViewById(R.id.lv_city_choose_result);
        area_ll = (LinearLayout) findViewById(R.id.area_ll);
        mRlLocation = (RelativeLayout) head.findViewById(R.id.rl_city_choose_location);
        mBack = (ImageView) findViewById(R.id.back);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.srl_refresh);
        //实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        int[] schemeColor = getResources().getIntArray(R.array.google_colors);
        swipeRefreshLayout.setColorSchemeColors(schemeColor);
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Both lists are requested again, and the spinner is turned off at once instead of
                // waiting for the replies.
                getCityData();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onHttpHandle(String action, String result) {
        // Only an empty result counts as a failure: the dialog is closed, the user is told to pull
        // to refresh, and any running refresh spinner is stopped.
        if(TextUtils.isEmpty(result)){
            ToastUtil.showNetWorkFailure(mContext);
            dismissDialogProgress();
            handleNetWorkError();
            if(swipeRefreshLayout.isRefreshing()){
                swipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    private void handleNetWorkError() {
        ToastUtil.show(mContext,"请下拉刷新重试！");
    }


    @Override
    public void initFragment() {

    }


    private void updateCityListData(List<CityCn> list) {
        // fullData is sorted in place with PinyinComparator, then handed to the adapter, so the
        // adapter shows this order and the section lookups for the side bar index the same list.
        Collections.sort(fullData, pinyinComparator);
        listViewAdapter.updateListViewData(fullData);

    }


    /**
     * Builds a new list, loops over that same list, and returns it; no caller is shown.
     */
    private List<CityCn> fullDataList(CityList cityList) {
        List<CityCn> fullList = new ArrayList<>();
        for (int i = 0; i < fullList.size(); i++) {
            String py = characterParser.getSelling(fullList.get(i).getCityName());
            String sortString = py.substring(0, 1).toUpperCase();
            sortString.matches("[A-Z]");
        }
        return fullList;
    }

    @Override
    public void getLocationSuccess(Location location) {
        // An empty city name counts as a failure: the text asks the user to tap, and tapping calls
        // initLocation again.
        if (location.city.isEmpty()) {
            locationSucess = false;
            tvLocation.setText("定位失败，点击重新定位...");
            tvLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    initLocation();
                }
            });
        } else {
            locationSucess = true;
            tvLocation.setText(location.city);
        }

        // Location is stopped after one result, so a later position change does not update the
        // text.
        LocationInfoUtil.getLocationInfo().stopLocation();
    }

    @Override
    public void getLocationError(Location location) {
        locationSucess = false;
        tvLocation.setText("定位失败，点击重新定位...");
        tvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initLocation();
            }
        });

        LocationInfoUtil.getLocationInfo().stopLocation();
    }

    //动态获取listview的高度
    public int getHeight(CityListView cityListView, int totalItem) {
        int Height = 0;
        // The cast assumes a SortAdapter is set on the view passed in.
        SortAdapter listAdapter = (SortAdapter) cityListView.getAdapter();
        if (listAdapter == null) {
            return 0;
        }
        for (int i = 0; i < totalItem; i++) {
            View listItem = listAdapter.getView(i, null, cityListView);
            listItem.measure(0, 0);
            Height += listItem.getMeasuredHeight();
        }
        return Height;
    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     *
     * @param filterStr
     */
    private void filterData(String filterStr) {
        // An empty query copies every city, so filterDataList equals fullData.
        if (TextUtils.isEmpty(filterStr)) {
            filterDataList.clear();
            filterDataList.addAll(fullData);
        } else {
            filterDataList.clear();
            for (CityCn sortModel : fullData) {
                String name = sortModel.getCityName();
                // A city matches when the name contains the query as typed, when its spelling from
                // getSelling starts with the lower-cased query, or when the lower-cased name
                // contains it. For example, "Bei" is tested as "bei" against the spelling's
                // prefix.
                if (name.contains(filterStr) || characterParser.getSelling(name).startsWith(filterStr.toLowerCase())
                        || name.toLowerCase().contains(filterStr.toLowerCase())) {
                    filterDataList.add(sortModel);
                }
            }
        }

        searchResultAdapter.updateListView(filterDataList);
    }

    /**
     * 每次选择了城市，选择的城市就会在历史记录最前面显示。
     * 历史记录最多放 8 个。 8 个填满后，新增的城市顶掉最后一个。
     *
     * @param cityName
     */
    private void upDateHistory(String cityName) {
        // The list is read from prefs each time, so the history shown comes from storage, not from
        // historyList.
        CityHistory cityHistory = PrefUtils.getCityHistory(this);
        List<String> cityData = null;
        if (cityHistory == null) {
            cityData = new ArrayList<>();
            cityHistory = new CityHistory();
        } else {
            cityData = cityHistory.cityData;
        }
        // With fewer than 8 entries a new name is simply added at the front. If the name is
        // already present, it is moved to the front, so there are no duplicates.
        if (cityData.size() < 8) {
            if (cityData.contains(cityName)) {
                cityData.remove(cityName);
                cityData.add(0, cityName);
            } else {
                cityData.add(0, cityName);
            }
        } else {
            if (cityData.contains(cityName)) {
                cityData.remove(cityName);
                cityData.add(0, cityName);
            } else {
                cityData.remove(7);
                cityData.add(0, cityName);
            }
        }
        cityHistory.cityData = cityData;

        PrefUtils.setCityHistory(this, cityHistory);
        // historyList is cleared and refilled rather than replaced, because the history adapter
        // holds this list object.
        historyList.clear();
        historyList.addAll(cityData);
        historyAdapter.updateListView(historyList);
    }


    @Override
    public void onTouchingLetterChanged(String s) {
        //该字母首次出现的位置
        int position = listViewAdapter.getPositionForSection(s.toLowerCase().charAt(0));
        if (position == -1) {
            mCityList.setSelection(0);
        } else if (position >= 0) {
            // The adapter's positions do not count the header, so 1 is added; -1, meaning no city
            // under that letter, scrolls to the top instead.
            mCityList.setSelection(position + 1);
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Filtering runs on every edit, before afterTextChanged switches which list is visible.
        filterData(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clearing the search box brings back the sorted list and the side bar. Any other text
        // shows only the search results.
        if (s.toString().isEmpty()) {
            mSearshList.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            sideBar.setVisibility(View.VISIBLE);
        } else {
            mSearshList.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setVisibility(View.GONE);
            sideBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Any click reaching here finishes the screen. Only a click on the location row while
        // location succeeded also sends the located city, with "市" removed from it.
        if (mBack.getId() != view.getId()) {
            if (mRlLocation.getId() == view.getId() && locationSucess) {
                intent.putExtra("data", tvLocation.getText().toString().replace("市", ""));
                upDateHistory(tvLocation.getText().toString().replace("市", ""));
                LocalBroadcastManager.getInstance(BaseApp.mContext).sendBroadcast(intent);
            }

        }
        finish();
    }


    @Override
    public void callback(JsonBean jsonBean, Object responseBean, C9HttpCode code, Object extra) {
        switch (code) {
            case CITYLIST:
                String errorCode = jsonBean.getErrorcode();
                // "00" is treated as success; any other code shows the server message and leaves
                // the current lists unchanged.
                if ("00".equals(errorCode)) {
                    if (responseBean != null) {
                        List<CityCn> cityLists = (List<CityCn>) responseBean;
                        // fullData now refers to the server list. The list rows, the search filter
                        // and the row clicks all read this new list from here on.
                        fullData = cityLists;
                        updateCityListData(fullData);
                        // Stops a pull-to-refresh spinner only after a successful reply with data.
                        if(swipeRefreshLayout.isRefreshing()){
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                } else {
                    ToolUtil.showToast(this,jsonBean.getMsg(),false);
                }
                break;
            case HOTCOTY:
                errorCode = jsonBean.getErrorcode();
                if ("00".equals(errorCode)) {
                    if (responseBean != null) {
                        List<CityCn> hotList = (List<CityCn>) responseBean;
                        // hotCityList is replaced and the adapter refreshed only for a non-empty
                        // list, so the grid's clicks read the list it shows.
                        if (hotList.size() > 0) {
                            hotCityList = hotList;
                            hotCityAdapter.updateListView(hotCityList);
                        }

                    }
                } else {
                    ToolUtil.showToast(this,jsonBean.getMsg(),false);
                }
                break;

        }
    }

}
