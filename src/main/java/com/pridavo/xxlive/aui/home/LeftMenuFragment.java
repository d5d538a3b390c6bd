/*
 * Builds the home screen's side menu. It shows either a signed-in header with name, phone and
 * avatar, or a sign-in/register panel. Taps on its rows open other screens or call methods of the
 * host HomeActivity. The signed-in check reads the current user from BaseApp and runs again on
 * every resume and after a result with code 1, so the header follows sign-in and sign-out done
 * elsewhere. Name and avatar changes also arrive as EventBus events while the fragment is
 * registered, from initData until onDestroy.
 */
package com.pridavo.xxlive.aui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.checklog.CheckLogActivity;
import com.pridavo.xxlive.aui.event.ChangeNameEvent;
import com.pridavo.xxlive.aui.event.HeadImageEvent;
import com.pridavo.xxlive.aui.login.LoginActivity;
import com.pridavo.xxlive.aui.login.RegisterActivity;
import com.pridavo.xxlive.aui.settings.ModifyPersonalActivity;
import com.pridavo.xxlive.aui.settings.SettingActivity;
import com.pridavo.xxlive.base.BaseApp;
import com.pridavo.xxlive.base.BaseFragment;
import com.pridavo.xxlive.bean.newUser.NewUser;
import com.pridavo.xxlive.utils.RoundTransformation;
import com.pridavo.xxlive.utils.ScreenUtil;
import com.pridavo.xxlive.utils.ToastUtil;

import de.greenrobot.event.EventBus;

/**
 * 左侧滑栏
 */
public class LeftMenuFragment extends BaseFragment implements View.OnClickListener {
    /**
     * The two header panels exclude each other: initLogin makes exactly one of mLlMenuInfo and
     * mLlMenuBtn visible, and initData gives both the same height.
     */
    private LinearLayout mLlMenuInfo;//左侧滑布局
    private LinearLayout mLlMenuBtn;//左侧缺省布局
    private ImageView mIvMenuImage;
    private TextView mTvMenuName;
    private TextView mTvMenuPhone;
    private Button mBtnMenuRegister;
    private Button mBtnMenuLogin;
    private LinearLayout mLlMenuCheckLog;
    private LinearLayout mLlMenuShare;
    private LinearLayout mLlMenuSetting;
    private Button btn_close_account;
    private LinearLayout mll_bank;

    /**
     * Snapshot of BaseApp's user taken by initLogin and read by showLoginState; the click and
     * event handlers query BaseApp again instead.
     */
    private NewUser user;
    /**
     * Shown in place of mIvMenuImage whenever the user has a non-empty face URL.
     */
    private ImageView iv_circle_image;

    /**
     * Static handle to the live instance. It starts as a fresh unattached instance, initData
     * replaces it with the attached one, and onDestroy sets it to null only if it still points at
     * the instance being destroyed.
     */
    public static LeftMenuFragment leftMenuFragment = new LeftMenuFragment();

    /**
     * Must run after initView has inflated the layout, because every lookup searches the
     * fragment's view. All clickable views share onClick, which tells them apart by id.
     */
    private void assignViews() {
        mLlMenuInfo = ((LinearLayout) findViewById(R.id.ll_menu_info));
        mIvMenuImage = ((ImageView) findViewById(R.id.iv_menu_image));
        mTvMenuName = ((TextView) findViewById(R.id.tv_menu_name));
        mTvMenuPhone = ((TextView) findViewById(R.id.tv_menu_phone));

        mLlMenuBtn = ((LinearLayout) findViewById(R.id.ll_menu_btn));
        iv_circle_image = ((ImageView) findViewById(R.id.iv_circle_image));
        mBtnMenuRegister = ((Button) findViewById(R.id.btn_menu_register));
        mBtnMenuLogin = ((Button) findViewById(R.id.btn_menu_login));
        mLlMenuCheckLog = ((LinearLayout) findViewById(R.id.ll_check_log));
        mLlMenuShare = ((LinearLayout) findViewById(R.id.ll_share));
        mll_bank = ((LinearLayout) findViewById(R.id.ll_blank));
        mLlMenuSetting = ((LinearLayout) findViewById(R.id.ll_setting));
        btn_close_account = ((Button) findViewById(R.id.btn_close_account));

        mBtnMenuRegister.setOnClickListener(this);
        mBtnMenuLogin.setOnClickListener(this);
        mLlMenuCheckLog.setOnClickListener(this);
        mLlMenuShare.setOnClickListener(this);
        mLlMenuSetting.setOnClickListener(this);
        mLlMenuInfo.setOnClickListener(this);
        mll_bank.setOnClickListener(this);
        btn_close_account.setOnClickListener(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_left_menu, container);
    }

