/*
 * Shows the signed-in user's profile from BaseApp.getNewUser() and lets the user change avatar,
 * name, gender, birthday, occupation, email and account, and shows a commission total. Gender and
 * birthday changes go straight out through ModifyInformation as a MODIFYNAME request. Name,
 * occupation, email and account open ChangeNameActivity, and onActivityResult redraws the screen
 * when it returns. Avatar changes start in PopupWindows: the picked or captured picture is copied
 * to a timestamped file and posted by upImg as MODIFYFACE. The crop path instead Base64-encodes a
 * bitmap and sends it through HttpGetController, whose reply comes back as a broadcast to
 * onHttpHandle. C9HttpApi replies arrive in callback, which stores the returned user in BaseApp
 * and redraws through showData.
 */
package com.pridavo.xxlive.aui.settings;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.image.PhotoAlbumActivity;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.base.BaseApp;
import com.pridavo.xxlive.bean.CommissionOrder;
import com.pridavo.xxlive.bean.JsonBean;
import com.pridavo.xxlive.bean.newUser.NewUser;
import com.pridavo.xxlive.bean.photo.PhotoBean;
import com.pridavo.xxlive.comon.API;
import com.pridavo.xxlive.dialog.ToolUtil;
import com.pridavo.xxlive.face.BirthdayCalllBackListener;
import com.pridavo.xxlive.face.HttpCalllBackListener;
import com.pridavo.xxlive.httpGet.HttpGetController;
import com.pridavo.xxlive.net.C9HttpApi;
import com.pridavo.xxlive.net.C9HttpCode;
import com.pridavo.xxlive.utils.AndroidUtil;
import com.pridavo.xxlive.utils.CameraUtil;
import com.pridavo.xxlive.utils.ComUtil;
import com.pridavo.xxlive.utils.Constants;
import com.pridavo.xxlive.utils.ImageUtils;
import com.pridavo.xxlive.utils.JsonUtil;
import com.pridavo.xxlive.utils.ToastUtil;
import com.pridavo.xxlive.view.time.TreatmentDateView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ModifyPersonalActivity extends BaseActivity implements HttpCalllBackListener, View.OnClickListener, BirthdayCalllBackListener {

    /**
     * Fixed file the camera writes into. The capture branch of onActivityResult copies it to a new
     * timestamped file, so each capture overwrites this same file.
     */
    private final String pathName = Constants.BASE_PATH + "wxws.png";

    /**
     * File name looked up on external storage in the PHOTO_REQUEST_CAMERA branch before cropping.
     */
    private static final String PHOTO_FILE_NAME = "temp_photo.jpg";
    private ImageView back;
    private LinearLayout ll_modify_personal;
    private ImageView mIvCircleImage, headIv;
    private LinearLayout mChangeHeadPortrait, mChangeName,sex_ly,birth_ly,occupation_ly,email_ly,ali_account_ly,my_commission_ly;
    private TextView tvName ,sex,birth,occupation,email,ali_account, my_commission, my_client;

    /**
     * Codes 1 to 3 drive the camera, gallery and crop flow through crop(). Codes 110 and 111 drive
     * the popup flow. onActivityResult dispatches on the request code alone, so these codes, 1001
     * to 1003 and 50 must all stay distinct.
     */
    private static final int PHOTO_REQUEST_CAMERA = 1;// 拍照
    private static final int PHOTO_REQUEST_GALLERY = 2;// 从相册中选择
    private static final int PHOTO_REQUEST_CUT = 3;// 结果
    private final static int PHOTO_REQUEST_CAPTURE_PIC = 110;//相机拍照
    private final static int PHOTO_REQUEST_ALBUM = 111;//从相册中选择
    /**
     * Request codes for the three ChangeNameActivity launches. Each of their result branches just
     * re-runs showData.
     */
    private static final int OCCUPATION = 1001;
    private static final int EMAIL = 1002;
    private static final int ZFBACCOUNT = 1003;

    /**
     * Set only in the PHOTO_REQUEST_CAMERA branch and deleted after the cropped image is uploaded.
     */
    private File tempFile;
    /**
     * Carries the cropped image from onActivityResult into upload(), which compresses it.
     */
    private Bitmap bitmap;
    private Dialog dialog;
    private Context context;
    private View iconview;
    private TextView boy,girl,secrecy,cancel;
    /**
     * Snapshot of the BaseApp user, refreshed on every showData call.
     */
    private NewUser user;

    /**
     * photoName and path name the target file of the latest copy. photoList is cleared before each
     * pick and read by upImg.
     */
    private String photoName;
    private String path;
    private ArrayList<PhotoBean> photoList = new ArrayList<PhotoBean>();

    /**
     * Serves as the routing tag for the face upload: it builds the registered action here and is
     * passed to uploadFace, so the reply is matched in onHttpHandle.
     */
    String className = getClass().getName();
    private String action_getFace = className + API.getFace;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_personal);
        context = this;
        //注册意图
        initReceiver(new String[]{action_getFace});
        // initView must run first because initListener attaches listeners to views that initView
        // looks up.
        initView();
        initListener();
        //获取佣金订单列表
        getCommissionOrderList();
    }
    private void getCommissionOrderList() {
        // This activity is both the context and the callback, so the reply lands in callback under
        // COMMISSIONORDERLIST and fills my_commission.
        C9HttpApi.runHttpApi(this,this,null,true,null, C9HttpCode.COMMISSIONORDERLIST);
    }
    /**
     * Binds every profile row, builds the reusable gender dialog, then fills the views from the
     * stored user.
     */
    private void initView() {
        back = (ImageView) findViewById(R.id.imgV_title_back);
        TextView title = (TextView) findViewById(R.id.tv_title);
        title.setText(getResources().getString(R.string.setting_personal_information));
        ll_modify_personal = (LinearLayout) findViewById(R.id.ll_modify_personal);
        mChangeHeadPortrait = (LinearLayout) findViewById(R.id.ll_personal_change_head_portrait);
        mChangeName = (LinearLayout) findViewById(R.id.ll_personal_change_name);
        tvName = (TextView) findViewById(R.id.name_tv);

        sex_ly = (LinearLayout) findViewById(R.id.sex_ly);
        birth_ly = (LinearLayout) findViewById(R.id.birth_ly);
        occupation_ly = (LinearLayout) findViewById(R.id.occupation_ly);
        email_ly = (LinearLayout) findViewById(R.id.email_ly);
        ali_account_ly = (LinearLayout) findViewById(R.id.ali_account_ly);

        sex=(TextView)findViewById(R.id.sex);
        birth = (TextView)findViewById(R.id.birth);
        occupation = (TextView)findViewById(R.id.occupation);
        email = (TextView)findViewById(R.id.email);
        ali_account = (TextView)findViewById(R.id.ali_account);

        mIvCircleImage = (ImageView) findViewById(R.id.iv_circle_image);
        headIv =  (ImageView) findViewById(R.id.head_portrait_iv);

        sex_ly.setOnClickListener(this);
        birth_ly.setOnClickListener(this);
        occupation_ly.setOnClickListener(this);
        email_ly.setOnClickListener(this);
        ali_account_ly.setOnClickListener(this);

        my_client = (TextView) findViewById(R.id.my_client);
        my_commission = (TextView) findViewById(R.id.my_commission);
        my_commission_ly = (LinearLayout) findViewById(R.id.my_commission_ly);
        my_commission_ly.setOnClickListener(this);

        //弹出框
        dialog = new Dialog(this,R.style.mydialog);
        // Built once and reused: sex_ly shows it, and each of its four buttons dismisses it in
        // onClick.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Anchors the dialog to the screen bottom as a sheet; lp is given the screen width from
        // AndroidUtil.
        window.setGravity(Gravity.BOTTOM);
        Rect rect = new Rect();
        View view = window.getDecorView();
        view.getWindowVisibleDisplayFrame(rect);
        lp.width = AndroidUtil.widthPixels(this);
        iconview = View.inflate(this, R.layout.dialog_sex_changer, null);
        boy = (TextView)iconview.findViewById(R.id.boy);
        girl = (TextView)iconview.findViewById(R.id.girl);
        secrecy = (TextView)iconview.findViewById(R.id.secrecy);
        cancel = (TextView)iconview.findViewById(R.id.cancel);
        dialog.setContentView(iconview);

        boy.setOnClickListener(this);
        girl.setOnClickListener(this);
        secrecy.setOnClickListener(this);
        cancel.setOnClickListener(this);

        // Called last so that every text view is already bound before it is written.
        showData();
    }

    /**
     * When BaseApp has no user, the views keep their layout defaults. The name is only overwritten
     * when non-empty, while the other text fields are reset to "" when null, so stale values do
     * not remain.
     */
    private void showData() {
        user = BaseApp.getNewUser();
        if (user != null) {
            String user_name = user.getUserName();
            if (!TextUtils.isEmpty(user_name)) {
               tvName.setText(user_name);
            }
            String face = user.getFace();
            // The stored face is shown when a face URL exists, otherwise the default avatar.
            if (!TextUtils.isEmpty(face)) {
                headIv.setVisibility(View.GONE);
                mIvCircleImage.setVisibility(View.VISIBLE);
                Glide.with(ModifyPersonalActivity.this).load(face).dontAnimate().into(mIvCircleImage);
            } else {
                headIv.setVisibility(View.VISIBLE);
                mIvCircleImage.setVisibility(View.GONE);
            }

            // Gender is boxed. A null value shows 保密, and a value other than 0, 1 or 2 leaves the
            // previous text unchanged.
            if(user.getGender()!= null){
            if(user.getGender()==1){
                sex.setText("男");
            }else if(user.getGender()==2){
                sex.setText("女");
            }else if(user.getGender()==0){
                sex.setText("保密");
            }
            }else{
                sex.setText("保密");
            }
            if(user.getBirth() != null){
                birth.setText(user.getBirth());
            }else{
                birth.setText("");
            }
            if(user.getOccupation()!=null){
                occupation.setText(user.getOccupation());
            }else{
                occupation.setText("");
            }
            if(user.getMail()!= null){
                email.setText(user.getMail());
            }else{
                email.setText("");
            }
            if(user.getZfbAccount()!= null){
                ali_account.setText(user.getZfbAccount());
            }else{
                ali_account.setText("");
            }

        }
    }

    /**
     * Adds listeners to the rows that onClick does not handle: back, avatar and name.
     */
    private void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ModifyPersonalActivity.this.finish();
            }
        });
        mChangeHeadPortrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The PopupWindows constructor displays itself, so creating it is all that is
                // needed.
                new PopupWindows(ModifyPersonalActivity.this, ll_modify_personal);
            }
        });
        mChangeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 50 is matched in onActivityResult, which re-reads the name from
                // BaseApp.
                jumpForResult(ChangeNameActivity.class, 50);
            }
        });
    }

    /**
     * Handles broadcast replies registered in onCreate. Empty content of any action shows a
     * network failure toast and closes the progress dialog.
     */
    @Override
    public void onHttpHandle(String action, String content) {
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showNetWorkFailure(context);
            dismissDialogProgress();
            return;
        }
        if (action.equals(action_getFace)) {
            dismissDialogProgress();
            // A status of 1 parses the whole reply as a NewUser only to read its face URL. Only
            // the image views change here; the user stored in BaseApp is not replaced.
            if (JsonUtil.getStatus(content) == 1) {
                Log.e("tag", content);
                Gson gson = new Gson();
                NewUser user = gson.fromJson(content, NewUser.class);
                String face = user.getFace();
                if (!TextUtils.isEmpty(face)) {
                    headIv.setVisibility(View.GONE);
                    mIvCircleImage.setVisibility(View.VISIBLE);
                    // 加载网络图片
                    Glide.with(ModifyPersonalActivity.this).load(face).dontAnimate().into(mIvCircleImage);
                }else{
                    headIv.setVisibility(View.VISIBLE);
                    mIvCircleImage.setVisibility(View.GONE);
                }
            } else {
                ToastUtil.CenterShow(ModifyPersonalActivity.this, JsonUtil.getMsg(content));
            }
        }
    }

    /**
     * The date picker is created lazily on first use and reused, so later calls only reposition
     * it.
     */
    private TreatmentDateView td;
    private static Calendar calendar = Calendar.getInstance();
    /**
     * Read once when the class loads and passed to the picker as its upper argument, with 1900 as
     * the lower one.
     */
    private static int year = calendar.get(Calendar.YEAR); // 获取年份
    private static SimpleDateFormat sdf = null;
    /**
     * Expects "yyyy-MM-dd". For "1990-05-17", the split gives updataTime(1990, 4, 17); the month
     * is reduced by one because Calendar months start at zero. With fewer than three parts the
     * picker opens at its current position, and a parse error is caught before the dialog shows.
     */
    private void showtime(String birthday) {
        try {
            if(td == null){
                td = new TreatmentDateView(this, "", null, ModifyPersonalActivity.this,1900, year);
            }
            if (birthday.length() > 0) {
                String [] bir = birthday.split("-");
                if(bir.length > 2){
                    td.updataTime(Integer.parseInt(bir[0]), Integer.parseInt(bir[1]) -1, Integer.parseInt(bir[2]));
                }
            }
            td.showDalog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a 14-digit stamp of year, month, day, hour, minute and second, and replaces the
     * shared static sdf on each call.
     */
    public static String getDate() {
        long time = System.currentTimeMillis();
        Date date = new Date(time);
        sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String str = sdf.format(date);
        return str;
    }

    /**
     * All three cases apply a result only when errorcode equals "00"; otherwise they toast the
     * server message.
     */
    @Override
    public void callback(JsonBean jsonBean, Object responseBean, C9HttpCode code, Object extra) {
        switch(code){
            case COMMISSIONORDERLIST:
                if("00".equals(jsonBean.getErrorcode())){
                    if(null != responseBean){
                        CommissionOrder commissionOrder = (CommissionOrder) responseBean;
                        // Shows the total sum prefixed with ￥.
                        my_commission.setText("￥"+commissionOrder.getTotalSum());
                    }
                }else{
                    ToolUtil.showToast(ModifyPersonalActivity.this, jsonBean.getMsg(), false);
                }
                break;
        case MODIFYNAME:
            if("00".equals(jsonBean.getErrorcode())){
                if(null != responseBean){
                    // MODIFYNAME also answers the gender, birthday, occupation, email and account
                    // edits. The returned user is saved with BaseApp.setNewUser, and showData then
                    // reads it back.
                    NewUser user = (NewUser) responseBean;
                    BaseApp.setNewUser(this,user,1);
                    showData();
                }
                ToolUtil.showToast(ModifyPersonalActivity.this, jsonBean.getMsg(), false);
            }else{
                ToolUtil.showToast(ModifyPersonalActivity.this, jsonBean.getMsg(), false);
            }
            break;
        // Reply to upImg's avatar request, handled the same way as the profile update.
        case MODIFYFACE:
            if("00".equals(jsonBean.getErrorcode())){
                if(null != responseBean){
                    NewUser user = (NewUser) responseBean;
                    BaseApp.setNewUser(this,user,1);
                    showData();
                }
                ToolUtil.showToast(ModifyPersonalActivity.this, jsonBean.getMsg(), false);
            }else{
                ToolUtil.showToast(ModifyPersonalActivity.this, jsonBean.getMsg(), false);
            }
            break;
        }
    }

    //修改个人基本信息
    public void ModifyInformation(String RealName, String sex, String birthday, String occupation, String email, String zfbAccount){
        // Callers fill one field and leave the rest empty. The literal "" between email and
        // zfbAccount holds a fixed position in the request argument list.
        C9HttpApi.runHttpApi(this,this,null,true,null,C9HttpCode.MODIFYNAME,RealName,sex,birthday,occupation,email,"",zfbAccount);
    }

    /**
     * Shared handler for the profile rows and for the gender dialog buttons built in initView.
     */
    @Override
    public void onClick(View v) {
        Bundle b = null;
        switch (v.getId()) {
            case R.id.my_commission_ly:
                Intent intent3 = new Intent(this, MyCommissionActivity.class);
                startActivity(intent3);
                break;

            case R.id.sex_ly:
                if(null != dialog){
                    dialog.show();
                }
                break;
            case R.id.birth_ly:
                // The birthday text currently shown becomes the starting point of the picker.
                String trs = birth.getText().toString().trim();
                if(trs == null) {
                    showtime("");
                }else{
                    showtime(trs);
                }
                break;
            case R.id.occupation_ly:
                b = new Bundle();
                // The "type" extra of 1, 2 or 3 separates the three ChangeNameActivity launches,
                // and each launch uses its own request code so the result can be told apart.
                b.putString("type", ("" + 1));
                openActivity(ChangeNameActivity.class, OCCUPATION, b);
                break;
            case R.id.email_ly:
                b = new Bundle();
                b.putString("type", ("" + 2));
                openActivity(ChangeNameActivity.class, EMAIL, b);
                break;
            case R.id.ali_account_ly:
                b = new Bundle();
                b.putString("type", ("" + 3));
                openActivity(ChangeNameActivity.class, ZFBACCOUNT, b);
                break;
            case R.id.boy:
                // The codes 1, 2 and 0 match the mapping used in showData: 男, 女 and 保密.
                ModifyInformation("","1","","","","");
                if(null != dialog){
                    dialog.dismiss();
                }
                break;
            case R.id.girl:
                ModifyInformation("","2","","","","");
                if(null != dialog){
                    dialog.dismiss();
                }
                break;
            case R.id.secrecy:
                ModifyInformation("","0","","","","");
                if(null != dialog){
                    dialog.dismiss();
                }
                break;
            case R.id.cancel:
                if(null != dialog){
                    dialog.dismiss();
                }
                break;
        }
    }

    @Override
    public void callback(int listOnclik, String time, int type) {
        if(listOnclik == 1){
            if(time.length() > 10){
                String nowTime = time.substring(0,10);
                ModifyInformation("", "", time.substring(0, 10), "", "", "");
            }
        }
    }

    /*
 * 判断sdcard是否被挂载
 */
    private boolean hasSdcard() {
        // Returns true only when external storage reports MEDIA_MOUNTED.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Most branches test only requestCode, not resultCode. A cancelled child screen still runs
        // the refresh or upload path, except for the camera capture.
        if (requestCode == PHOTO_REQUEST_GALLERY) {
            // 从相册返回的数据
            if (data != null) {
                // 得到图片的全路径
                Uri uri = data.getData();
                // The gallery Uri goes to crop(), whose result returns under PHOTO_REQUEST_CUT.
                crop(uri);
            }
        } else if (requestCode == PHOTO_REQUEST_CAMERA) {
            // 从相机返回的数据
            if (hasSdcard()) {
                // Rebuilds the file from its fixed name, so the camera must have written it there
                // beforehand.
                tempFile = new File(Environment.getExternalStorageDirectory(), PHOTO_FILE_NAME);
                crop(Uri.fromFile(tempFile));
            } else {
                Toast.makeText(ModifyPersonalActivity.this, "未找到存储卡，无法存储照片！", Toast.LENGTH_SHORT).show();
            }

        } else if (requestCode == PHOTO_REQUEST_CUT) {
            // 从剪切图片返回的数据
            try {
                // crop() sets return-data, so the cropped bitmap comes back inline in the "data"
                // extra. It is shown, uploaded, and then the camera temp file is deleted.
                bitmap = data.getParcelableExtra("data");
                headIv.setImageBitmap(bitmap);
                upload();
                boolean delete = tempFile.delete();
                System.out.println("delete = " + delete);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 50) {
            // Return from the name editor (request code 50): the name is re-read from BaseApp,
            // which the editor is expected to have updated.
            NewUser newUser = BaseApp.getNewUser();
            String user_name = newUser.getUserName();
            if (!TextUtils.isEmpty(user_name)) {
                    tvName.setText(user_name);
                }

        } else if(requestCode == PHOTO_REQUEST_CAPTURE_PIC && resultCode == RESULT_OK){
            // Runs only for RESULT_OK. The fixed capture file is copied to a new timestamped path,
            // and the single bean is posted through upImg.
            photoList.clear();
            photoName = ComUtil.getTimeName() + ".png";
            path = Constants.BASE_PATH + photoName;
            try {
                ImageUtils.pathToBit(pathName, path);
                PhotoBean photoBean = new PhotoBean();
                photoBean.setPhotoName(photoName);
                photoBean.setPhotoPath(path);
                photoList.add(0, photoBean);
                upImg();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if(requestCode == PHOTO_REQUEST_ALBUM){
            if (data != null) {
                // PhotoAlbumActivity was opened with isSingle set to true. Each bean is inserted
                // at index 0, so photoList ends up in reverse order of pics.
                ArrayList<String> pics = data.getStringArrayListExtra("paths");
                photoName = ComUtil.getTimeName() + ".png";
                path = Constants.BASE_PATH + photoName;
                photoList.clear();
                try {
                    for (int i = 0; i < pics.size(); i++) {
                        ImageUtils.pathToBit(pics.get(i), path);
                        PhotoBean photoBean = new PhotoBean();
                        photoBean.setPhotoName(photoName);
                        photoBean.setPhotoPath(path);
                        photoList.add(0, photoBean);
                    }
                    upImg();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }else if(requestCode== OCCUPATION){
            // Each of the three field editors is followed by a full redraw from BaseApp.
            showData();
        }else if (requestCode== EMAIL){
            showData();
        }else if (requestCode== ZFBACCOUNT){
            showData();
        }

        // The base class gets the result after the branches above have handled it.
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Skips beans without a path and hands the file list to C9HttpApi; the reply arrives in
     * callback as MODIFYFACE.
     */
    private void upImg() {
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < photoList.size(); i++) {
            if (photoList.get(i).getPhotoPath() != null) {
                strings.add(photoList.get(i).getPhotoPath());
            }
        }
        //修改图片
      C9HttpApi.runHttpApi(this,this,strings,true,null,C9HttpCode.MODIFYFACE);
    }
    /**
     * 上传图片
     */
    public void upload() {
        try {
            //压缩图片，但是经过base64压缩后大小好像又大了点
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // JPEG at quality 100. Base64.DEFAULT then adds line breaks to the encoded text, which
            // is why it grows further.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            /*
             * 刷新此缓冲区的输出流，并强制写出所有缓冲的输出字节。
             * flush()的常规协定是：如果此输出流的实现已经缓冲了以前写入的任何字节，
             * 则调用此方法指示应将这些字节立即写入它们预期的目标。
             */
            stream.flush();
            /*
             * 关闭此输出流并释放与此流关联的所有系统资源。一般的协定是close方法关闭输出流。
             * 关闭的流不能执行输出操作，也不能重新打开。
             */
            stream.close();
            /*
             * 通过BASE64Encoder对图片进行编码 返回一个新分配的字节数组，
             * 其中包含对此字节数组的Base64编码，使用默认的行分隔符分隔成多行。
             */
            byte[] buffer = Base64.encode(stream.toByteArray(), Base64.DEFAULT);
            /*
             * 对新分配的字节数组buffer通过使用平台的默认的charset解码指定的字节构造一个新的String。
             * 新String的长度是charset的函数，因此不能等于字节数组的长度。
             * 该方法总是用此charset默认替代字节序列替换格式不正确的输入字节序列。
             * 当解码过程需要更多的制定时，应该使用CharsetDecoder类。
             */
            String imgString = new String(buffer);
            Log.e("tag",imgString);
            // The encoded text is wrapped in a data URI prefix before it is sent.
            uploadIoc("data:image/png;base64," + imgString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void uploadIoc(final  String  iocString) {
        //修改头像
        int id = BaseApp.getNewUser().getId();
        showDialogProgress("正在上传...");
        HttpGetController.getInstance().uploadFace(id,iocString,className);
    }
    /**
     * 剪切图片
     *
     * @param uri
     */
    private void crop(Uri uri) {
        // 裁剪图片意图
        Intent intent = new Intent("com.android.camera.action.CROP");
        // Asks the system crop activity for a 1:1, 250 by 250 JPEG returned inline. That inline
        // bitmap is what the PHOTO_REQUEST_CUT branch reads.
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // 裁剪框的比例，1：1
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // 裁剪后输出图片的尺寸大小
        intent.putExtra("outputX", 250);
        intent.putExtra("outputY", 250);
        intent.putExtra("outputFormat", "JPEG");// 图片格式
        intent.putExtra("noFaceDetection", true);// 取消人脸识别
        intent.putExtra("return-data", true);
        // 开启一个带有返回值的Activity，请求码为PHOTO_REQUEST_CUT
        startActivityForResult(intent, PHOTO_REQUEST_CUT);
    }

    @Override
    public void initFragment() {
    }

    /**
     * Inner, non-static class, so its buttons can start activities for results on the enclosing
     * activity. It shows itself at the bottom of parent from its constructor.
     */
    public class PopupWindows extends PopupWindow {
        public PopupWindows(Context mContext, View parent) {

            View view = View.inflate(mContext, R.layout.item_popupwindows, null);
            view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.fade_ins));
            LinearLayout ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
            ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_bottom_in_2));

            setWidth(ViewGroup.LayoutParams.FILL_PARENT);
            setHeight(ViewGroup.LayoutParams.FILL_PARENT);
            // A background drawable together with focusable and outside-touchable settings lets a
            // touch outside the content close the popup.
            setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(view);
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            update();

            TextView camera = (TextView) view.findViewById(R.id.item_popupwindows_camera);
            TextView Photo = (TextView) view.findViewById(R.id.item_popupwindows_Photo);
            TextView cancel = (TextView) view.findViewById(R.id.item_popupwindows_cancel);
            camera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //拍照
                    if (cameraAndReadWritTask()) {
                        // Capture starts only when the camera permission check returns true;
                        // otherwise the popup stays open.
                        CameraUtil.startActionCapture(ModifyPersonalActivity.this, new File(pathName), PHOTO_REQUEST_CAPTURE_PIC);
                        dismiss();
                    }
                }
            });
            Photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is dismissed whether or not the read and write check passed.
                    if (readAndWritTask()) {
                        Intent intent = new Intent(ModifyPersonalActivity.this, PhotoAlbumActivity.class);
                        intent.putExtra("isSingle", true);
                        startActivityForResult(intent, PHOTO_REQUEST_ALBUM);
                    }
                    dismiss();

                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

        }
    }
}
