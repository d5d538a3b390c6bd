/*
 * Runs the settings screen. It routes account rows to the login screen or to their target screens,
 * depending on whether a user is logged in. It toggles a stored personalized-recommendation flag,
 * but only after the server accepts the change. It also checks for, downloads and installs app
 * updates. onCreate builds the views and starts a VERSION request, and every server reply comes
 * back through callback, which dispatches on C9HttpCode. The update flow goes updateVerDialog,
 * then a storage permission request, then DownThread, then mHandler. The download thread and
 * mHandler share the fields count, total, snum, progressBar and dialog.
 */
package com.pridavo.xxlive.aui.settings;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.home.JinRongWebActivity;
import com.pridavo.xxlive.aui.home.SimpleWebActivity;
import com.pridavo.xxlive.aui.login.FindPasswordActivity;
import com.pridavo.xxlive.aui.login.LoginActivity;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.base.BaseApp;
import com.pridavo.xxlive.bean.Clinetversion;
import com.pridavo.xxlive.bean.JsonBean;
import com.pridavo.xxlive.bean.newUser.NewUser;
import com.pridavo.xxlive.comon.API;
import com.pridavo.xxlive.dialog.PrivateTipszxDialog;
import com.pridavo.xxlive.face.HttpCalllBackListener;
import com.pridavo.xxlive.net.C9HttpApi;
import com.pridavo.xxlive.net.C9HttpCode;
import com.pridavo.xxlive.utils.AskPermissionUtils;
import com.pridavo.xxlive.utils.Download;
import com.pridavo.xxlive.utils.NetUtil;
import com.pridavo.xxlive.utils.PrefUtils;
import com.pridavo.xxlive.utils.ToastUtil;
import com.pridavo.xxlive.utils.other.Dao;

import java.io.File;

/**
 * Serves as both the HTTP result listener and the click listener for the views that register
 * `this`.
 */
public class SettingActivity extends BaseActivity implements HttpCalllBackListener, View.OnClickListener {

    private LinearLayout mPersonalInformation;
    private LinearLayout mChangePassword;
    private LinearLayout mCloseAccount;
    private LinearLayout mFeedBack;
    private LinearLayout mHelp;
    private LinearLayout mLlPrivacy;
    private RelativeLayout mCheckUpdate;
    private ImageView back;
    private ImageView changer_img;
    private ImageView mUpdatePoint;
    private TextView mUpdateVersion;
    private LinearLayout mCallPhone;
    private Button mExitLogin;
    public String className = getClass().getName();
    public String action_updeteversion = className + API.getUpdeteVersion;
    /**
     * Holds the last successful VERSION response. It stays null until callback stores it, so
     * tapping the check-update row before then does nothing.
     */
    private Clinetversion cVerson = null;
    /**
     * A single dialog slot shared by the update prompt, the progress dialog, the message dialog
     * and the download-error dialog, so setStr and the handler can dismiss whichever one is
     * current.
     */
    private Dialog dialog = null;
    private Context context;
    /**
     * Running total of bytes read in the current download. DownThread writes it and mHandler reads
     * it.
     */
    private int count = 0;
    /**
     * Size of the most recent chunk, used by the handler as the progress increment.
     */
    private int snum = 0;
    /**
     * Download length reported by Download.getLength(), used as the progress bar maximum and as
     * the divisor in the error branch.
     */
    private int total;

    /**
     * Must match the folder and file name passed to down2sd in DownThread, or install() will not
     * find the downloaded package.
     */
    private String apkFile = Environment.getExternalStorageDirectory()
            + "/wxwsdown/wxws-mall.apk";

    /**
     * Message codes DownThread posts to mHandler: finished, progress and failure.
     */
    protected static final int GUI_STOP_NOTIFIER = 0x108;
    protected static final int GUI_THREADING_NOTIFIER = 0x109;
    protected static final int GUI_ERROR_NOTIFIER = 0x110;