    @Override
    protected void initData() {
        // Registration has to happen before any ChangeNameEvent or HeadImageEvent is posted for
        // the header to react; onDestroy undoes it.
        EventBus.getDefault().register(this);
        leftMenuFragment = this;
        assignViews();
        LinearLayout.LayoutParams menu_btn_lp = (LinearLayout.LayoutParams) mLlMenuBtn.getLayoutParams();
        int ScreenHeight = ScreenUtil.ScreenHeight(getActivity());
        // Both panels get 30 percent of the screen height, so swapping them keeps the rows below
        // in place; on a 1920-pixel screen that is (int)(0.3 * 1920) = 576 pixels.
        menu_btn_lp.height = (int) (0.3 * ScreenHeight);
        mLlMenuBtn.setLayoutParams(menu_btn_lp);
        LinearLayout.LayoutParams menu_info_lp = (LinearLayout.LayoutParams) mLlMenuInfo.getLayoutParams();
        int ScreenHeight1 = ScreenUtil.ScreenHeight(getActivity());
        menu_info_lp.height = (int) (0.3 * ScreenHeight1);
        mLlMenuInfo.setLayoutParams(menu_info_lp);
        // 进入App时检查登陆状态,更新UI
        initLogin();
    }

    /**
     * 更新UI
     */
    public void initLogin() {
        user = BaseApp.getNewUser();
        // Signed in means a user object with a non-null id whose string form is non-empty.
        // Anything else, including no user at all, shows the sign-in panel.
        if (user != null && user.getId() != null && !"".equals(user.getId() + "")) {
            showLoginState();
        } else {
            showDisLoginState();
        }
    }

    /**
     * 显示退出登陆状态
     */
    private void showDisLoginState() {
        mLlMenuBtn.setVisibility(View.VISIBLE);
        mLlMenuInfo.setVisibility(View.GONE);
    }

