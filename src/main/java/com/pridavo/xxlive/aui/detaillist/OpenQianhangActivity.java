/*
 * Shows a form for identity and bank details, lets the user pick photos of both sides of an ID
 * card, and runs a countdown on the send-code button. Tapping an ID card area records the side in
 * isfront and opens a bottom sheet; its button launches a gallery chooser, and onActivityResult
 * shows the picked image in that side's ImageView. Tapping send-code starts a worker thread that
 * posts message 1 to handlerMis about once a second, and the handler counts mis down on the UI
 * thread. onDestroy stops the thread and drops queued messages.
 */
package com.pridavo.xxlive.aui.detaillist;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.utils.ToastUtil;
import com.pridavo.xxlive.utils.UriUtilsKt;

public class OpenQianhangActivity extends BaseActivity implements View.OnClickListener{

    //手机号码
    private EditText et_phone;
    //姓名
    private EditText et_name;
    //身份证号码
    private EditText et_number;
    //验证码
    private EditText et_verificationCode;
    //开户行
    private TextView tv_bankName;
    //银行卡号码
    private EditText et_bankNum;
    //发送验证码
    private Button btn_open_send_message;
    //立即认证按钮
    private Button btn_open_confrim;
    //开户行布局
    private LinearLayout view_bank;

    //身份证正面
    private RelativeLayout view_idCard1;
    //身份证反面
    private RelativeLayout view_idCard2;
    //正面默认图标布局
    private LinearLayout front_default_view;
    //反面默认图标布局
    private LinearLayout back_default_view;
    //正面选中
    private ImageView frontImg;
    //反面选中
    private ImageView backImg;

    /**
     * Set by the ID card tap just before the picker opens, so onActivityResult knows which
     * ImageView gets the image.
     */
    private  boolean isfront = true;

