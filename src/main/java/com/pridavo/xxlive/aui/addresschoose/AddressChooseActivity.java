/*
 * Lets the user search within a city, either for places (type 1) or for hotels by keyword (type
 * 2), and then passes the picked place back to the caller by local broadcast or opens the picked
 * hotel's detail screen. Typing in either edit box runs getInfo. For places it enqueues a Retrofit
 * query whose MyCallback fills addressList. For hotels it runs the SEARCHKEYHOTEL request, whose
 * reply arrives in callback. The radio group switches type, swaps the layouts, copies the typed
 * text across and clears the list. The city comes from intent extras, from LocationInfoUtil
 * through getLocationSuccess, or from the "CityChooseActivityNew" broadcast handled in
 * onHttpHandle.
 */
package com.pridavo.xxlive.aui.addresschoose;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.adapter.newAddress.NewMyAddressListAdapter;
import com.pridavo.xxlive.aui.citychoose.CityChooseActivityNew;
import com.pridavo.xxlive.aui.detaillist.HotelDetailActivity;
import com.pridavo.xxlive.aui.welcome.SharePreHelper;
import com.pridavo.xxlive.base.AppManager;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.base.BaseApp;
import com.pridavo.xxlive.bean.AreaData;
import com.pridavo.xxlive.bean.JsonBean;
import com.pridavo.xxlive.bean.Location;
import com.pridavo.xxlive.bean.SearchData;
import com.pridavo.xxlive.bean.hotel.Hotel;
import com.pridavo.xxlive.comon.API;
import com.pridavo.xxlive.comon.APIManager;
import com.pridavo.xxlive.dialog.ToolUtil;
import com.pridavo.xxlive.face.HttpCalllBackListener;
import com.pridavo.xxlive.net.C9HttpApi;
import com.pridavo.xxlive.net.C9HttpCode;
import com.pridavo.xxlive.utils.AskPermissionUtils;
import com.pridavo.xxlive.utils.InputMethodUtil;
import com.pridavo.xxlive.utils.LocationInfoUtil;
import com.pridavo.xxlive.utils.LogUtil;
import com.pridavo.xxlive.utils.ScreenUtil;
import com.pridavo.xxlive.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 选择地址界面，酒店，地址，自动定位
 *
 */

public class AddressChooseActivity extends BaseActivity implements LocationInfoUtil.LocationListener, RadioGroup.OnCheckedChangeListener, HttpCalllBackListener {

    // 关键词
    private EditText addressEditText, ZbEditText;
    // 两个部分的布局
    private LinearLayout mHotelLayout, mZbLayout;
    // 酒店
    private List<Hotel> addressList;
    /**
     * Backs the ListView; it starts on addressList, and setData later points it at whichever list
     * a search delivers.
     */
    private NewMyAddressListAdapter adapter;
    private ListView listView;

    // 显示结果
    private TextView noDataResult;
    private LinearLayout location;
    private Context context;
    /**
     * The action strings are prefixed with the class name, so the broadcasts registered in
     * onCreate are tied to this activity.
     */
    public String className = this.getClass().getName();
    public String action_getHotelNames = className + API.getHotelNames;
    String action_getSearchData = className + API.getSearchData;

    /**
     * Search criteria taken from the "SEARTCHDATA" intent extra; keyword, price, star level, city
     * and hotel id are written into it and passed on to HotelDetailActivity.
     */
    private SearchData searchInfo;

    /**
     * 1 selects place search and 2 selects hotel keyword search; the default 2 matches the hotel
     * tab that initViewLine(0) marks at start. Only onCheckedChanged changes it.
     */
    private int type = 2; // 关键字查询的类型
    private TextView cityTextView;
    /**
     * longitude and latitude come from the intent and are sent with every hotel keyword search.
     */
    private String mCity, longitude, latitude;
    private LocationInfoUtil locationInfo;

    private TextView mTvSearchTxt;// 搜索的文字
    private ImageView mImgTitleBack;
    private View mViewAddrLine, mViewPriceLine; // 选项底部的线
    private RadioGroup mRgAddrTitle; // "位置/酒店"title
    private RadioButton mRbAddrPoint, mRbHotel; //位置/酒店按钮
    private EditText mEtSearchPrice; // 搜索价格
    private LinearLayout mLlPrice; // 价格布局
    /**
     * Made visible when the search key is pressed and hidden again when the SEARCHKEYHOTEL reply
     * arrives in callback.
     */
    private ProgressBar dz_pro;