    /**
     * Created while the activity is constructed, so it runs on the main thread; DownThread posts
     * messages here so that dialogs are only touched on the UI thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case GUI_THREADING_NOTIFIER:
                    // Advances the bar by the last chunk's byte count; since the max is the total
                    // byte length, the bar fills as bytes arrive.
                    progressBar.incrementProgressBy(snum);
                    break;

                // Posted once count reaches total; it replaces the progress dialog with a
                // non-cancelable install-or-later prompt.
                case GUI_STOP_NOTIFIER:
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    try {
                        new AlertDialog.Builder(SettingActivity.this)
                                .setCancelable(false)
                                .setTitle(getResources().getString(R.string.updatevermsg_13))
                                .setMessage(getResources().getString(R.string.updatevermsg_14))
                                .setPositiveButton(getResources().getString(R.string.updatevermsg_15),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                install();
                                            }
                                        }).setNegativeButton(getResources().getString(R.string.updatevermsg_16),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // The negative button goes through setStr, so for a
                                                // forced update ("1") declining closes the settings
                                                // screen.
                                                setStr();
                                            }
                                        }
                                ).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;

                case GUI_ERROR_NOTIFIER:

                    // Percentage of bytes read, e.g. count 300 and total 1200 give 300*100/1200 =
                    // 25.
                    int num = count * 100 / total;
                    progressBar.setProgress(num);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    try {
                        // Stored in dialog so that stopService/setStr can dismiss it; its only
                        // button leads to setStr.
                        dialog = new AlertDialog.Builder(SettingActivity.this)
                                .setCancelable(false)
                                .setTitle(getResources().getString(R.string.updatevermsg_10))
                                .setMessage(getResources().getString(R.string.updatevermsg_11))
                                .setPositiveButton(getResources().getString(R.string.updatevermsg_12),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                stopService();
                                            }
                                        }).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                default:
                    break;
            }
        }
    };

    private PrivateTipszxDialog.Builder refundBuilder1;

    /**
     * The order matters: initView must run first because initListener and showExitBtn use the
     * views it finds.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Must be set before initView, because initUpdatePoint (called inside initView) reads
        // preferences through context.
        context = SettingActivity.this;
        initView();
        initListener();
        showExitBtn();
        // Fetches version info in the background so cVerson is ready when the check-update row is
        // tapped.
        initVersion(0);

    }

    /**
     * Sends the VERSION request; the reply arrives in callback under C9HttpCode.VERSION.
     */
    private void initVersion(int requestCode) {
        C9HttpApi.runHttpApi(this, this, null, false,
                requestCode, C9HttpCode.VERSION);
    }
    /**
     * Sends the account-deletion request; it is called with 110 from the account-closure dialog,
     * and the reply is handled in callback under DELUSER.
     */
    private void initDelUser(int requestCode) {
        C9HttpApi.runHttpApi(this, this, null, false,
                requestCode, C9HttpCode.DELUSER);
    }
    /**
     * Recommendation flag as a "0" or "1" string; RunSetUserIsHotel and showUser each derive it
     * from the stored isHotel value.
     */
    private String ISHotle;

    @Override
    public void onClick(View v) {
        // Dispatches for the recommendation toggle, the progress dialog's two close buttons and
        // the update prompt's two buttons, all of which register this activity as their listener.
        switch (v.getId()) {
            case R.id.changer_img:
                RunSetUserIsHotel();
                break;
            case R.id.fiss_p:
            case R.id.dialog_nver:
                // Flags the running thread so setSize stops counting and posting progress.
                // downthread is set here because the progress dialog is only built right after the
                // thread is created.
                downthread.setCancel(true);
                setStr();
                break;
            case R.id.dialog_y:
                // The download starts only once storage permission is granted (request 1009);
                // otherwise a toast explains the upgrade cannot proceed.
                requestPermission(1009, Manifest.permission.WRITE_EXTERNAL_STORAGE, new Runnable() {
                    @Override
                    public void run() {
                        // The thread is created before updateVerProgressDialog and started after
                        // it, so progressBar is already bound when run() calls setMax.
                        downthread = new DownThread();
                        updateVerProgressDialog();
                        downthread.start();
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.CenterShow(context, "请允许存储权限否则将无法正常升级");
                    }
                });

                break;
            case R.id.dialog_n:
                stopService();
                break;
            default:
                break;
        }

    }