    /**
     * 显示登陆状态
     */
    private void showLoginState() {
        mLlMenuBtn.setVisibility(View.GONE);
        mLlMenuInfo.setVisibility(View.VISIBLE);
        String userName = user.getUserName();
        String phoneNumber = user.getMobile();
        // Name and phone are overwritten only when non-empty, so an empty value leaves whatever
        // text the view already held.
        if (!TextUtils.isEmpty(userName)) {
            mTvMenuName.setText(userName);
        }
        if (!TextUtils.isEmpty(phoneNumber)) {
            mTvMenuPhone.setText(phoneNumber);
        }
        String face = user.getFace();
        if (!TextUtils.isEmpty(face)) {
            mIvMenuImage.setVisibility(View.GONE);
            iv_circle_image.setVisibility(View.VISIBLE);
            // Loads the avatar URL with a round transformation sized from the circle view's
            // current width.
            Glide.with(getActivity())
                    .load(face)
                    .transform(new BitmapTransformation[]{new RoundTransformation(getContext(), iv_circle_image.getWidth())})
                    .into(iv_circle_image);
        } else {
            mIvMenuImage.setVisibility(View.VISIBLE);
            iv_circle_image.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1 refreshes here; onResume refreshes again when the fragment comes back
        // into view.
        if (resultCode == 1) {
            initLogin();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //当前Fragment从其他的Activity返回调用
        initLogin();
    }

    @Override
    public void onHttpHandle(String action, String result) {

    }

    @Override
    public void onClick(View v) {
        // The host must be a HomeActivity; otherwise the cast throws ClassCastException before any
        // branch runs.
        HomeActivity homeActivity = (HomeActivity) getActivity();
        if (v.getId() == mBtnMenuRegister.getId()) {// 跳转注册
            Intent intent = new Intent(getActivity(), RegisterActivity.class);
            // Started through the host activity, so the result goes to the activity's
            // onActivityResult, not this fragment's; the same holds for the personal-info launch
            // below.
            getActivity().startActivityForResult(intent, 2);
            homeActivity.isShare = true;
        } else if (v.getId() == mLlMenuInfo.getId()) {// 跳转个人信息
            Intent intent = new Intent(getActivity(), ModifyPersonalActivity.class);
            getActivity().startActivityForResult(intent, 12345);
        } else if (v.getId() == mBtnMenuLogin.getId()) {// 跳转登陆
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            // Started from the fragment, so a result code of 1 comes back to onActivityResult
            // above and refreshes the header.
            startActivityForResult(intent, 2);
            homeActivity.isShare = true;
        } else if (v.getId() == mLlMenuSetting.getId()) {// 跳转设置
            Intent intent = new Intent();
            intent.setClass(getActivity(), SettingActivity.class);
            startActivityForResult(intent, 2);
            homeActivity.isShare = true;
        } else if (v.getId() == mLlMenuShare.getId()) {
            homeActivity.share();
        } else if (v.getId() == mll_bank.getId()) {
            homeActivity.gotojinrong("002");
        } //注销账号
        else if (v.getId() == btn_close_account.getId()) {
            // Here signed out means no user or a null id; unlike initLogin, an id whose string
            // form is empty counts as signed in.
            if (BaseApp.getNewUser() == null || BaseApp.getNewUser().getId() == null) {
                Intent intent = new Intent();
                intent.setClass(homeActivity, LoginActivity.class);
                ToastUtil.CenterShow(homeActivity, "请先登录！");
                startActivity(intent);
            } else {
                // Deletes the stored user through BaseApp; this branch does not redraw the header,
                // which changes on the next initLogin.
                BaseApp.delEbUser(homeActivity);
                ToastUtil.CenterShow(homeActivity, "注销账号成功！");
            }
        } else {// 需要登陆才能打开的界面
            // Of the views registered in assignViews, only the check-log row reaches this branch.
            homeActivity.isShare = true;
            Intent intent = new Intent();
            // Without a signed-in user the intent targets the login screen, so the same launch
            // below serves both cases.
            if (BaseApp.getNewUser() == null || BaseApp.getNewUser().getId() == null) {
                intent.setClass(getActivity(), LoginActivity.class);
                ToastUtil.CenterShow(mContext, "请先登录！");
            } else {
                if (v.getId() == mLlMenuCheckLog.getId()) {// 跳转查看物流
                    intent.setClass(getActivity(), CheckLogActivity.class);
                }
            }
            // Request code 2 is shared with the login and settings launches.
            startActivityForResult(intent, 2);
        }
    }

    /**
     * 更新名字
     *
     * @param event
     */
    public void onEventMainThread(ChangeNameEvent event) {
        // EventBus calls this on the main thread for each posted ChangeNameEvent. It assumes a
        // current user exists, and an empty name leaves the old text.
        String userName = BaseApp.getNewUser().getUserName();
        if (!TextUtils.isEmpty(userName)) {
            mTvMenuName.setText(userName);
        }
    }

    /**
     * 更新图片
     *
     * @param event
     */
    public void onEventMainThread(HeadImageEvent event) {
        // Same avatar logic as showLoginState, but the face URL is read fresh from BaseApp rather
        // than from the cached user field.
        String imagePath = BaseApp.getNewUser().getFace();
        if (!TextUtils.isEmpty(imagePath)) {
            mIvMenuImage.setVisibility(View.GONE);
            iv_circle_image.setVisibility(View.VISIBLE);
            Glide.with(getActivity())
                    .load(imagePath)
                    .transform(new BitmapTransformation[]{new RoundTransformation(getContext(), iv_circle_image.getWidth())})
                    .into(iv_circle_image);
        } else {
            mIvMenuImage.setVisibility(View.VISIBLE);
            iv_circle_image.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After unregistering, no further name or avatar events reach this instance.
        EventBus.getDefault().unregister(this);
        if (leftMenuFragment == this) {
            leftMenuFragment = null;
        }
    }
}
