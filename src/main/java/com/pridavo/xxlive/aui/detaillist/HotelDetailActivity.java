/*
 * Shows one hotel's detail page: a photo pager, facilities, tips, room types, nearby hotels, a map
 * with a walking route from the user, date selection and a share panel. onCreate builds the views,
 * the map and location, then initdata reads the intent and runData requests the hotel detail. The
 * detail response lands in callback, which fills the screen through showHoteldata, starts location
 * and requests the room list. A location fix either plans a walking route or just marks the hotel,
 * depending on the city. Nearly every handler reads the shared mhotel, and a Timer posts to a
 * Handler to advance the photo pager automatically.
 */
package com.pridavo.xxlive.aui.detaillist;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.ClipboardManager;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.adapter.HotelDetailSupportingAdapter;
import com.pridavo.xxlive.aui.adapter.LookPhotoDetailAdapter;
import com.pridavo.xxlive.aui.adapter.NewHotelDetailRoom.NewHotelDetailNearAdapter;
import com.pridavo.xxlive.aui.adapter.NewHotelDetailRoom.NewHotelDetailRoomTypeAdapter;
import com.pridavo.xxlive.aui.datechoose.DateChooseTicketActivity;
import com.pridavo.xxlive.aui.lookmap.LookMapActivity;
import com.pridavo.xxlive.aui.lookmap.WalkingRouteOverlay;
import com.pridavo.xxlive.base.AppManager;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.base.BaseApp;
import com.pridavo.xxlive.bean.JsonBean;
import com.pridavo.xxlive.bean.Location;
import com.pridavo.xxlive.bean.NearbyHotelMsg;
import com.pridavo.xxlive.bean.SearchData;
import com.pridavo.xxlive.bean.SupportingEntity;
import com.pridavo.xxlive.bean.hotel.Hotel;
import com.pridavo.xxlive.bean.housing.Roomtype;
import com.pridavo.xxlive.comon.API;
import com.pridavo.xxlive.dialog.NewDialog.NewDetaileDialog;
import com.pridavo.xxlive.dialog.ToolUtil;
import com.pridavo.xxlive.face.HttpCalllBackListener;
import com.pridavo.xxlive.net.C9HttpApi;
import com.pridavo.xxlive.net.C9HttpCode;
import com.pridavo.xxlive.utils.AskPermissionUtils;
import com.pridavo.xxlive.utils.DataCleanManager;
import com.pridavo.xxlive.utils.FormatUtil;
import com.pridavo.xxlive.utils.ImageLoadHelper;
import com.pridavo.xxlive.utils.LocationInfoUtil;
import com.pridavo.xxlive.utils.LogUtil;
import com.pridavo.xxlive.utils.ScreenUtil;
import com.pridavo.xxlive.utils.ShareDetailUtils;
import com.pridavo.xxlive.utils.StringUtil;
import com.pridavo.xxlive.utils.ToastUtil;
import com.pridavo.xxlive.view.BorderScrollView;
import com.pridavo.xxlive.view.MyListView;
import com.pridavo.xxlive.view.jazzypagerview.JazzyViewPager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HotelDetailActivity extends BaseActivity implements ViewPager.OnPageChangeListener, BorderScrollView.MyOnScrollChangedListener, LocationInfoUtil.LocationListener, OnGetRoutePlanResultListener, View.OnClickListener, HttpCalllBackListener {
    private MapView mMapView;
    private LocationInfoUtil locationInfo;
    /**
     * Created empty in initMap and overwritten with the latest fix in getLocationSuccess.
     */
    protected BDLocation bdLocation;
    /**
     * Marker icon cached by addMarker on its first call; later calls reuse it whatever resource id
     * they pass.
     */
    BitmapDescriptor bitmap;
    private BaiduMap mBaiDuMap;
    private RoutePlanSearch mSearch;
    /**
     * mLatlng is the hotel position, set in showHoteldata before location starts; location1 is the
     * user's fix from getLocationSuccess. onGetWalkingRouteResult needs both to pick a zoom from
     * their distance.
     */
    private LatLng mLatlng, location1;
    private JazzyViewPager mVpLookContent;
    private LookPhotoDetailAdapter adapter;
    private TextView mCountImgTxt, mPostionImgTxt, brief, mHotelNameTxt, mHotelAddressTxt, mHotelDistanceTxt;
    private TextView mHotelTotalScoreTxt, mRoomTypeCountTxt, mhotelIntroTxt, tvHotelRemark, mCheckoutDateTxt, mCheckinDateTxt, mCountDateTxt, mTitleTxt;
    private RelativeLayout mTitleLayout;
    private BorderScrollView mScrollView;
    private MyListView mMyRootTypeListView, mMyHotelNearListView;
    private NewHotelDetailRoomTypeAdapter mHotelDetailRoomTypeAdapter;
    private HotelDetailSupportingAdapter mHotelDetailSupportingAdapter;
    private NewHotelDetailNearAdapter mHotelDetailNearAdapter;
    private GridView mSupportingGridView;
    private RatingBar mRatingbar;
    private TextView mCommentNumTxt;
    private LinearLayout mCommentLin, brief_ly, mPhoneCallLine, hotel_intro_txt_ly, hotel_remark_ly;
    private RelativeLayout mDateChoose;
    private ImageView phone, loding_lookpoto;
    private NearbyHotelMsg mNearByHotel;
    private String className = getClass().getName();
    /**
     * Both action names are prefixed with the class name, registered with initReceiver in onCreate
     * and compared in onHttpHandle.
     */
    private String action_getHotelDetail = className + API.getHotelDetail;
    private String action_getNearbyHotel = className + API.getNearbyHotel;
    private Hotel mhotel;
    /**
     * The same list object is handed to LookPhotoDetailAdapter in initView, so changing it in
     * place and calling notifyDataSetChanged updates the pager. Its size also decides whether the
     * auto-advance timer runs.
     */
    private ArrayList<String> listUrls = new ArrayList<>();
    private int[] imgs = {R.id.star_level_img1, R.id.star_level_img2, R.id.star_level_img3, R.id.star_level_img4, R.id.star_level_img5};
    /**
     * Replaced by the room-list response in callback; a room item click passes it with the tapped
     * position to the dialog, so it must match the adapter order.
     */
    private ArrayList<Roomtype> roomList = new ArrayList<>();
    private ArrayList<Hotel> HotelNearList = new ArrayList<>();
    /**
     * Current pager index, shared by onPageSelected and the timer handler so auto-advance
     * continues from the page the user swiped to.
     */
    private int currentItem = 0;
    /**
     * Read by MyWalkingRouteOverlay; while true the overlay uses this app's start/end icons and
     * line color.
     */
    private Boolean useDefaultIcon = true;
    /**
     * Null when no auto-advance is scheduled; onResume replaces it, the nearby-hotel click and
     * onDestroy cancel it.
     */
    private Timer timer = null;
    /**
     * dateFormat gives the "MM-dd" labels; dateFormatYYYYMD gives the yyyy-MM-dd strings sent in
     * requests and stored in mSearchData.
     */
    private SimpleDateFormat dateFormat, dateFormatYMD, dateFormatYYYYMD;
    /**
     * isTicket picks between a single travelDate and a startDate/endDate range; the date chooser
     * result can switch it. isSelectDate comes from the intent and enables the date row.
     */
    private boolean isTicket = false, isSelectDate = true;
    private Date startDate, travelDate, endDate;
    private int isGrab = 0;
    /**
     * Request parameters copied from mhotel in initview and sent by RoomData and getNearbyHotel;
     * they stay empty strings until then.
     */
    private String checkin = "", price = "", checkout = "", cityName = "";
    private SearchData mSearchData;
    /**
     * When no hotel object was passed and where is "1", the detail is loaded from hotleid instead.
     */
    private String where, hotleid;
    private ImageView iv_share;
    private RelativeLayout mLlShareMore;
    private ImageView mIvShareWeixin, mIvSharePengyouquan, mIvShareQq, mIvShareQqzone, mIvShareSina,
            mIvShareSms, mIvShareCopy, mIvShareClose;
    private View supporting_line_id;

    @Override
    public void initFragment() {

    }

    /**
     * Called by LocationInfoUtil with a fix. Location is stopped after the first fix, so the route
     * is planned once. The city name loses every "市" before it is compared with the hotel's city,
     * e.g. "上海市" becomes "上海" and matches a hotel whose city is "上海".
     */
    @Override
    public void getLocationSuccess(Location location) {
        LogUtil.log("getLocationSuccess");
        bdLocation.setRadius(location.radius);
        bdLocation.setLatitude(location.latitude);
        bdLocation.setLongitude(location.longitude);
        // Stopping here keeps later fixes from starting more route searches.
        LocationInfoUtil.getLocationInfo().stopLocation();
        location1 = new LatLng(location.latitude, location.longitude);
        mhotel.getCityName();
        String locaCity = location.city.replace("市", "");
        if (locaCity.equals(mhotel.getCityName())) {// 当前城市为该酒店所属的城市,规划步行路线
            //进行路径规划
            PlanNode stNode = PlanNode.withLocation(location1);
            PlanNode enNode = PlanNode.withLocation(mLatlng);
            WalkingRoutePlanOption option = new WalkingRoutePlanOption();
            option.from(stNode);
            option.to(enNode);
            // The search is asynchronous; its result arrives in onGetWalkingRouteResult through
            // the listener set in onCreate.
            mSearch.walkingSearch((new WalkingRoutePlanOption())
                    .from(stNode)
                    .to(enNode));
        } else {//当前城市与该酒店所属的城市不一致
            // In another city no route is searched; the hotel is only marked and centered.
            showHotel(mLatlng);
        }
    }

    @Override
    public void getLocationError(Location location) {

    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
        // A missing result or any error is treated as "no route"; the first route line is drawn
        // only when the search succeeded.
        if (walkingRouteResult == null || SearchResult.ERRORNO.NO_ERROR != walkingRouteResult.error) {
            Toast.makeText(getApplicationContext(), "未搜索到结果", Toast.LENGTH_LONG).show();
            return;
        }
        // The info window shows the hotel name 80 pixels above the hotel point, the same label
        // showHotel uses.
        View view = View.inflate(this, R.layout.item_map_textview, null);
        TextView tv_look_map_text = (TextView) view.findViewById(R.id.tv_look_map_text);
        tv_look_map_text.setText(mhotel.getChnName());
        InfoWindow mInfoWindow = new InfoWindow(view, mLatlng, -80);
        mBaiDuMap.showInfoWindow(mInfoWindow);
        // The overlay also handles marker taps on the map.
        WalkingRouteOverlay overlay = new MyWalkingRouteOverlay(mBaiDuMap);
        mBaiDuMap.setOnMarkerClickListener(overlay);
        // Only the first route line of the result is drawn.
        overlay.setData(walkingRouteResult.getRouteLines().get(0));
        overlay.addToMap();
        overlay.zoomToSpan();
        // Straight-line distance in meters picks a fixed zoom: under 500 gives 16, under 2000
        // gives 14, under 10000 gives 12, under 20000 gives 10, and anything else 8. For example
        // 1200 m gives 14 and 15000 m gives 10.
        double dis = DistanceUtil.getDistance(mLatlng, location1);
        LogUtil.log("distance===" + dis);
        if (dis < 500) {
            mBaiDuMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(16).build()));
        } else if (dis >= 500 && dis < 2000) {
            mBaiDuMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(14).build()));
        } else if (dis >= 2000 && dis < 10000) {
            mBaiDuMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(12).build()));
        } else if (dis >= 10000 && dis < 20000) {
            mBaiDuMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(10).build()));
        } else {
            mBaiDuMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(8).build()));
        }
    }

    /**
     * Supplies the start and end marker icons and the route line color from resources while
     * useDefaultIcon is true; otherwise it returns null or 0.
     */
    private class MyWalkingRouteOverlay extends WalkingRouteOverlay {

        public MyWalkingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            if (useDefaultIcon) {
                return BitmapDescriptorFactory.fromResource(R.mipmap.map_start_icon);
            }
            return null;
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            if (useDefaultIcon) {
                return BitmapDescriptorFactory.fromResource(R.mipmap.map_end_icon);
            }
            return null;
        }

        @Override
        public int getLineColor() {
            if (useDefaultIcon) {
                return getResources().getColor(R.color.baidu_color);
            }
            return 0;
        }
    }

    /**
     * Only walking searches are started in this class; the other route callbacks exist because the
     * listener interface requires them.
     */
    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {

    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

    }

    /**
     * Handles the date row, which is registered in initview only when isSelectDate is true, and
     * the share panel buttons registered in initView.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_hotel_detail_date_choose:
                Date current = new Date();
                if (!isTicket) {
                    // getHours() above 4 means 05:00 or later. Then a startDate equal to yesterday
                    // moves to now and an endDate equal to today moves to tomorrow. For example at
                    // 10:00, a start of yesterday and an end of today become today and tomorrow
                    // before the chooser opens.
                    if (current.getHours() > 4) {
                        Calendar cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, -1); //得到前一天
                        Date mDateBefor = cal.getTime();
                        if (startDate.getYear() == mDateBefor.getYear()
                                && startDate.getMonth() == mDateBefor.getMonth()
                                && startDate.getDate() == mDateBefor.getDate()) {
                            startDate = current;
                        }
                        if (endDate.getYear() == current.getYear()
                                && endDate.getMonth() == current.getMonth()
                                && endDate.getDate() == current.getDate()) {
                            Calendar calNext = Calendar.getInstance();
                            calNext.add(Calendar.DAY_OF_MONTH, +1); //得到后一天
                            endDate = calNext.getTime();
                        }
                    }
                    Intent intent = new Intent(this, DateChooseTicketActivity.class);
                    intent.putExtra("isTicket", false);
                    intent.putExtra("startDate", startDate);
                    intent.putExtra("endDate", endDate);
                    // Request code 10 is matched in onActivityResult together with result code 2.
                    jumpForResult(intent, 10);
                } else {
                    // Ticket mode passes only the single travel date to the chooser.
                    Intent intent = new Intent(this, DateChooseTicketActivity.class);
                    intent.putExtra("isTicket", true);
                    intent.putExtra("travelDate", travelDate);
                    jumpForResult(intent, 10);
                }
                break;
            case R.id.iv_share_weixin:
                if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    shareContent(SHARE_MEDIA.WEIXIN);
                } else {
                    ToastUtil.CenterShow(this, "您还没有安装微信");
                }
                break;
            case R.id.iv_share_pengyouquan:
                // The circle share is gated on the same WEIXIN install check as the chat share.
                if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    shareContent(SHARE_MEDIA.WEIXIN_CIRCLE);
                } else {
                    ToastUtil.CenterShow(this, "您还没有安装微信");
                }

                break;
            case R.id.iv_share_qq:
                if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
                    shareContent(SHARE_MEDIA.QQ);
                } else {
                    ToastUtil.CenterShow(this, "您还没有安装QQ");
                }
                break;
            case R.id.iv_share_qqzone:
                if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
                    shareContent(SHARE_MEDIA.QZONE);
                } else {
                    ToastUtil.CenterShow(this, "您还没有安装QQ");
                }
                break;

            case R.id.iv_share_sina:
                // The SINA target is shared without an install check.
                shareContent(SHARE_MEDIA.SINA);
                break;

            case R.id.iv_share_sms:
                // The SMS composer opens only after the READ_SMS permission callback, with a text
                // that includes the current user's id; the panel then closes.
                AskPermissionUtils.askPermission(HotelDetailActivity.this, new AskPermissionUtils.PermissionAskCallback() {
                    @Override
                    public void afterGettingPermission() {
                        String SMSText = "悦途旅居预订酒店，给您尊贵体验，限时甩房。https://agent.example/h5/register/?parentId=" + BaseApp.getNewUser().getId();
                        Uri smsToUri = Uri.parse("smsto:");
                        Intent sendIntent = new Intent(Intent.ACTION_VIEW, smsToUri);
                        sendIntent.putExtra("subject ", "悦途旅居");
                        sendIntent.putExtra("sms_body", SMSText);
                        sendIntent.setType("vnd.android-dir/mms-sms");
                        // Request code 1002 is not matched by the date branch of onActivityResult;
                        // it is only forwarded to UMShareAPI there.
                        startActivityForResult(sendIntent, 1002);
                        startOpenAnimation(false);
                    }
                }, Manifest.permission.READ_SMS);
                break;

            case R.id.iv_share_copy:
                // 复制到粘贴板
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cmb.setText("悦途旅居预订酒店，给您尊贵体验，限时甩房。https://agent.example/h5/register/?parentId=" + BaseApp.getNewUser().getId());
                ToastUtil.show(HotelDetailActivity.this, "已复制");
                startOpenAnimation(false);
                break;
            case R.id.iv_share_close:
                startOpenAnimation(false);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the share SDK first, so share results are delivered even when the
        // date branch below does not match.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Only a date chooser result with result code 2 is handled; data is read without a null
        // check, so that result must carry an Intent.
        if (requestCode == 10 && resultCode == 2) {
            isTicket = data.getBooleanExtra("isTicket", false);
            if (!isTicket) {
                startDate = (Date) data.getSerializableExtra("startDate");
                endDate = (Date) data.getSerializableExtra("endDate");
            } else {
                travelDate = (Date) data.getSerializableExtra("travelDate");
            }
            // Labels and mSearchData are updated before the new room-list request is sent.
            handleUI();
            mHotelDetailRoomTypeAdapter.setHotel(mhotel);
            // The room list is requested again for the newly chosen yyyy-MM-dd dates. It is
            // emptied right after the request, with the count shown as 0, and the response later
            // replaces roomList in callback.
            RunRoomList("" + mhotel.getId(), dateFormatYYYYMD.format(startDate), dateFormatYYYYMD.format(endDate));
            roomList.clear();
            mRoomTypeCountTxt.setText("本店客房(0)");
            mHotelDetailRoomTypeAdapter.SetDate(roomList);
            mHotelDetailRoomTypeAdapter.setStar_level("" + mhotel.getStarLevel());
            mHotelDetailRoomTypeAdapter.setHotel(mhotel);
            mHotelDetailRoomTypeAdapter.setmSearchData(mSearchData);
            mHotelDetailRoomTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Refreshes the date labels and the night count. Range mode also writes both dates into
     * mSearchData, so room dialogs and nearby-hotel navigation carry them; mSearchData is
     * dereferenced there without a check and must be present.
     */
    private void handleUI() {
        if (isTicket) {
            mCheckinDateTxt.setText(dateFormat.format(travelDate));
            if (mSearchData != null) {
                if (mSearchData.checkDay == 0) {
                    mCountDateTxt.setText("1 晚");
                } else {
                    mCountDateTxt.setText(mSearchData.checkDay + " " + " 晚");
                }
            }
        } else {
            mCheckinDateTxt.setText(dateFormat.format(startDate));
            mCheckoutDateTxt.setText(dateFormat.format(endDate));
            mSearchData.checkin_date = dateFormatYYYYMD.format(startDate);
            mSearchData.checkout_date = dateFormatYYYYMD.format(endDate);
            // Whole days from integer division of the millisecond gap: 36 hours gives 1 and 12
            // hours gives 0. Zero is shown as "1 晚".
            int checkDay = (int) ((endDate.getTime() - startDate.getTime()) / (1000 * 60 * 60 * 24));
            if (checkDay == 0) {
                mCountDateTxt.setText("1 晚");
            } else {
                mCountDateTxt.setText(checkDay + " " + " 晚");
            }

        }

    }


    /**
     * Fills the screen from mhotel and does nothing while it is null. It runs each time a detail
     * response arrives.
     */
    private void showHoteldata() {
        if (mhotel != null) {
            double longitude = Double.valueOf(mhotel.getLongitude());
            double latitude = Double.valueOf(mhotel.getLatitude());
            mLatlng = new LatLng(latitude, longitude);
            // Location starts only after mLatlng is set, because getLocationSuccess and the route
            // result both use the hotel point.
            locationInfo.startLocation();
            if (mhotel.getAddress() != null) {
                mHotelAddressTxt.setText(mhotel.getAddress());
            }
            if (mhotel.getTotalScore() != null) {
                mHotelTotalScoreTxt.setText(mhotel.getTotalScore() + "");
            }
            if (mhotel.getHotelIntro() == null || "".equals(mhotel.getHotelIntro())) {
                brief_ly.setVisibility(View.GONE);
            } else {
                brief_ly.setVisibility(View.VISIBLE);
                brief.setText(mhotel.getHotelIntro());
            }
            // Scores in (0, 5] are shown with a step of 0.1. Above 5 the step becomes score/5,
            // e.g. 8.0 gives a step of 1.6, and the raw score is still passed as the rating. Zero
            // or negative scores leave the bar unchanged.
            if (mhotel.getTotalScore() != null) {
                double scoreNum = Double.valueOf(mhotel.getTotalScore());
                if (scoreNum > 0 && scoreNum <= 5) {
                    mRatingbar.setStepSize((float) 0.1);
                    mRatingbar.setRating(Float.valueOf(mhotel.getTotalScore() + ""));
                } else if (scoreNum > 5) {
                    mRatingbar.setStepSize(Float.valueOf(scoreNum / 5 + ""));
                    mRatingbar.setRating(Float.valueOf(mhotel.getTotalScore() + ""));
                }
            }
            if (mhotel.getChnName() != null) {
                mHotelNameTxt.setText(mhotel.getChnName());
                mTitleTxt.setText(mhotel.getChnName());
            }
            if (mhotel.getHotelCommentsCount() != null) {
                mCommentNumTxt.setText(mhotel.getHotelCommentsCount() + "条评论>");
            }
            // Distances of 1000 or more are divided by 1000.0 and shown in km, e.g. 2350 becomes
            // 2.35 before StringRedAll with 2; smaller values are shown as meters.
            if (mhotel.getJuli() != null) {
                if (mhotel.getJuli() >= 1000) {
                    double dis = mhotel.getJuli() / 1000.0;
                    mHotelDistanceTxt.setText("距您  " + StringUtil.StringRedAll(dis + "", 2) + "km");
                } else {

                    mHotelDistanceTxt.setText("距您  " + mhotel.getJuli() + "m");
                }
            }
            mhotel.getCheckDay();
            if (mSearchData != null) {
                if (mSearchData.checkDay == 0) {
                    mCountDateTxt.setText("1 晚");
                } else {
                    mCountDateTxt.setText(mSearchData.checkDay + " " + " 晚");
                }
            }
            // Each facility flag adds an entry only when it equals 1; null or any other value
            // skips it. With no entries the divider is hidden and the adapter is left as it was.
            List<SupportingEntity> mSupportingList = new ArrayList<SupportingEntity>();
            supporting_line_id.setVisibility(View.VISIBLE);
            if (mhotel.getHasWifi() != null && mhotel.getHasWifi() == 1) {
                mSupportingList.add(new SupportingEntity("免费WiFi", R.mipmap.jiudianxiangqing_wifi));
            }
            if (mhotel.getHasPark() != null && mhotel.getHasPark() == 1) {
                mSupportingList.add(new SupportingEntity("停车场", R.mipmap.jiudianxiangqing_bath));
            }
            if (mhotel.getHasNet() != null && mhotel.getHasNet() == 1) {
                mSupportingList.add(new SupportingEntity("免费有限宽带", R.mipmap.youxianwifi));
            }
            if (mSupportingList.size() > 0) {
                mHotelDetailSupportingAdapter.SetDate(mSupportingList);
            } else {
                supporting_line_id.setVisibility(View.GONE);
            }
            if (mhotel.getLiveTips() == null || "".equals(mhotel.getLiveTips())) {
                hotel_intro_txt_ly.setVisibility(View.GONE);
            } else {
                hotel_intro_txt_ly.setVisibility(View.VISIBLE);
                mhotelIntroTxt.setText(mhotel.getLiveTips());
            }
            if (mhotel.getRemark() == null || "".equals(mhotel.getRemark())) {
                hotel_remark_ly.setVisibility(View.GONE);
            } else {
                hotel_remark_ly.setVisibility(View.VISIBLE);
                tvHotelRemark.setText(mhotel.getRemark());
            }
            // The pager list is replaced by the hotel images. With more than one image the timer
            // starts, first ticking after 3 s and then every 2 s. Without images, a single
            // appearance URL is used, and with neither the loading image shows and the counter is
            // blank.
            if (mhotel.getHotelImgs() != null && mhotel.getHotelImgs().size() > 0) {
                if (listUrls.size() > 0) {
                    listUrls.clear();
                }
                for (int i = 0; i < mhotel.getHotelImgs().size(); i++) {
                    listUrls.add(mhotel.getHotelImgs().get(i).getImgUrl());
                }
                adapter.notifyDataSetChanged();
                if (listUrls.size() > 1) {
                    timer = new Timer();
                    timer.schedule(new RequestTimerTask(), 3000, 2000);
                }
                mPostionImgTxt.setText("1");
                mCountImgTxt.setText("/" + listUrls.size());
            } else if (!TextUtils.isEmpty(mhotel.getAppearance())) {
                if (!TextUtils.isEmpty(mhotel.getAppearance()) && listUrls.size() > 0) {
                    listUrls.clear();
                }
                listUrls.add(mhotel.getAppearance());
                mPostionImgTxt.setText("1");
                mCountImgTxt.setText("/" + 1);
            } else {
                loding_lookpoto.setVisibility(View.VISIBLE);
                mPostionImgTxt.setText("");
                mCountImgTxt.setText("");
            }

        }
    }

    /**
     * 网络请求返回
     */
    @Override
    public void callback(JsonBean jsonBean, Object responseBean, C9HttpCode code, Object extra) {
        // Dispatches on the request code; an errorcode of "00" means success, and any other code
        // shows the server message as a toast.
        switch (code) {
            case GETHOTELDETAIL:
                if ("00".equals(jsonBean.getErrorcode())) {
                    mhotel = (Hotel) responseBean;
                    // extra is the where value passed to getHotelDetail. Value 1 means the page
                    // was opened by id with no hotel object. Missing dates are then filled from
                    // mSearchData, srprice is set to 10000, and initview plus the nearby search
                    // run now, because runData could not run them earlier.
                    int where = Integer.parseInt(extra + "");
                    if (where == 1) {
                        if (mhotel.getChcekin() == null) {
                            mhotel.setChcekin(mSearchData.checkin_date);
                        }
                        if (mhotel.getCheckout() == null) {
                            mhotel.setCheckout(mSearchData.checkout_date);
                        }
                        mhotel.setSrprice(10000);
                        initview();
                        getNearbyHotel();
                    }
                    // The photo adapter gets the hotel before showHoteldata changes listUrls.
                    adapter.setMhotel(mhotel);
                    showHoteldata();

                    // Rooms are requested only after the detail, so the id and the price, checkin
                    // and checkout fields set by initview are available.
                    RoomData(mhotel.getId() + "");
                } else {
                    ToolUtil.showToast(this, jsonBean.getMsg(), false);
                }
                break;
            case SEARCH:
                if ("00".equals(jsonBean.getErrorcode())) {
                    // HotelNearList must stay in the same order as the nearby adapter, because the
                    // item click reads it by position. A null responseBean clears the list without
                    // touching the adapter.
                    HotelNearList.clear();
                    if (responseBean != null) {
                        ArrayList<Hotel> list = (ArrayList<Hotel>) responseBean;
                        HotelNearList.addAll(list);
                        mHotelDetailNearAdapter.SetDate(list);
                    }
                } else {
                    ToolUtil.showToast(this, jsonBean.getMsg(), false);
                }
                break;
            case GETHOTELROOMLIST:
                if ("00".equals(jsonBean.getErrorcode())) {
                    if (responseBean != null) {
                        // roomList is replaced by the response object itself, so the count label,
                        // the adapter and the room-click dialog all read the same list.
                        roomList = (ArrayList<Roomtype>) responseBean;
                        mRoomTypeCountTxt.setText("本店客房(" + roomList.size() + ")");
                        mHotelDetailRoomTypeAdapter.SetDate(roomList);
                        mHotelDetailRoomTypeAdapter.setStar_level(mhotel.getStarLevel()+"");
                        mHotelDetailRoomTypeAdapter.setHotel(mhotel);
                        mHotelDetailRoomTypeAdapter.setmSearchData(mSearchData);
                    }
                } else {
                    ToolUtil.showToast(this, jsonBean.getMsg(), false);
                }
                break;
        }
    }

    /**
     * Order matters. The map SDK is initialized before setContentView because the layout contains
     * a MapView. The adapters are created before initView attaches them. initMap needs mMapView
     * from initView, and initdata runs last because it uses the views and the location helper.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        SDKInitializer.initialize(getApplicationContext());
        mSearch = RoutePlanSearch.newInstance();
        mSearch.setOnGetRoutePlanResultListener(this);
        setContentView(R.layout.activity_details_layout);
        initReceiver(new String[]{action_getHotelDetail, action_getNearbyHotel});
        mHotelDetailRoomTypeAdapter = new NewHotelDetailRoomTypeAdapter(this);
        mHotelDetailSupportingAdapter = new HotelDetailSupportingAdapter(this);
        mHotelDetailNearAdapter = new NewHotelDetailNearAdapter(this);
        initView();
        initMap();
        initdata();
    }

    /**
     * All three dates start at the current time; initview may move endDate to tomorrow. The extras
     * read here include the SearchData under "SEARTCHDATA" and the Hotel under "HOTELDATA".
     */
    private void initdata() {
        dateFormat = new SimpleDateFormat("MM-dd");
        dateFormatYMD = new SimpleDateFormat("yy-MM-dd");
        dateFormatYYYYMD = new SimpleDateFormat("yyyy-MM-dd");
        startDate = new Date();
        travelDate = new Date();
        endDate = new Date();
        if (getIntent() != null) {
            mSearchData = (SearchData) getIntent().getExtras().getSerializable("SEARTCHDATA");
            isSelectDate = getIntent().getBooleanExtra("isSelectDate", true);
            isGrab = getIntent().getIntExtra("isGrab", 0);
            mhotel = (Hotel) getIntent().getSerializableExtra("HOTELDATA");
            where = getIntent().getStringExtra("where");
            hotleid = getIntent().getStringExtra("hotleid");
        }
        initview();
        runData();
    }

    /**
     * Copies the hotel's price, city and dates into the request fields and shows the dates
     * reformatted from yyyy-MM-dd to MM月dd日. It runs from initdata and again from callback when
     * the page was opened by id.
     */
    private void initview() {

        if (mhotel != null) {
            price = mhotel.getSrprice() + "";
            if (mhotel.getSsCity() != null) {
                cityName = mhotel.getSsCity();
            }
            if (mhotel.getChcekin() != null) {
                checkin = mhotel.getChcekin();
            }
            if (mhotel.getCheckout() != null) {
                checkout = mhotel.getCheckout();
            }
            // With date selection enabled the row becomes clickable and endDate defaults to
            // tomorrow.
            if (isSelectDate) {
                mDateChoose.setOnClickListener(this);
                Calendar cal = Calendar.getInstance();
                cal.add(Calendar.DAY_OF_MONTH, 1); //得到后一天
                endDate = cal.getTime();
            }
            if (mhotel.getChcekin() != null) {
                mCheckinDateTxt.setText(FormatUtil.formatTime(mhotel.getChcekin(), "yyyy-MM-dd", "MM月dd日"));
            }
            if (mhotel.getCheckout() != null) {
                mCheckoutDateTxt.setText(FormatUtil.formatTime(mhotel.getCheckout(), "yyyy-MM-dd", "MM月dd日"));
            }

        }

    }

    /**
     * With a hotel object, the detail is fetched by its id with where 0 and the nearby search
     * starts at once. Otherwise, only where "1" triggers a fetch by hotleid with where 1, showing
     * the raw search dates meanwhile. In any other case nothing is requested.
     */
    private void runData() {

        if (mhotel != null) {
            getHotelDetail(mhotel.getId() + "", 0);
            getNearbyHotel();

        } else {
            if (where != null && "1".equals(where)) {//按酒店id查询
                getHotelDetail(hotleid, 1);
                mCheckinDateTxt.setText(mSearchData.checkin_date);
                mCheckoutDateTxt.setText(mSearchData.checkout_date);

            }

        }
    }

    /**
     * Finds every view and attaches the adapters and listeners; the shared listUrls list goes to
     * the photo adapter here.
     */
    private void initView() {
        mMapView = (MapView) findViewById(R.id.bmapView);
        mVpLookContent = (JazzyViewPager) findViewById(R.id.vp_look_content);
        supporting_line_id = findViewById(R.id.supporting_line_id);
        mVpLookContent.setTransitionEffect(JazzyViewPager.TransitionEffect.Standard);
        // Keeps one page on each side of the current photo alive.
        mVpLookContent.setOffscreenPageLimit(1);
        adapter = new LookPhotoDetailAdapter(mVpLookContent, HotelDetailActivity.this, listUrls);
        mVpLookContent.setAdapter(adapter);
        mVpLookContent.setOnPageChangeListener(HotelDetailActivity.this);
        adapter.setResult(true);
        mCountImgTxt = (TextView) findViewById(R.id.count_img_txt);
        mPostionImgTxt = (TextView) findViewById(R.id.postion_img_txt);
        brief_ly = (LinearLayout) findViewById(R.id.brief_ly);
        hotel_intro_txt_ly = (LinearLayout) findViewById(R.id.hotel_intro_txt_ly);
        hotel_remark_ly = (LinearLayout) findViewById(R.id.hotel_remark_ly);
        brief = (TextView) findViewById(R.id.brief);
        mHotelNameTxt = (TextView) findViewById(R.id.hotel_name_txt);
        mHotelAddressTxt = (TextView) findViewById(R.id.hotel_address_txt);
        mHotelDistanceTxt = (TextView) findViewById(R.id.distance_txt);
        mHotelTotalScoreTxt = (TextView) findViewById(R.id.total_score_txt);
        mhotelIntroTxt = (TextView) findViewById(R.id.hotel_intro_txt);
        mCheckoutDateTxt = (TextView) findViewById(R.id.checkout_date_txt);
        mCheckinDateTxt = (TextView) findViewById(R.id.checkin_date_txt);
        mCountDateTxt = (TextView) findViewById(R.id.count_date_txt);
        mRoomTypeCountTxt = (TextView) findViewById(R.id.room_type_count_txt);
        mMyRootTypeListView = (MyListView) findViewById(R.id.room_type_list_view);
        mMyHotelNearListView = (MyListView) findViewById(R.id.nearby_hotel_list_view);
        mSupportingGridView = (GridView) findViewById(R.id.supporting_grid_view);
        mPhoneCallLine = (LinearLayout) findViewById(R.id.phone_line);
        phone = (ImageView) findViewById(R.id.phone);
        mTitleLayout = (RelativeLayout) findViewById(R.id.title_layout_id);
        mScrollView = (BorderScrollView) findViewById(R.id.scrollview_id);
        mScrollView.setOnScrollChangedListener(HotelDetailActivity.this);
        mTitleTxt = (TextView) findViewById(R.id.tv_title);
        tvHotelRemark = (TextView) findViewById(R.id.hotel_remark);
        mCommentNumTxt = (TextView) findViewById(R.id.commentnum_txt);
        mRatingbar = (RatingBar) findViewById(R.id.score_ratingbar);
        mDateChoose = (RelativeLayout) findViewById(R.id.rl_hotel_detail_date_choose);
        findViewById(R.id.imgV_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.gc();
                finish();

            }
        });
        mTitleTxt.setVisibility(View.GONE);
        loding_lookpoto = (ImageView) findViewById(R.id.loding_lookpoto);
        phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with the number filled in; nothing happens
                // without a non-empty telephone.
                if (mhotel != null && mhotel.getTelephone() != null && !TextUtils.isEmpty(mhotel.getTelephone())) {
                    String phone_num = mhotel.getTelephone();
                    Intent intent = new Intent(
                            Intent.ACTION_DIAL, Uri.parse("tel:"
                            + phone_num));
                    startActivity(intent);
                }
            }
        });
        mPhoneCallLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mhotel != null && mhotel.getTelephone() != null && !TextUtils.isEmpty(mhotel.getTelephone())) {
                    String phone_num = mhotel.getTelephone();
                    Intent intent = new Intent(
                            Intent.ACTION_DIAL, Uri.parse("tel:"
                            + phone_num));
                    startActivity(intent);
                }
            }
        });
        mMyRootTypeListView.setAdapter(mHotelDetailRoomTypeAdapter);
        mSupportingGridView.setAdapter(mHotelDetailSupportingAdapter);
        mMyHotelNearListView.setAdapter(mHotelDetailNearAdapter);
        // Stops the photo timer, finishes this page and opens a new one for the tapped hotel. The
        // search dates, price, city, nights and star level are copied into that hotel, and its id
        // into mSearchData, which must be present.
        mMyHotelNearListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (timer != null) {
                    timer.cancel();
                    timer.purge();
                    timer = null;
                }
                finish();
                String hotelId = HotelNearList.get(i).getId() + "";
                Hotel mhotel = HotelNearList.get(i);
                Intent intent = new Intent(HotelDetailActivity.this, HotelDetailActivity.class);
                mhotel.setChcekin(mSearchData.checkin_date);
                mhotel.setCheckout(mSearchData.checkout_date);
                mhotel.setSrprice(mSearchData.price);
                mhotel.setSsCity(mSearchData.city);
                mhotel.setCheckDay(mSearchData.checkDay);
                mhotel.setSrstar_level(mSearchData.star_level);
                mSearchData.hotel_id = hotelId;
                Bundle b = new Bundle();
                b.putSerializable("HOTELDATA", mhotel);
                b.putSerializable("SEARTCHDATA", mSearchData);
                intent.putExtras(b);

                startActivity(intent);
            }
        });
        // The dialog receives the whole room list, the hotel and the tapped position.
        mMyRootTypeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                NewDetaileDialog dialog = new NewDetaileDialog(HotelDetailActivity.this);
                dialog.setmSearchData(mSearchData);
                dialog.show(roomList, mhotel, i);
                dialog.show();
            }
        });
        mCommentLin = (LinearLayout) findViewById(R.id.left_layout_id);
        mCommentLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HotelDetailActivity.this, HotelCommentActivity.class);
                intent.putExtra("hotel_id", mhotel.getId() + "");
                startActivity(intent);
            }
        });
        iv_share = (ImageView) findViewById(R.id.iv_share);
        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share();
            }
        });
        //分享
        mLlShareMore = (RelativeLayout) findViewById(R.id.rl_share_more);
        // All share buttons are routed to onClick.
        mIvShareWeixin = (ImageView) findViewById(R.id.iv_share_weixin);
        mIvSharePengyouquan = (ImageView) findViewById(R.id.iv_share_pengyouquan);
        mIvShareQq = (ImageView) findViewById(R.id.iv_share_qq);
        mIvShareQqzone = (ImageView) findViewById(R.id.iv_share_qqzone);
        mIvShareSina = (ImageView) findViewById(R.id.iv_share_sina);
        mIvShareSms = (ImageView) findViewById(R.id.iv_share_sms);
        mIvShareCopy = (ImageView) findViewById(R.id.iv_share_copy);
        mIvShareClose = (ImageView) findViewById(R.id.iv_share_close);
        mIvShareClose.setOnClickListener(this);
        mIvShareWeixin.setOnClickListener(this);
        mIvSharePengyouquan.setOnClickListener(this);
        mIvShareQq.setOnClickListener(this);
        mIvShareQqzone.setOnClickListener(this);
        mIvShareSina.setOnClickListener(this);
        mIvShareSms.setOnClickListener(this);
        mIvShareCopy.setOnClickListener(this);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press starts the share panel's closing animation if the panel is visible, then
        // always finishes the activity.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (mLlShareMore.getVisibility() == View.VISIBLE) {
                mLlShareMore.setVisibility(View.VISIBLE);
                startOpenAnimation(false);
            }
            System.gc();

            finish();
        }
        return false;
    }

    /**
     * LocationInfoUtil is a shared instance; this activity becomes its listener and receives fixes
     * in getLocationSuccess.
     */
    private void initMap() {
        locationInfo = LocationInfoUtil.getLocationInfo();
        locationInfo.initLocationor();
        locationInfo.setLocationListener(this);
        mBaiDuMap = mMapView.getMap();
        bdLocation = new BDLocation();
        mMapView.showZoomControls(false);
        mBaiDuMap.getUiSettings().setCompassEnabled(false);
        mBaiDuMap.setMyLocationEnabled(true);
        mBaiDuMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A map tap opens the full map page with the hotel's name, address, coordinates
                // and the search city; nothing opens before mhotel exists.
                Intent intent = new Intent(HotelDetailActivity.this, LookMapActivity.class);
                if (mhotel != null) {
                    intent.putExtra("HOTELNAME", mhotel.getChnName());
                    intent.putExtra("ADDRESS", mhotel.getAddress());
                    intent.putExtra("LATITUDE", Double.valueOf(mhotel.getLatitude()));
                    intent.putExtra("LONGITUDE", Double.valueOf(mhotel.getLongitude()));
                    intent.putExtra("CITY",mSearchData.city);
                    startActivity(intent);
                }
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }
        });
        showZoom(false);
    }

    /**
     * Marks the hotel with the end icon, labels it and animates the map to it at zoom 16.
     */
    private void showHotel(LatLng latLng) {
        addMarker(latLng, R.mipmap.map_end_icon);
        View view = View.inflate(this, R.layout.item_map_textview, null);
        TextView tv_look_map_text = (TextView) view.findViewById(R.id.tv_look_map_text);
        tv_look_map_text.setText(mhotel.getChnName());
        InfoWindow mInfoWindow = new InfoWindow(view, latLng, -80);
        mBaiDuMap.showInfoWindow(mInfoWindow);
        moveToCenter(latLng);
    }

    public void moveToCenter(LatLng latLng) {
        MapStatusUpdate msUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(16).build());
        mBaiDuMap.animateMapStatus(msUpdate);
    }

    public void showZoom(boolean isVisible) {
        if (mMapView != null) {
            mMapView.showZoomControls(isVisible);
        }
    }

    /**
     * Forwards the lifecycle to MapView and clears the caches. With more than one photo the old
     * timer is cancelled before a new one is made, so only one auto-advance runs; the first tick
     * comes after 2 s.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
        DataCleanManager.clearAllCache(this);
        ImageLoadHelper.getImageLoader().clearMemoryCache();
        ImageLoadHelper.getImageLoader().clearDiscCache();
        if (listUrls.size() > 1) {
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            timer.schedule(new RequestTimerTask(), 2000, 2000);
        }

    }

    @Override
    public void onHttpHandle(String action, String result) {
        // An empty result only dismisses the progress dialog and returns.
        if (TextUtils.isEmpty(result)) {
            dismissDialogProgress();
            return;
        }
        if (action.equals(action_getHotelDetail)) {

        } else if (action.equals(action_getNearbyHotel)) {

        }
    }

    private void getHotelDetail(String hotelId, int where) {
        // where travels as the extra argument and comes back unchanged in callback, which uses it
        // to choose the by-id path.
        C9HttpApi.runHttpApi(this, this, null, true, where, C9HttpCode.GETHOTELDETAIL, hotelId);
    }

    private void RoomData(String hotel_id) {
        // Uses the checkin and checkout fields set by initview.
        C9HttpApi.runHttpApi(this, this, null, true, null, C9HttpCode.GETHOTELROOMLIST, hotel_id, price, checkin, checkout);
    }

    private void RunRoomList(String hotel_id, String checkin, String checkout) {
        // Takes the dates chosen in the date chooser instead of the fields; price still comes from
        // the field.
        C9HttpApi.runHttpApi(this, this, null, true, null, C9HttpCode.GETHOTELROOMLIST, hotel_id, price, checkin, checkout);
    }

    private void getNearbyHotel() {
        // Sends the hotel's coordinates, star level, price and dates plus cityName; mhotel must be
        // non-null. The response comes back in callback under SEARCH.
        C9HttpApi.runHttpApi(this, this, null, true, null, C9HttpCode.SEARCH, mhotel.getLongitude() + "", mhotel.getLatitude() + "", mhotel.getSrstar_level() + "", mhotel.getSrprice() + "", mhotel.getChcekin(), mhotel.getCheckout(), "0", "5", "", "1", "", cityName, "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer so no tick posts to the Handler after destruction, then releases the
        // map view and the route search.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        if (mSearch != null) {
            mSearch.destroy();
        }
        if (listUrls.size() > 0) {
            listUrls.clear();
        }
        DataCleanManager.clearAllCache(this);
        System.gc();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void addMarker(LatLng centerPoint, int resId) {
        // Only the first resId is turned into a bitmap; every later marker reuses it.
        if (bitmap == null) {
            bitmap = BitmapDescriptorFactory.fromResource(resId);
        }
        MarkerOptions option = new MarkerOptions()
                .position(centerPoint)
                .icon(bitmap);
        mBaiDuMap.addOverlay(option);
    }


    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
        // Keeps the shared index in step with manual swipes; the label is 1-based, so page 0 shows
        // "1".
        currentItem = i;
        mPostionImgTxt.setText("");
        mPostionImgTxt.setText((currentItem + 1) + "");
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * At the top, the title bar becomes transparent and the title is hidden; at the bottom, the
     * bar gets the main color and the title shows.
     */
    @Override
    public void onScrollTop() {
        mTitleLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
        mTitleTxt.setVisibility(View.GONE);
    }

    @Override
    public void onScrollBottom() {
        mTitleLayout.setBackgroundColor(getResources().getColor(R.color.main_color));
        mTitleTxt.setVisibility(View.VISIBLE);
    }

    @Override
    public void onScrollChanged(int x, int y, int oldx, int oldy) {
        // Scrolling down past half the pager's height colors the bar; scrolling up above half the
        // pager's bottom edge clears it. For example, with a pager 600 px tall at the top, the
        // switch happens at 300 px in both directions.
        if (y >= oldy) {
            if (mScrollView.getScrollY() > mVpLookContent.getHeight() / 2) {
                mTitleLayout.setBackgroundColor(getResources().getColor(R.color.main_color));
                mTitleTxt.setVisibility(View.VISIBLE);
            }
        } else if (mScrollView.getScrollY() < mVpLookContent.getBottom() / 2) {
            mTitleLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
            mTitleTxt.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the Timer thread, so it only posts a message and leaves view changes to the Handler.
     */
    class RequestTimerTask extends TimerTask {
        public void run() {
            Message msg = new Message();
            msg.what = 1;
            handler.sendMessage(msg);
        }
    }

    /**
     * Built during construction on the main thread, so handleMessage runs there. While the
     * activity is in the foreground, each tick advances one page and wraps to 0 after the last,
     * clearing the caches on the wrap; with 3 photos the index goes 0, 1, 2, 0. Otherwise the
     * caches are cleared and the timer is cancelled until onResume starts a new one.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if (HotelDetailActivity.this != null && ScreenUtil.isForeground(HotelDetailActivity.this, className)) {
                currentItem++;
                if (currentItem >= listUrls.size()) {
                    ImageLoadHelper.getImageLoader().clearDiscCache();
                    ImageLoadHelper.getImageLoader().clearMemoryCache();
                    DataCleanManager.clearAllCache(HotelDetailActivity.this);
                    currentItem = 0;
                }
                LogUtil.log("currentItem1===" + currentItem);
                mPostionImgTxt.setText(currentItem + 1 + "");
                mVpLookContent.setCurrentItem(currentItem);
            } else {
                ImageLoadHelper.getImageLoader().clearDiscCache();
                ImageLoadHelper.getImageLoader().clearMemoryCache();
                if (timer != null) {
                    timer.cancel();
                }
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        // At TRIM_MEMORY_MODERATE or higher, every page view is removed from the photo pager.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
            LogUtil.log("onTrimMemoryonTrimMemoryonTrimMemoryonTrimMemory");
            clearAllWidgetPages();
        }
    }
    public void clearAllWidgetPages() {
        mVpLookContent.removeAllViews();
    }

    /**
     * 分享
     */
    public void share() {
        // On API 23 and above the permission list is requested with code 123 each time the share
        // button is pressed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] PERMISSIONS_STORAGE = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.CALL_PHONE,
                    Manifest.permission.READ_LOGS,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.SET_DEBUG_APP,
                    Manifest.permission.SYSTEM_ALERT_WINDOW,
                    Manifest.permission.GET_ACCOUNTS,
                    Manifest.permission.WRITE_APN_SETTINGS};


            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, 123);
        }

        // The panel opens only from INVISIBLE; in any other state the button closes it.
        if (mLlShareMore.getVisibility() == View.INVISIBLE) {
            mLlShareMore.setVisibility(View.VISIBLE);
            // 更多 打开分享
            startOpenAnimation(true);
        } else {
            // 更多 关闭分享
            startOpenAnimation(false);
        }
    }

    /**
     * 分享内容
     */
    public void shareContent(SHARE_MEDIA mShareMedia) {
        // Opens the share for the chosen target, then closes the panel.
        ShareDetailUtils.openShare(this, mShareMedia, new Handler());
        startOpenAnimation(false);
    }

    /**
     * 分享向上 动画
     */
    private void startOpenAnimation(boolean Open) {

        // Opening reveals only the first icon; each later icon is started from the previous icon's
        // animation end in startTranstateAnimation. Closing disables the panel, slides all seven
        // icons down and fades the panel over 600 ms. At the end the panel is enabled again and
        // the panel and every icon are made INVISIBLE, ready for the next open.
        if (Open) {
            if (mIvShareWeixin.getVisibility() == View.INVISIBLE) {
                mIvShareWeixin.setVisibility(View.VISIBLE);
                startTranstateAnimation(mIvShareWeixin, true, 2);
            }
        } else {
            mLlShareMore.setEnabled(false);
            startTranstateAnimation(mIvShareWeixin, false, 2);
            startTranstateAnimation(mIvSharePengyouquan, false, 2);
            startTranstateAnimation(mIvShareQq, false, 2);
            startTranstateAnimation(mIvShareQqzone, false, 2);
            startTranstateAnimation(mIvShareSina, false, 4);
            startTranstateAnimation(mIvShareSms, false, 4);
            startTranstateAnimation(mIvShareCopy, false, 4);
            // 整体 消失动画
            AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
            alphaAnimation.setDuration(600);
            alphaAnimation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mLlShareMore.setEnabled(true);
                    mLlShareMore.setVisibility(View.INVISIBLE);
                    mIvShareWeixin.setVisibility(View.INVISIBLE);
                    mIvSharePengyouquan.setVisibility(View.INVISIBLE);
                    mIvShareQq.setVisibility(View.INVISIBLE);
                    mIvShareQqzone.setVisibility(View.INVISIBLE);
                    mIvShareSina.setVisibility(View.INVISIBLE);
                    mIvShareSms.setVisibility(View.INVISIBLE);
                    mIvShareCopy.setVisibility(View.INVISIBLE);
                }
            });
            mLlShareMore.startAnimation(alphaAnimation);
        }
    }

    /**
     * 分享平移动画
     */
    private void startTranstateAnimation(final View V, boolean Open, final int index) {
        // When opening, y runs from the close button's y, overshoots 20 dp above the resting y,
        // drops 10 dp below it and settles, all within 100 ms. The listener added after start()
        // still gets the end callback because the animation finishes on a later frame.
        if (Open) {
            LogUtil.log("Open.getY()=" + mIvShareClose.getY() + ",v.getY()=" + V.getY());
            ObjectAnimator mObjAnimator = ObjectAnimator.ofFloat(V, "y", mIvShareClose.getY(), V.getY() - ScreenUtil.dip2px(this, 20), V.getY() + ScreenUtil.dip2px(this, 10), V.getY());
            mObjAnimator.setDuration(100);
            mObjAnimator.setInterpolator(new DecelerateInterpolator());
            mObjAnimator.start();
            // 设置移动动画监听 使用 ObjectAnimator
            mObjAnimator.addListener(new Animator.AnimatorListener() {

                @Override
                public void onAnimationStart(final Animator animation) {
                }

                @Override
                public void onAnimationRepeat(final Animator animation) {

                }

                @Override
                public void onAnimationEnd(final Animator animation) {

                    // The end of each icon's animation starts the next in the order WEIXIN,
                    // circle, QQ, QZONE, SINA, SMS, copy, guarded by the next icon still being
                    // INVISIBLE.
                    if (V.getId() == mIvShareWeixin.getId()) {
                        if (mIvSharePengyouquan.getVisibility() == View.INVISIBLE) {
                            // 显示平移动画
                            mIvSharePengyouquan.setVisibility(View.VISIBLE);
                            startTranstateAnimation(mIvSharePengyouquan, true, 3);
                        }
                    } else if (V.getId() == mIvSharePengyouquan.getId()) {
                        if (mIvShareQq.getVisibility() == View.INVISIBLE) {
                            startTranstateAnimation(mIvShareQq, true, 3);
                        }
                    } else if (V.getId() == mIvShareQq.getId()) {
                        if (mIvShareQqzone.getVisibility() == View.INVISIBLE) {
                            startTranstateAnimation(mIvShareQqzone, true, 2);
                        }
                    } else if (V.getId() == mIvShareQqzone.getId()) {
                        if (mIvShareSina.getVisibility() == View.INVISIBLE) {
                            mIvShareSina.setVisibility(View.VISIBLE);
                            startTranstateAnimation(mIvShareSina, true, 4);
                        }
                    } else if (V.getId() == mIvShareSina.getId()) {
                        if (mIvShareSms.getVisibility() == View.INVISIBLE) {
                            mIvShareSms.setVisibility(View.VISIBLE);
                            startTranstateAnimation(mIvShareSms, true, 4);
                        }
                    } else if (V.getId() == mIvShareSms.getId()) {
                        if (mIvShareCopy.getVisibility() == View.INVISIBLE) {
                            mIvShareCopy.setVisibility(View.VISIBLE);
                            startTranstateAnimation(mIvShareCopy, true, 4);
                        }
                    }
                }

                @Override
                public void onAnimationCancel(final Animator animation) {

                }
            });
            mIvShareClose.setEnabled(true);
        } else {
            // When closing, each icon slides down by 0.4 of its parent's height over 500 ms.
            // fillAfter is false, so the views return to place, and the panel's fade end then
            // hides them.
            mIvShareClose.setEnabled(false);
            // 平移动画
            TranslateAnimation mAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                    0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
                    0f, Animation.RELATIVE_TO_PARENT, 0.4f);
            // 动画播放完成后view位置还原
            AnimationSet mAnimationSet = new AnimationSet(true);
            mAnimationSet.setDuration(500);
            mAnimationSet.addAnimation(mAnimation);
            mAnimationSet.setFillAfter(false);

            V.startAnimation(mAnimationSet);
        }
    }
}
