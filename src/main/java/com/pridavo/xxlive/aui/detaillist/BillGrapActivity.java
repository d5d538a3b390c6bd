/*
 * An activity version of the invoice form. It takes an optional Bill and an "isBill" flag from its
 * intent and prefills the fields from that Bill. On save it checks the required fields, stores
 * them with PrefUtils, and returns the new Bill to the caller under "bill" with RESULT_OK. isFill
 * controls whether the form area is shown, while isHavaBill decides whether the back arrow asks
 * before leaving. onCreate runs findVal and assignViews before initData, because initData reads
 * bill and isFill and writes to the views.
 */
package com.pridavo.xxlive.aui.detaillist;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.bean.Bill;
import com.pridavo.xxlive.comon.API;
import com.pridavo.xxlive.utils.JsonUtil;
import com.pridavo.xxlive.utils.LogUtil;
import com.pridavo.xxlive.utils.PrefUtils;
import com.pridavo.xxlive.utils.ToastUtil;

import org.json.JSONObject;

public class BillGrapActivity extends BaseActivity implements View.OnClickListener {

    private EditText mEdBillBillhead;
    private EditText mEdBillBillcode;
    private EditText mEdBillName;
    private EditText mEdBillPhone;
    private EditText mEdBillAddr;
    private EditText mEdBillPostcode;
    private LinearLayout mLlBillBill;
    private LinearLayout mLlUseBill;
    private AlertDialog.Builder builder;
    private ImageView mIvBillIsuse;
    private String orderNo;
    private boolean isAddInvoice;
    String className = getClass().getName();
    String action_reAddInvoice = className + API.addInvoice;
    private ImageView mImgVTitleBack;
    private TextView mTvRightText;
    private TextView mTvTitle;
    private Bill bill;
    /**
     * True while the form section is shown; it starts from the "isBill" extra and is flipped by
     * the toggle row.
     */
    private Boolean isFill = false;
    /**
     * When true, the back arrow shows the confirmation dialog instead of finishing at once.
     */
    private Boolean isHavaBill = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_bill);

        findVal();
        assignViews();
        initData();
    }

    void findVal() {
        Intent iBill = getIntent();
        // bill is null when the caller passes no "bill" extra, and isFill defaults to false when
        // "isBill" is missing.
        bill = (Bill) iBill.getSerializableExtra("bill");
        isFill = iBill.getBooleanExtra("isBill",false);
    }

    private void assignViews() {
        mEdBillBillhead = (EditText) findViewById(R.id.ed_bill_billhead);
        mEdBillBillcode = (EditText) findViewById(R.id.ed_bill_billcode);
        mEdBillName = (EditText) findViewById(R.id.ed_bill_name);
        mEdBillPhone = (EditText) findViewById(R.id.ed_bill_phone);
        mEdBillAddr = (EditText) findViewById(R.id.ed_bill_addr);
        mEdBillPostcode = (EditText) findViewById(R.id.ed_bill_postcode);
        mLlBillBill = (LinearLayout) findViewById(R.id.ll_bill_bill);
        mLlUseBill = (LinearLayout) findViewById(R.id.ll_use_bill);
        mIvBillIsuse = (ImageView) findViewById(R.id.iv_bill_isuse);
        mImgVTitleBack = (ImageView) findViewById(R.id.imgV_title_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvRightText = (TextView) findViewById(R.id.iv_title_more_text);
        // Only the back arrow is wired here; initData wires the save text and the toggle row.
        mImgVTitleBack.setOnClickListener(this);
    }

    @Override
    public void onHttpHandle(String action, String result) {
        // Handles only the reissue result: status 1 shows success, otherwise the server's "data"
        // text or a fallback. If the reply cannot be parsed into an object, no message is shown.
        // The activity pops back in every case.
        if (action_reAddInvoice.equals(action)) {
            LogUtil.log("======补开发票:" + result);
            dismissDialogProgress();
            if (result != null && JsonUtil.getStatus(result) == 1) {
                ToastUtil.show(this, "补开发票成功");
            } else {
                try {
                    JSONObject jsonObj = JsonUtil.getJsonObject(result);
                    if (jsonObj != null) {
                        String msg = jsonObj.optString("data");
                        if (TextUtils.isEmpty(msg)) {
                            msg = "无法补开发票，请联系客服";
                        }
                        ToastUtil.show(this, msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            popBack();
        }

    }

    void initData() {
        initTitle("开具发票");
        setTitleRightText("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveData();
            }
        });
        // Each null getter value is replaced with "" before setText. A passed Bill clears
        // isHavaBill, so back exits without asking. With no Bill, back asks for confirmation.
        if (bill != null) {
            isHavaBill = false;
            mEdBillBillhead.setText(bill.getInvoice_header() != null ? bill.getInvoice_header() : "");
            mEdBillBillcode.setText(bill.getInvoice_code() != null ? bill.getInvoice_code() : "");
            mEdBillName.setText(bill.getInvoice_owner() != null ? bill.getInvoice_owner() : "");
            mEdBillPhone.setText(bill.getInvoice_mobile() != null ? bill.getInvoice_mobile() : "");
            mEdBillAddr.setText(bill.getAddress() != null ? bill.getAddress() : "");
            mEdBillPostcode.setText(bill.getPostCode() != null ? bill.getPostCode() : "");

        } else {
            isHavaBill = true;
        }
        // Form visibility and the check icon come only from the intent flag, not from whether a
        // Bill was passed.
        if (isFill) {
            mLlBillBill.setVisibility(View.VISIBLE);
            mIvBillIsuse.setImageResource(R.mipmap.i_advance_check);

        } else {
            mLlBillBill.setVisibility(View.GONE);
            mIvBillIsuse.setImageResource(R.mipmap.i_andvance_uncheck);
        }
        mLlUseBill.setOnClickListener(this);

    }


    /**
     * Writes the text and listener onto the right-hand title TextView found in assignViews. It
     * does nothing while that view is null, so it must run after assignViews.
     */
    public void setTitleRightText(String text, View.OnClickListener listener) {

        if (mTvRightText != null) {
            mTvRightText.setText("" + text);
            mTvRightText.setVisibility(View.VISIBLE);
            mTvRightText.setOnClickListener(listener);
        }

    }

    /**
     * 判断必填项里面是否有空
     */
    public void saveData() {

        //发票抬头
        String remark = mEdBillBillhead.getText().toString().trim();
        //纳税人识别号
        String code = mEdBillBillcode.getText().toString().trim();
        //姓名
        String name = mEdBillName.getText().toString().trim();
        //电话号码
        String phone = mEdBillPhone.getText().toString().toString().trim();
        //地址
        String addr = mEdBillAddr.getText().toString().trim();
        //邮编
        String postCode = mEdBillPostcode.getText().toString().trim();
        //输入校验,判断必填项是否为空
        if (TextUtils.isEmpty(remark)) {
            // Same order as the fragment: header, name, phone, postcode, address, with only the
            // first empty field reported. The tax code may be left blank.
            ToastUtil.show(this, "请输入发票的抬头!");
        } else if (TextUtils.isEmpty(name)) {
            ToastUtil.show(this, "请输入姓名!");
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(this, "请输入联系电话!");
        } else if (TextUtils.isEmpty(postCode)) {
            ToastUtil.show(this, "请输入邮编!");
        } else if (TextUtils.isEmpty(addr)) {
            ToastUtil.show(this, "请输入地址!");
        } else {
            //保存数据到SP中，并把发票返回给调用方
            Bill bill1 = new Bill();
            bill1.address = addr;
            bill1.invoice_header = remark;
            bill1.invoice_code = code;
            bill1.invoice_owner = name;
            bill1.invoice_mobile = phone;
            bill1.postCode = postCode;
            // The new Bill is both saved to preferences and put in the result Intent under "bill",
            // then the activity finishes with RESULT_OK.
            PrefUtils.setBill(this, bill1);
            Intent intent = new Intent();
            Bundle b = new Bundle();
            b.putSerializable("bill",bill1);
            intent.putExtras(b);
            ToastUtil.show(this, "保存成功!");
            setResult(RESULT_OK,intent);
            this.finish();

        }
    }

    private void onBack() {
        // Finishes without setResult, so by Android's default the caller receives RESULT_CANCELED.
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgV_title_back) {
            // The back arrow asks for confirmation only while isHavaBill is true; otherwise it
            // finishes at once without a result.
            if (isHavaBill) {
                showBackDialog();
            } else {
                finish();
            }
        } else if (v.getId() == mLlUseBill.getId()) {
            //切换是否使用发票
            if (isFill) {
                isFill = false;
                isHavaBill = true;
                mIvBillIsuse.setImageResource(R.mipmap.i_andvance_uncheck);
                mLlBillBill.setVisibility(View.GONE);
            } else {
                isHavaBill = false;
                isFill = true;
                mIvBillIsuse.setImageResource(R.mipmap.i_advance_check);
                mLlBillBill.setVisibility(View.VISIBLE);
            }

        }
    }

    public void showBackDialog() {
        // The builder is made once and reused, with a new dialog created per call. "取消" only
        // closes it; "确定" clears isHavaBill and finishes via onBack, so no Bill is returned.
        if (builder == null) {
            builder = new AlertDialog.Builder(this)
                    .setPositiveButton("取消", null)
                    .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            isHavaBill = false;
                            onBack();
                        }
                    })
                    .setMessage("还没有保存,是否要退出!");
        }
        builder.create().show();
    }

    @Override
    public void initFragment() {

    }
}