    /**
     * Receives the broadcasts registered in onCreate; an empty result only dismisses the progress
     * dialog.
     */
    @Override
    public void onHttpHandle(String action, String result) {
        if (TextUtils.isEmpty(result)) {
            dismissDialogProgress();
            return;
        }

        // The two request actions of this class reach this point but trigger nothing.
        if (action.equals(action_getHotelNames)) {
        } else if (action.equals(action_getSearchData)) {

        }

        // A newly chosen city replaces mCity and the label and empties the list, so results from
        // the old city are not shown; picking the same city again changes nothing.
        if (action.equals("CityChooseActivityNew")) {
            if (!result.equals(mCity)) {
                mCity = result;
                cityTextView.setText(result);
                if (addressList != null && addressList.size() > 0) {
                    addressList.clear();
                    adapter.notifyDataSetChanged();
                }
            }

        }
    }

    /**
     * Empties the shared list, then hands the adapter hotelList and redraws.
     */
    private void handlerHotelName(List<Hotel> hotelList) {

        addressList.clear();
        adapter.setData(hotelList);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: searchInfo must be read before assignViews, which reads
        // searchInfo.price, and initLocation must run before startLocation so that this activity
        // is already the listener.
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        context = this;
        setContentView(R.layout.activity_addr_choose);
        initReceiver(new String[]{action_getHotelNames, action_getSearchData, "CityChooseActivityNew"});
        searchInfo = (SearchData) getIntent().getSerializableExtra("SEARTCHDATA");
        assignViews();
        initLocation();
        // Location runs only when no search city was passed in; otherwise the "city" extra is
        // shown.
        if (searchInfo == null || TextUtils.isEmpty(searchInfo.city)) {
            locationInfo.startLocation();
        } else {
            mCity = getIntent().getStringExtra("city");
            cityTextView.setText(mCity);
        }
        initListener();
        initInputMethod();

    }

    /**
     * Hands the search root layout and the hotel edit box to InputMethodUtil.
     */
    private void initInputMethod() {
        LinearLayout ll_search_root = (LinearLayout) findViewById(R.id.ll_search_root);
        new InputMethodUtil(this).setupUI(ll_search_root, addressEditText);
    }


    /**
     * 初始化定位
     */
    private void initLocation() {

        // LocationInfoUtil is shared through getLocationInfo; after init, this activity becomes
        // the listener that receives getLocationSuccess or getLocationError.
        locationInfo = LocationInfoUtil.getLocationInfo();
        locationInfo.initLocationor();
        locationInfo.setLocationListener(this);
    }