    /**
     * Reads the stored location fields and sends the opposite of the stored flag: stored "0" sends
     * "1", while anything else, including a missing value, sends "0". The local value stays
     * unchanged until callback confirms success under SETCHANNELISHOTEL.
     */
    private void RunSetUserIsHotel() {
        String province = Dao.getInstance("province").getData(this, "province");
        String city = Dao.getInstance("city").getData(this, "city");
        String district = Dao.getInstance("district").getData(this, "district");
        String latitude = Dao.getInstance("latitude").getData(this, "latitude");
        String longitude = Dao.getInstance("longitude").getData(this, "longitude");
        String aBoolean = Dao.getInstance("isHotel").getData(this, "isHotel");
        if (aBoolean != null && "0".equals(aBoolean)) {
            ISHotle = "1";
        } else {
            ISHotle = "0";
        }
        String registrationID = JPushInterface.getRegistrationID(BaseApp.mContext);
        if(registrationID.isEmpty()){
            registrationID = "";//JpushRegistrationID为空则上传空字符串
        }
        C9HttpApi.runHttpApi(this, this, null, true, null, C9HttpCode.SETCHANNELISHOTEL, latitude, longitude, province, city, district, registrationID, ISHotle);
    }

    DownThread downthread;

    /**
     * Replaces the current dialog with the progress layout. It binds the progressBar field that
     * DownThread and mHandler update, and both close controls route to onClick, which cancels the
     * download.
     */
    public void updateVerProgressDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new Dialog(SettingActivity.this, R.style.mydialog);

        dialog.setContentView(R.layout.dialog_updateverprogresdialog);
        ImageButton top = (ImageButton) dialog.findViewById(R.id.fiss_p);
        Button dialog_ver = (Button) dialog.findViewById(R.id.dialog_nver);

        progressBar = (ProgressBar) dialog.findViewById(R.id.progressBar);
        top.setOnClickListener(this);
        dialog_ver.setOnClickListener(this);