    private static final int PICKIMGCODE = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_openqianhang);
        initView();

    }

    private void initView() {
        initTitle("钱行开通");
        front_default_view = findViewById(R.id.frontdefaultview);
        back_default_view = findViewById(R.id.backDefaultview);
        frontImg = findViewById(R.id.idCard1);
        backImg =findViewById(R.id.idCard2);
        et_name = findViewById(R.id.et_name);
        et_number = findViewById(R.id.et_number);
        et_phone = findViewById(R.id.et_phone);
        et_verificationCode = findViewById(R.id.et_verificationCode);
        tv_bankName = findViewById(R.id.bankname);
        et_bankNum = findViewById(R.id.et_bankNum);
        btn_open_send_message = findViewById(R.id.btn_open_send_message);
        btn_open_send_message.setOnClickListener(this);
        btn_open_confrim = findViewById(R.id.btn_comfrim);
        btn_open_confrim.setOnClickListener(this);
        //开户行布局
        view_bank = findViewById(R.id.view_bank);
        view_bank.setOnClickListener(this);
        //身份证正面
        view_idCard1 = findViewById(R.id.viewidcard1);
        view_idCard1.setOnClickListener(this);
        //身份证反面
        view_idCard2 = findViewById(R.id.viewidcard2);
        view_idCard2.setOnClickListener(this);

    }

    @Override
    public void initFragment() {

    }

    @Override
    public void onHttpHandle(String action, String result) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The button is disabled and dimmed for the countdown, so further taps cannot start
            // another thread while one runs.
            case R.id.btn_open_send_message:
                //发送验证码
                mybl = true;
                btn_open_send_message.setEnabled(false);
                btn_open_send_message.setAlpha(0.5f);
                // The reference is kept so that the worker can compare itself with countdownThread
                // and quit once it no longer matches.
                countdownThread = new Thread(new MyThreadAnimS());
                countdownThread.start();
                ToastUtil.show(this,"点击了发送验证码");
                break;
            case R.id.btn_comfrim:
                //立即认证
                ToastUtil.show(this,"点击了立即认证");
                // Opens QianhangListActivity without reading or checking any form field.
                openActivity(QianhangListActivity.class,0);
                break;
            case R.id.view_bank:
                //开户行的点击
                ToastUtil.show(this,"点击了开户行");
                break;
            case R.id.viewidcard1:
                //身份证正面
                isfront = true;
                showImageDialog(0);
                break;
            case R.id.viewidcard2:
                //身份证反面
                isfront = false;
                showImageDialog(1);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 取消选择时没有返回数据
        if (data == null) {
            // A cancelled pick delivers no data, so both image areas stay as they were.
            return;
        }
        Uri uri = data.getData();
        // The content URI is turned into a file path; a null path leads to the toast below instead
        // of decoding.
        String path = UriUtilsKt.getPath(OpenQianhangActivity.this, uri);
        if(path != null){
            // The picked file replaces the default icon layout of the front or the back area,
            // whichever isfront names.
            if(isfront){
                frontImg.setVisibility(View.VISIBLE);
                front_default_view.setVisibility(View.GONE);
                frontImg.setImageBitmap(BitmapFactory.decodeFile(path));
            }else{
                backImg.setVisibility(View.VISIBLE);
                backImg.setImageBitmap(BitmapFactory.decodeFile(path));
                back_default_view.setVisibility(View.GONE);
            }

        }else{
            toast("获取图片失败，请重试");
        }
    }

    /**
     * 弹出选择图片的对话框
     * @param type
     */
    protected void showImageDialog(int type){
        // final so the anonymous listener can dismiss the same dialog after launching the chooser.
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_pick_photo, null, false);
        dialog.setContentView(view);

        view.findViewById(R.id.pick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(pickPhotoIntent(),PICKIMGCODE );
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * 打开图库选择图片
     */
    private Intent pickPhotoIntent() {
        Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
        pickIntent.setType("image/*");
        return Intent.createChooser(pickIntent, "选择图片");
    }

    /**
     * Number shown on the button; it starts at 59 and is reset to 59 when the countdown ends.
     */
    private int mis = 59;
    /**
     * Loop flag for the worker and display switch for the handler; the UI thread writes it and
     * both threads read it.
     */
    private boolean mybl = true;
    /**
     * volatile so the worker sees the reference replaced or nulled by the UI thread.
     */
    private volatile Thread countdownThread;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag, interrupting the sleep and nulling the reference each end the worker
        // loop; removing messages drops ticks already queued, so the handler no longer touches the
        // views.
        mybl = false;
        if (countdownThread != null) {
            countdownThread.interrupt();
            countdownThread = null;
        }
        handlerMis.removeCallbacksAndMessages(null);
    }
    private Handler handlerMis = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:

                    // Each tick decrements first, so the button shows 58, 57, ... 2; the 58th tick
                    // reaches 1, re-enables the button and resets mis to 59 without ever showing
                    // 1.
                    mis--;
                    if (mis == 1) {
                        mybl = false;
                        btn_open_send_message.setEnabled(true);
                        btn_open_send_message.setAlpha(1.0f);
                        mis = 59;
                        btn_open_send_message.setText("发送验证码");
                        return;
                    }
                    if (mybl) {
                        btn_open_send_message.setText(""+mis);
                    }else{
                        btn_open_send_message.setText("发送验证码");
                    }
                    break;
                default:
                    break;
            }
        }

    };

    private class MyThreadAnimS implements Runnable {
        @Override
        public void run() {
            // Posts message 1 about once a second. The loop ends when the handler clears
            // mybl, so one more message can follow, or when this is no longer the current thread.
            while (mybl) {
                try {
                    Thread.sleep(1000);
                    // If a later tap started a new worker, or onDestroy nulled the field, an older
                    // worker waking from sleep quits here instead of posting.
                    if (Thread.currentThread() != countdownThread) {
                        return;
                    }
                    Message message=new Message();
                    message.what=1;
                    handlerMis.sendMessage(message);
                } catch (InterruptedException e) {
                    // An interrupt lands here; the loop then re-checks mybl, which onDestroy has
                    // already cleared.
                    e.printStackTrace();
                }
            }
        }
    }
}