    /**
     * One instance of this class is attached to each edit box, so any text change in either box,
     * typed or set by code, leads to a new search through getInfo.
     */
    private class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            LogUtil.log("============afterTextChanged" + s.toString());
            getInfo(s.toString());
        }

    }

    /**
     * Empty text clears the list and hides the no-data label. Otherwise type picks the request:
     * type 1 queries places in mCity, and type 2 queries hotels using the city label's text.
     * Typing "ab" one letter at a time sends two requests, one for "a" and one for "ab".
     */
    private void getInfo(final String str) {
        LogUtil.log("Type==" + type);
        if (str.isEmpty()) {
            // 清空
            addressList.clear();
            adapter.setData(addressList);
            noDataResult.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else {
            if (type == 1) {
                // 查询地址
                APIManager.getData(str, mCity).enqueue(new MyCallback());
            } else if (type == 2) {
                // 查询 酒店关键字
                getHotelName(cityTextView.getText().toString(), str);
            }
        }
    }

    /**
     * 当输入关键字时，查询酒店
     */
    private void getHotelName(String city, String str) {
        // This activity is both the context and the listener; the reply comes back in callback
        // under SEARCHKEYHOTEL.
        C9HttpApi.runHttpApi(this, this, null, false, null, C9HttpCode.SEARCHKEYHOTEL,
                longitude, latitude, str, city);
    }

    /**
     * Handles the place query reply; onFailure leaves the current list as it is.
     */
    private class MyCallback implements retrofit2.Callback<AreaData> {

        @Override
        public void onResponse(Call<AreaData> call, Response<AreaData> response) {
            // A usable reply needs no error body, a non-null body and a non-null result; any other
            // reply empties the list.
            if (response.errorBody() == null && response.body() != null && response.body().result != null) {
                // 已经查询到结果
                for (AreaData.ResultEntity i : response.body().result) {
                    String district = i.district;
                    String city = i.city;
                    String address = i.name;

                    LogUtil.log("======name" + address + "======city" + city + "======district" + district);
                }
                List<AreaData.ResultEntity> resultEntityList = response.body().result;
                addressList.clear();
                // Only entries with a location, city and district become rows. Each one is
                // inserted at index 0, so the list runs opposite to the reply: A, B, C becomes C,
                // B, A.
                for (AreaData.ResultEntity info : resultEntityList) {
                    if (info.location != null && info.city != null && info.district != null && info.location != null){

                        Hotel dz = new Hotel();
                        dz.setCity(info.city);
                        // The latitude field gets lng and the longitude field gets lat;
                        // onItemClick reads them back crossed in the same way, so the LatLng it
                        // builds gets lat first.
                        dz.setLatitude("" + info.location.lng);
                        dz.setLongitude("" + info.location.lat);
                        dz.setDistrict(info.district);
                        dz.setChnName(info.name);
                        addressList.add(0, dz);
                    }


                }
                adapter.setData(addressList);
                adapter.notifyDataSetChanged();
            } else {
                addressList.clear();
                adapter.setData(addressList);
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFailure(Call<AreaData> call, Throwable t) {

        }
    }

    /**
     * Back sends "AddressChooseActivity" with mCity as "data", so the receiver learns the current
     * city, and then finishes. The method returns false for every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent("AddressChooseActivity");
            intent.putExtra("data", mCity);
            LocalBroadcastManager.getInstance(BaseApp.mContext).sendBroadcast(intent);
            ToastUtil.cancel();
            finish();
        }
        return false;
    }


    private void assignViews() {
        mImgTitleBack = (ImageView) findViewById(R.id.imgV_title_back);
        mTvSearchTxt = (TextView) findViewById(R.id.iv_title_more_text);
        dz_pro = (ProgressBar) findViewById(R.id.dz_pro);
        // The search text button starts hidden and onCheckedChanged hides it again, so its click
        // handler only runs if something else makes it visible.
        mTvSearchTxt.setVisibility(View.GONE);

        mImgTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent("AddressChooseActivity");
                intent.putExtra("data", mCity);
                LocalBroadcastManager.getInstance(BaseApp.mContext).sendBroadcast(intent);
                ToastUtil.cancel();
                finish();
            }
        });

        mHotelLayout = (LinearLayout) findViewById(R.id.hotel_layout_id);
        mZbLayout = (LinearLayout) findViewById(R.id.zb_layout_id);

        // Writes the keyword into searchInfo and starts no request; both type branches write the
        // same value.
        mTvSearchTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String keyword = addressEditText.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtil.CenterShow(AddressChooseActivity.this, "请输入关键字");
                    return;
                } else {
                    if (searchInfo != null) {
                        if (type == 1) { // 位置
                            searchInfo.keyword = addressEditText.getText().toString().trim();

                        } else if (type == 2) { // 酒店
                            searchInfo.keyword = addressEditText.getText().toString().trim();

                        }
                        // A price of 0 counts as unset and becomes 1000.
                        if (searchInfo.price == 0) {
                            searchInfo.price = 1000;
                        }
                    }
                }
            }
        });

        cityTextView = (TextView) findViewById(R.id.et_search_city);
        addressEditText = (EditText) findViewById(R.id.et_search_address);
        ZbEditText = (EditText) findViewById(R.id.et_search_zb);
        listView = (ListView) findViewById(R.id.lv_address);
        noDataResult = (TextView) findViewById(R.id.tv_no_data);
        location = (LinearLayout) findViewById(R.id.ll_home_Search_location);
        mViewAddrLine = findViewById(R.id.view_addr_line);
        mRgAddrTitle = (RadioGroup) findViewById(R.id.rg_addr_title);
        mRbAddrPoint = (RadioButton) findViewById(R.id.rb_addr_point);
        mRbHotel = (RadioButton) findViewById(R.id.rb_hotel);
        mViewPriceLine = findViewById(R.id.view_price_line);
        mEtSearchPrice = (EditText) findViewById(R.id.et_search_price);
        mLlPrice = (LinearLayout) findViewById(R.id.ll_price);

        // The list must exist before the adapter is built on it and before the text watchers below
        // can fire.
        addressList = new ArrayList<>();

        final Intent intent = getIntent();
        mCity = intent.getStringExtra("city");
        longitude = intent.getStringExtra("longitude");
        latitude = intent.getStringExtra("latitude");
        LogUtil.log("city" + mCity);
        adapter = new NewMyAddressListAdapter(addressList, context);
        listView.setAdapter(adapter);

        LogUtil.log("=====searchInfo.price:" + searchInfo.price);
        // The price field is filled only when the passed price is not 0.
        if (!TextUtils.isEmpty("" + searchInfo.price) && searchInfo.price != 0) {
            mEtSearchPrice.setText("" + searchInfo.price);
        }

        addressEditText.addTextChangedListener(new MyTextWatcher());
        // Setting text from code, as onCheckedChanged does, also fires these watchers.
        ZbEditText.addTextChangedListener(new MyTextWatcher());


        // The search key hides the keyboard, checks for a keyword, writes it with the default
        // price into searchInfo, shows the progress bar and runs a hotel search, whatever the type
        // is. Nothing is sent when searchInfo is null. Returning true consumes the key; Done only
        // hides the keyboard.
        addressEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) addressEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String keyword = addressEditText.getText().toString().trim();
                    if (TextUtils.isEmpty(keyword)) {
                        ToastUtil.CenterShow(AddressChooseActivity.this, "请输入关键字");
                    } else {
                        if (searchInfo != null) {

                            searchInfo.keyword = addressEditText.getText().toString().trim();
                            if (searchInfo.price == 0) {
                                searchInfo.price = 1000;
                            }
                            dz_pro.setVisibility(View.VISIBLE);
                            getHotelName(cityTextView.getText().toString().trim(), addressEditText.getText().toString().trim());
                        }
                    }
                    return true;
                } else if (actionId == EditorInfo.IME_ACTION_DONE) {
                    ((InputMethodManager) addressEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                return false;
            }
        });

        mRgAddrTitle.setOnCheckedChangeListener(this);

        // Index 0 puts the underline under the left tab, matching the default type 2.
        initViewLine(0);

    }

    /**
     * 初始化底部的线
     */
    private void initViewLine(int i) {

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mViewAddrLine.getLayoutParams();
        int screenWidth = ScreenUtil.ScreenWidth(context) / 2;// 获取控件的宽
        params.setMargins(screenWidth * i, 0, 0, 0);
        params.width = screenWidth;

        mViewAddrLine.setLayoutParams(params);
    }

    private void initListener() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            // Rows are read from adapter.getLists(), the list the adapter shows right now. Type 1
            // sends the place back by broadcast and closes; type 2 opens the hotel detail screen
            // and stays open.
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position,
                                    long arg3) {
                // 关闭地址选择页面，并返回相关信息
                List<Hotel> addressLists = adapter.getLists();
                // 判断是关键字查询，还是查询周边
                if (type == 1) {
                    // 地址、周边
                    // 获取当前经纬度，区
                    double dlng = Double.valueOf(addressLists.get(position).getLongitude());
                    double dlat = Double.valueOf(addressLists.get(position).getLatitude());

                    // Because of the crossed storage in MyCallback, dlng holds the latitude here,
                    // so the LatLng gets latitude then longitude.
                    LatLng mLatLng = new LatLng(dlng, dlat);
                    String addressStr = addressLists.get(position).getChnName();
                    String city = addressLists.get(position).getCity();

                    Intent intent;
                    intent = new Intent("AddressChooseActivity");
                    StringBuffer locationInfo = new StringBuffer();
                    locationInfo.append("{");
                    locationInfo.append("\"latitude\":" + "\"" + mLatLng.latitude + "\"" + ",");
                    locationInfo.append("\"longitude\":" + "\"" + mLatLng.longitude + "\"");
                    locationInfo.append("}");
                    String address = "\"searchResult\":\"" + addressStr + "\"" + ",";
                    String latlng = "\"latlng\":" + locationInfo + ",";
                    String city1 = "\"city\":\"" + city + "\"";

                    // The payload is built by hand, e.g.
                    // {"searchResult":"X","latlng":{"latitude":"1.0","longitude":"2.0"},"city":"Y"}.
                    intent.putExtra("data", "{" + address + latlng + city1 + "}");
                    LocalBroadcastManager.getInstance(BaseApp.mContext).sendBroadcast(intent);
                    finish();
                } else if (type == 2) {
                    // 酒店信息
                    Intent intents = new Intent();
                    // A star level of 0 becomes 3, and price is set to 10000 here, replacing any
                    // earlier value such as the 1000 default.
                    if (searchInfo.star_level == 0) {
                        searchInfo.star_level = 3;
                    }
                    searchInfo.price = 10000;
                    searchInfo.city = cityTextView.getText().toString();
                    searchInfo.hotel_id = addressLists.get(position).getId() + "";
                    // 酒店
                    Hotel mHotel = addressLists.get(position);
                    // Copies the search criteria onto the Hotel, so the detail screen gets both
                    // the hotel and the dates, price, stars and city.
                    mHotel.setChcekin(searchInfo.checkin_date);
                    mHotel.setCheckout(searchInfo.checkout_date);
                    mHotel.setSrprice(searchInfo.price);
                    mHotel.setCheckDay(searchInfo.checkDay);
                    mHotel.setSrstar_level(searchInfo.star_level);
                    mHotel.setSsCity(searchInfo.city);
                    Bundle mBundle = new Bundle();
                    // 选择酒店
                    mBundle.putSerializable("HOTELDATA", mHotel);
                    mBundle.putSerializable("SEARTCHDATA", searchInfo);
                    intents.putExtras(mBundle);
                    // 打开详情界面
                    intents.setClass(context, HotelDetailActivity.class);
                    startActivity(intents);
                }
            }
        });

        // The location button forces the permission dialog, then starts location at once, whether
        // or not permission is granted.
        location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                iniper(true);
                // 定位
                LocationInfoUtil.getLocationInfo().setLocationListener(AddressChooseActivity.this);
                LocationInfoUtil.getLocationInfo().startLocation();
                ToastUtil.show(context, "正在获取您的位置...");
            }
        });


        // 城市选择listener
        cityTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择城市
                Intent i = new Intent(context, CityChooseActivityNew.class);
                // Request code 1; onActivityResult adds nothing, and the city update is handled in
                // onHttpHandle under the "CityChooseActivityNew" action.
                startActivityForResult(i, 1);
            }
        });

    }


    public void iniper(boolean force) {

        // The dialog appears only while coarse location is not granted. A click passes force =
        // true, so the stored "JJQX" flag, which defaults to true, only matters for other callers.
        if ((force || SharePreHelper.getInstance().getBoolean("JJQX" + Manifest.permission.ACCESS_COARSE_LOCATION, true)) && !AskPermissionUtils.hasPermissions(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // Authorize goes to handlePermission and Cancel only dismisses.
            new AlertDialog.Builder(this)
                    .setTitle("权限申请")
                    .setMessage("为了您能便捷地使用我行我宿，需要您同意我行我宿获取您的位置信息权限,用于搜索附近酒店使用。")
                    .setPositiveButton("授权", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            handlePermission();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create()
                    .show();

        }

    }

    /**
     * The callback given here does nothing; starting location after a grant goes through
     * permissionAskCallback in onRequestPermissionsResult.
     */
    private void handlePermission() {
        AskPermissionUtils.askPermission(this,
                new AskPermissionUtils.PermissionAskCallback() {

                    @Override
                    public void afterGettingPermission() {
                    }
                }, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION});
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        LogUtil.log("requestCode======" + requestCode);
        LogUtil.log("permissions======" + permissions);
        LogUtil.log("grantResults======" + grantResults);

        // Only AskPermissionUtils.REQUEST_CODE is handled here; other codes go to super. An empty
        // or null permissions array returns at once, and only the first entry is checked.
        switch (requestCode) {

            case AskPermissionUtils.REQUEST_CODE:
                if (permissions == null || permissions.length <= 0)
                    return;
                switch (permissions[0]) {

                    case Manifest.permission.ACCESS_FINE_LOCATION:
                    case Manifest.permission.ACCESS_COARSE_LOCATION:
                        // Passes permissionAskCallback, a listener that opens this app's system
                        // details settings, and a listener that does nothing.
                        AskPermissionUtils.handlePermissionRequest(permissions,
                                grantResults,
                                AddressChooseActivity.this,
                                permissionAskCallback,
                                new DialogInterface.OnClickListener() {

                                    public void onClick(
                                            DialogInterface dialog,
                                            int which) {
                                        Intent intent = new Intent(
                                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.setData(Uri
                                                .parse("package:"
                                                        + getPackageName()));
                                        startActivity(intent);
                                    }
                                },
                                new DialogInterface.OnClickListener() {

                                    public void onClick(
                                            DialogInterface dialog,
                                            int which) {
                                    }
                                });
                        break;

                    default:
                        break;
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions,
                        grantResults);
                break;
        }
    }

    /**
     * Registers this activity as the location listener again, then starts location.
     */
    AskPermissionUtils.PermissionAskCallback permissionAskCallback = new AskPermissionUtils.PermissionAskCallback() {

        @Override
        public void afterGettingPermission() {
            // 定位
            LocationInfoUtil.getLocationInfo().setLocationListener(AddressChooseActivity.this);
            LocationInfoUtil.getLocationInfo().startLocation();
            ToastUtil.show(context, "正在获取您的位置...");
        }
    };

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
    }

    /**
     * Builds a LatLng with lat first.
     */
    private LatLng locationString2LatLng(AreaData.ResultEntity.LocationEntity location) {
        return new LatLng(location.lat, location.lng);
    }


    /**
     * An empty city shows the failure text and keeps mCity. Otherwise mCity keeps the full name
     * and the label drops "市" and "特别行政区": "北京市" shows "北京". Location stops either way, so each
     * start gives one fix.
     */
    @Override
    public void getLocationSuccess(Location myLocation) {
        LogUtil.log(myLocation.city);
        if (myLocation.city.isEmpty()) {
            cityTextView.setText("定位失败，请重新定位...");
        } else {
            mCity = myLocation.city;
            cityTextView.setText(myLocation.city.replace("市", "").replace("特别行政区", ""));
        }
        LocationInfoUtil.getLocationInfo().stopLocation();
    }

    @Override
    public void getLocationError(Location locationError) {

        // Stopping here means a new attempt needs the location button.
        cityTextView.setText("定位失败，请重新定位...");
        LocationInfoUtil.getLocationInfo().stopLocation();

    }

    @Override
    public void initFragment() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Location is stopped only when initLocation has set locationInfo.
        if (locationInfo != null) {

            locationInfo.stopLocation();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // Place tab: the underline moves right, type becomes 1, the hotel box text is copied into
        // the place box and the place layout is shown.
        if (checkedId == mRbAddrPoint.getId()) {
            // 位置
            mTvSearchTxt.setVisibility(View.GONE);
            initViewLine(1);
            if (type == 2)
                type = 1;
            // 切换后，把数据带到另一个搜索中
            LogUtil.log("ddd" + addressEditText.getText().toString().trim());
            // setText fires MyTextWatcher at once, so a place search starts with the carried text.
            ZbEditText.setText(addressEditText.getText().toString().trim());

            mHotelLayout.setVisibility(View.GONE);
            mZbLayout.setVisibility(View.VISIBLE);
            mViewPriceLine.setVisibility(View.VISIBLE);
            mLlPrice.setVisibility(View.GONE);
        } else if (checkedId == mRbHotel.getId()) {
            // 酒店
            mTvSearchTxt.setVisibility(View.GONE);
            initViewLine(0);
            // Hotel tab: the reverse, with type 2 and the text copied back into the hotel box,
            // which starts a hotel search.
            if (type == 1)
                type = 2;
            // 切换后，把数据带到另一个搜索中
            LogUtil.log("ddd" + ZbEditText.getText().toString().trim());
            addressEditText.setText(ZbEditText.getText().toString().trim());
            mZbLayout.setVisibility(View.GONE);
            mHotelLayout.setVisibility(View.VISIBLE);
            mViewPriceLine.setVisibility(View.GONE);
            mLlPrice.setVisibility(View.GONE);
        }
        //选中之后清空listview的数据
        addressList.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void callback(JsonBean jsonBean, Object responseBean, C9HttpCode code, Object extra) {
        // Only SEARCHKEYHOTEL is handled. The progress bar hides on success and on error, and an
        // error shows the server's message.
        switch (code) {
            case SEARCHKEYHOTEL:
                dz_pro.setVisibility(View.GONE);
                // "00" marks success. A successful reply with a null responseBean leaves the list
                // unchanged.
                if ("00".equals(jsonBean.getErrorcode())) {
                    if (responseBean != null) {
                        // From here the field refers to the list delivered in responseBean, not the one
                        // created in assignViews. Later clear() calls act on this list.
                        addressList = (List<Hotel>) responseBean;
                        adapter.setData(addressList);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToolUtil.showToast(this, jsonBean.getMsg(), false);
                }
                break;
            default:
                break;
        }
    }
}