        dialog.show();
    }

    /**
     * Shows a generic titled message in the shared dialog slot; its button only dismisses it.
     */
    public void showDialog(String type,String msg) {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new Dialog(SettingActivity.this, R.style.mydialog);

        dialog.setContentView(R.layout.dialog_msg);
        TextView upVerTitle = (TextView)dialog.findViewById(R.id.upVerTitle);
        upVerTitle.setText(type);
        TextView title = (TextView) dialog.findViewById(R.id.text_sub);
        title.setText(msg);
        Button dialog_y = (Button)dialog.findViewById(R.id.dialog_y);
        dialog_y.setOnClickListener(new OnClickListener()
        {

            @Override
            public void onClick(View arg0)
            {
                dialog.dismiss();

            }
        });

        dialog.show();
    }


    private void initListener() {
        back.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //个人资料信息
        mPersonalInformation.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // A user counts as logged out when there is no user or the user has no id. Either
                // way the intent is started with request code 1, so onActivityResult can refresh
                // the logged-in rows.
                if (BaseApp.getNewUser() == null || BaseApp.getNewUser().getId() == null) {
                    intent.setClass(context, LoginActivity.class);
                    ToastUtil.CenterShow(context, "请先登录！");
                } else {
                    intent.setClass(context, ModifyPersonalActivity.class);
                }
                startActivityForResult(intent, 1);
            }
        });
        //修改密码
        mChangePassword.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                if (BaseApp.getNewUser() == null || BaseApp.getNewUser().getId() == null) {
                    intent.setClass(context, LoginActivity.class);
                    ToastUtil.CenterShow(context, "请先登录！");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "1");
                    intent.putExtras(bundle);
                    intent.setClass(context, FindPasswordActivity.class);
                }
                startActivityForResult(intent, 1);
            }
        });
        //注销账号
        mCloseAccount.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // When logged in, this only clears the local user through delEbUser, unlike the
                // ll_setting_zxzh row, which first sends a DELUSER request.
                if (BaseApp.getNewUser() == null || BaseApp.getNewUser().getId() == null) {
                    Intent intent = new Intent();
                    intent.setClass(context, LoginActivity.class);
                    ToastUtil.CenterShow(context, "请先登录！");
                    startActivity(intent);
                } else {
                    BaseApp.delEbUser(SettingActivity.this);
                    ToastUtil.CenterShow(context, "注销账号成功！");
                }
            }
        });
        //意见反馈
        mFeedBack.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                if (BaseApp.getNewUser() == null || BaseApp.getNewUser().getId() == null) {
                    intent.setClass(context, LoginActivity.class);
                    ToastUtil.CenterShow(context, "请先登录！");
                } else {
                    intent.setClass(context, FeedBackActivity.class);
                }
                startActivityForResult(intent, 1);
            }
        });
        //帮助中心
        mHelp.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HelpListActivity.class);
                startActivity(intent);
            }
        });
        //检查更新
        mCheckUpdate.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // chekcupdate returning true means the server version is not newer, which shows
                // the up-to-date toast. Otherwise the link, text and type are copied into the
                // fields that updateVerDialog and DownThread read.
                if (cVerson != null) {
                    if (chekcupdate(cVerson.getVersionNo())) {
                        ToastUtil.CenterShow(context, getResources().getString(R.string.version_1));
                    } else {
                        url = cVerson.getVersionSrc();
                        desc = cVerson.getVersionDesc();
                        versionType = cVerson.getVersionType() + "";
                        // An empty or missing download link shows a toast instead of the update
                        // prompt.
                        if (url != null && !"".equals(url)) {
                            updateVerDialog();
                        } else {
                            ToastUtil.CenterShow(context, getResources().getString(R.string.updatevermsg_6));
                        }
                    }
                }
            }
        });

        mExitLogin.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clears the stored user and closes the screen without any server call.
                BaseApp.delEbUser(SettingActivity.this);

                ToastUtil.CenterShow(context, "退出登录成功！");
                finish();
            }
        });

        mLlPrivacy.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens the privacy page in JinRongWebActivity, passing the url and title as
                // extras; the same bundle is also given as the start options.
                Intent intent = new Intent(SettingActivity.this, JinRongWebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://static.example/H5/private.html");
                bundle.putString("title", "隐私政策");
                intent.putExtras(bundle);
                startActivity(intent, bundle);
            }
        });
    }

    private LinearLayout ll_setting_zxzh;
    private LinearLayout ll_ysjgrxxqd;
    private LinearLayout ll_sdkgxqd;

    private void initView() {
        user = BaseApp.getNewUser();
        ll_setting_zxzh = (LinearLayout) findViewById(R.id.ll_setting_zxzh);
        ll_ysjgrxxqd = (LinearLayout) findViewById(R.id.ll_ysjgrxxqd);
        ll_sdkgxqd = (LinearLayout) findViewById(R.id.ll_sdkgxqd);
        back = (ImageView) findViewById(R.id.imgV_title_back);
        changer_img = (ImageView) findViewById(R.id.changer_img);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(getResources().getString(R.string.setting_title));
        mPersonalInformation = (LinearLayout) findViewById(R.id.ll_setting_personal_information);
        mChangePassword = (LinearLayout) findViewById(R.id.ll_setting_change_password);
        mCloseAccount = (LinearLayout) findViewById(R.id.ll_close_account);
        mFeedBack = (LinearLayout) findViewById(R.id.ll_setting_feedback);
        mHelp = (LinearLayout) findViewById(R.id.ll_setting_help);
        mCheckUpdate = (RelativeLayout) findViewById(R.id.rl_setting_check_update);
        mUpdatePoint = (ImageView) findViewById(R.id.iv_setting_update_point);
        initUpdatePoint();
        mUpdateVersion = (TextView) findViewById(R.id.tv_setting_version);
        mExitLogin = (Button) findViewById(R.id.btn_setting_exit_login);
        mLlPrivacy = (LinearLayout) findViewById(R.id.ll_privacy);
        mUpdateVersion.setText(getVersion());
        changer_img.setOnClickListener(this);
        // The builder is created once and reused, but the close listener is set again on each tap.
        // The positive button sends DELUSER with request code 110, and any other button just
        // dismisses the dialog.
        ll_setting_zxzh.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (refundBuilder1 == null) {
                    refundBuilder1 = new PrivateTipszxDialog.Builder(SettingActivity.this);
                }
                refundBuilder1.setCloseClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == Dialog.BUTTON_POSITIVE) {
                            initDelUser(110);
                        } else {
                            dialog.dismiss();
                        }
                    }
                });

                refundBuilder1.setFl(true);
                refundBuilder1.create().show();
            }
        });

        ll_ysjgrxxqd = (LinearLayout) findViewById(R.id.ll_ysjgrxxqd);
        ll_sdkgxqd = (LinearLayout) findViewById(R.id.ll_sdkgxqd);
        ll_ysjgrxxqd.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Both list rows open SimpleWebActivity through toWeb with a fixed title and page.
                toWeb("已收集个人信息清单", "https://api.example/ysjgrxxqd.html");
            }
        });

        ll_sdkgxqd.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                toWeb("第三方信息共享清单", "https://api.example/sdkgxqd.html");
            }
        });
        // Sets the toggle icon from the stored flag once the views exist.
        showUser();
    }

    /**
     * Passes url and title as extras, and also as the start options bundle.
     */
    private void toWeb(String Title, String url) {
        Intent intent = new Intent(this, SimpleWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", Title);
        intent.putExtras(bundle);
        startActivity(intent, bundle);
    }

    /**
     * Stored "0" gives "0" and the off icon; any other value, including none, gives "1" and the on
     * icon, so the toggle shows on until something has been saved.
     */
    private void showUser() {
        String aBoolean = Dao.getInstance("isHotel").getData(this, "isHotel");
        if (aBoolean != null && "0".equals(aBoolean)) {
            ISHotle = "0";
        } else {
            ISHotle = "1";
        }
        if ("0".equals(ISHotle)) {
            changer_img.setImageResource(R.mipmap.cb_off);
        } else {
            changer_img.setImageResource(R.mipmap.cb_on);
        }


    }


    /**
     * The red dot shows only when the HASUPDATE preference is true; it defaults to false.
     */
    private void initUpdatePoint() {
        if (PrefUtils.getBoolean(context, "HASUPDATE", false)) {
            mUpdatePoint.setVisibility(View.VISIBLE);
        } else {
            mUpdatePoint.setVisibility(View.GONE);
        }
    }

    /**
     * The logged-in state controls the exit button, the account-closure row and the collected-info
     * row; the third-party list row is not touched here.
     */
    private void showExitBtn() {
        if (BaseApp.getNewUser() != null){
            mExitLogin.setVisibility(View.VISIBLE);
            ll_setting_zxzh.setVisibility(View.VISIBLE);
            ll_ysjgrxxqd.setVisibility(View.VISIBLE);
        }else{
            mExitLogin.setVisibility(View.GONE);
            ll_setting_zxzh.setVisibility(View.GONE);
            ll_ysjgrxxqd.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(1);
            finish();
            System.gc();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A result of 1 from a launched screen (for example after a login) re-evaluates which
     * logged-in rows are visible.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            showExitBtn();
        }
    }

    /**
     * Left empty; this screen's replies are handled in callback.
     */
    @Override
    public void onHttpHandle(String action, String result) {
    }

    /**
     * Returns an empty string if the package info lookup fails, so the version label is blank.
     */
    public String getVersion() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns 0 on failure, so chekcupdate then treats any positive server version number as
     * newer.
     */
    public int getVersionCode() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Drops view references and swaps in an empty layout before the base teardown.
     */
    @Override
    protected void onDestroy() {
        back = null;
        mChangePassword = null;
        mCloseAccount = null;
        mFeedBack = null;
        mCheckUpdate = null;
        mUpdatePoint = null;
        mUpdateVersion = null;
        mCallPhone = null;
        mExitLogin = null;
        mHelp = null;
        setContentView(R.layout.nullview);
        super.onDestroy();
    }

    @Override
    public void initFragment() {

    }

    @Override
    public void callback(JsonBean jsonBean, Object responseBean, C9HttpCode code, Object extra) {
        switch (code) {
            case VERSION:
                if ("00".equals(jsonBean.getErrorcode())) {
                    cVerson = (Clinetversion) responseBean;
                    if (chekcupdate(cVerson.getVersionNo())) {
                        Log.v("", "");
                    }
                    // A prompt is shown only when extra equals "1"; otherwise the response is just
                    // stored in cVerson for the check-update row.
                    if (extra != null && extra.equals("1")) {             //提示最新版本
                        if (chekcupdate(cVerson.getVersionNo())) {
                            ToastUtil.CenterShow(context, getResources().getString(R.string.version_1));
                        } else {
                            url = cVerson.getVersionSrc();
                            desc = cVerson.getVersionDesc();
                            versionType = cVerson.getVersionType() + "";
                            if (url != null && !"".equals(url)) {
                                updateVerDialog();
                            } else {
                                ToastUtil.CenterShow(context, getResources().getString(R.string.updatevermsg_6));
                            }
                        }

                    }

                } else {
                    ToastUtil.CenterShow(context, jsonBean.getMsg());
                }
                break;
            case DELUSER:
                // On success, clears the local user and closes the screen; on failure, only the
                // server message is shown.
                if ("00".equals(jsonBean.getErrorcode())) {
                    BaseApp.delEbUser(SettingActivity.this);
                    ToastUtil.CenterShow(context, "注销账号成功！");
                    finish();
                }else{
                    ToastUtil.CenterShow(context, jsonBean.getMsg());
                }
                break;
            case SETCHANNELISHOTEL:
                if (!"00".equals(jsonBean.getErrorcode())) {
                    ToastUtil.CenterShow(context, jsonBean.getMsg());
                    break;
                }
                // Flips the stored value using the same rule as the request: stored "0" saves "1"
                // (enabled), and anything else saves "0" (disabled). For example, stored "0"
                // becomes saved "1", and showUser then shows the on icon.
                String aBoolean = Dao.getInstance("isHotel").getData(SettingActivity.this, "isHotel");
                if (aBoolean != null && "0".equals(aBoolean)) {
                    ISHotle = "1";
                    ToastUtil.CenterShow(context, "个性化推荐已开启！");
                } else {
                    ISHotle = "0";
                    ToastUtil.CenterShow(context, "个性化推荐已关闭！");
                }
                Dao.getInstance("isHotel").save(SettingActivity.this, "isHotel", ISHotle);
                showUser();
                break;
        }
    }

    /**
     * Filled from cVerson before updateVerDialog; DownThread downloads from url. A versionType of
     * "1" picks the forced-update title and makes setStr close the screen.
     */
    String url;
    String versionType;
    private String desc = "";

    /**
     * Builds a non-cancelable prompt whose title depends on versionType and whose body is desc;
     * both buttons are handled in onClick.
     */
    public void updateVerDialog() {
        dialog = new Dialog(SettingActivity.this, R.style.mydialog);

        dialog.setContentView(R.layout.dialog_updatevermsg);

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Button dialog_y = (Button) dialog.findViewById(R.id.dialog_y);
        Button dialog_n = (Button) dialog.findViewById(R.id.dialog_n);
        TextView text_sub = (TextView) dialog.findViewById(R.id.text_sub);
        TextView upVerTitle = (TextView) dialog.findViewById(R.id.upVerTitle);

        if ("1".equals(versionType)) {
            upVerTitle.setText(getResources().getString(R.string.updatevermsg_8));
        } else {
            upVerTitle.setText(getResources().getString(R.string.updatevermsg_9));
        }
        text_sub.setText(desc);
        dialog_y.setOnClickListener(this);
        dialog_n.setOnClickListener(this);
        dialog.show();
    }

    /**
     * Returns true when no update is needed. Server "12" against local 12 returns true, while "13"
     * returns false. A null or non-numeric value makes parseInt throw NumberFormatException, which
     * is also treated as up to date.
     */
    private boolean chekcupdate(String newVerno) {
        try {
            return Integer.parseInt(newVerno) <= getVersionCode();
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**
     * Bound by updateVerProgressDialog, then set by DownThread and updated by mHandler.
     */
    ProgressBar progressBar = null;

    /**
     * Downloads the update package off the main thread and reports each chunk to mHandler.
     */
    class DownThread extends Thread {
        private File file;
        /**
         * Volatile because the main thread writes it through setCancel while setSize reads it on
         * the download thread.
         */
        private volatile boolean cancel = false;

        public void run() {

            // Resets the byte counter so a repeated download starts from zero.
            count = 0;
            Download down = new Download(NetUtil.getAuUrl(url));
            total = down.getLength();
            progressBar.setMax(total);
            // Writes into wxwsdown/wxws-mall.apk, the path that apkFile points to; setSize is
            // called with each chunk's size.
            int result = down.down2sd("wxwsdown/", "wxws-mall.apk", down.new downhandler() {
                @Override
                public void setSize(int readSize) {
                    if (DownThread.this.cancel) {
                        return;
                    }
                    count = count + readSize;
                    snum = readSize;
                    // For example, with total 1000 and chunks of 400, 400 and 200, two progress
                    // messages are posted, then one stop message when count reaches 1000.
                    if (count >= total) {
                        mHandler.sendEmptyMessage(GUI_STOP_NOTIFIER);
                    } else {
                        mHandler.sendEmptyMessage(GUI_THREADING_NOTIFIER);
                    }
                }
            }, cancel);
            // A result of 0 is treated as failure, but the error dialog is skipped if the user
            // already cancelled.
            if (result == 0 && !cancel) {
                mHandler.sendEmptyMessage(GUI_ERROR_NOTIFIER);

            }
            Log.d("log", Integer.toString(result));

        }

        private void setCancel(boolean cancel) {
            this.cancel = cancel;
        }
    }

    private NewUser user;

    /**
     * Takes the same path as declining the update: setStr.
     */
    private void stopService() {
        setStr();
    }

    /**
     * For a forced update ("1"), closes the screen; otherwise it only dismisses the current dialog
     * if it is showing.
     */
    public void setStr() {
        if ("1".equals(versionType)) {
            finish();
        } else {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Does nothing if the package file is missing. The read-URI grant lets the installer open the
     * content URI, and the new-task flag starts it as a separate task.
     */
    private void install() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File file = new File(apkFile);
        if (file.exists()) {
            if (Build.VERSION.SDK_INT >= 24) {
                //判断版本大于等于7.0
                // 生成文件的uri
                Uri apkURI = FileProvider.getUriForFile(
                        SettingActivity.this,
                        "com.pridavo.xxlive.FileProvider",
                        file);
                intent.setDataAndType(
                        apkURI,
                        "application/vnd.android.package-archive");
            } else {
                //适配其他版本的
                intent.setDataAndType(
                        Uri.parse("file://" + apkFile),
                        "application/vnd.android.package-archive");
            }
            startActivity(intent);
        }
    }

    /**
     * Requests READ_EXTERNAL_STORAGE through AskPermissionUtils; the callback after the grant does
     * nothing.
     */
    private void handlePermission() {

        // 申请权限。
        AskPermissionUtils.askPermission(this, new AskPermissionUtils.PermissionAskCallback() {
            @Override
            public void afterGettingPermission() {
            }
        }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});

    }
}
