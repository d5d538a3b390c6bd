/*
 * Shows an invoice form (header, tax code, name, phone, address, postcode) in one of two modes,
 * picked by whether the fragment has arguments. With arguments it reissues an invoice for the
 * given order: saveData sends the fields through HttpGetController, and onHttpHandle shows the
 * reply and pops back. Without arguments it saves the fields with PrefUtils and shares a "use
 * invoice" flag, isHavaBill, with the host DetailListActivity. Fields are prefilled from the saved
 * Bill, or from the logged-in user's name and phone when none is saved. onFragmentBack reads
 * isUpdataBillData and the host flag to decide whether to confirm leaving.
 */
package com.pridavo.xxlive.aui.detaillist;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.base.BaseApp;
import com.pridavo.xxlive.base.BaseFragment;
import com.pridavo.xxlive.bean.Bill;
import com.pridavo.xxlive.bean.newUser.NewUser;
import com.pridavo.xxlive.comon.API;
import com.pridavo.xxlive.httpGet.HttpGetController;
import com.pridavo.xxlive.utils.InputMethodUtil;
import com.pridavo.xxlive.utils.JsonUtil;
import com.pridavo.xxlive.utils.LogUtil;
import com.pridavo.xxlive.utils.PrefUtils;
import com.pridavo.xxlive.utils.ToastUtil;

import org.json.JSONObject;

public class BillFragment extends BaseFragment implements BaseFragment.OnFragmentBackListener, View.OnClickListener {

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
    /**
     * Passed to reAddInvoice as its last argument; it is also the prefix of action_reAddInvoice.
     */
    String className = getClass().getName();
    /**
     * onHttpHandle reacts only to this action string, and onActivityCreated registers a receiver
     * for it.
     */
    String action_reAddInvoice = className + API.addInvoice;
    //判断是否保存数据
    private boolean isUpdataBillData = false;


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
    }

    @Override
    public void onActivityCreated(Bundle savedInstancestate) {
        initInputMethod();
        // Registers for the reissue action so its result reaches onHttpHandle.
        initReceiver(new String[]{action_reAddInvoice});
        super.onActivityCreated(savedInstancestate);
    }

    private void initInputMethod() {
        LinearLayout line_inder = (LinearLayout) findViewById(R.id.ll_bill_root);

        // The cast requires the host context to be a BaseActivity.
        InputMethodUtil inputMethodUtil = new InputMethodUtil((BaseActivity) mContext);
        inputMethodUtil.setupUI(line_inder, mEdBillAddr, mEdBillBillhead, mEdBillBillcode, mEdBillName, mEdBillPhone);

    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bill, null);
    }

    @Override
    protected void initData() {
        initInputMethod();
        assignViews();
        setOnFragmentBackListener(this);
        //有订单号参数时为补开发票
        Bundle arguments = getArguments();
        // Any non-null arguments select reissue mode. If "order_no" is absent, orderNo is null and
        // is still sent with the request.
        if (arguments != null) {
            orderNo = arguments.getString("order_no");
            initTitle("补开发票");
            setTitleRightText("提交", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveData();
                }
            });
            isAddInvoice = true;

            // In reissue mode the toggle row is INVISIBLE, so it keeps its space but gets no click
            // listener, and the form is always shown.
            mLlUseBill.setVisibility(View.INVISIBLE);
            mLlBillBill.setVisibility(View.VISIBLE);
        } else {
            initTitle("开具发票");
            setTitleRightText("保存", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveData();
                }
            });
            // Save mode requires the host to be a DetailListActivity. The form's visibility and
            // the check icon follow that activity's isHavaBill flag.
            if (((DetailListActivity) mContext).isHavaBill) {
                mLlBillBill.setVisibility(View.VISIBLE);
                mIvBillIsuse.setImageResource(R.mipmap.i_advance_check);

            } else {
                mLlBillBill.setVisibility(View.GONE);
                mIvBillIsuse.setImageResource(R.mipmap.i_andvance_uncheck);
            }
            mLlUseBill.setOnClickListener(this);
        }

        // A saved Bill wins over the user profile. The profile only fills name and phone, and only
        // when a user is logged in.
        Bill bill = PrefUtils.getBill(mContext);
        if (bill == null) {
            //没设置之前的时候，查看个人用户信息，将姓名和电话初始化到EditText中
            if (BaseApp.getNewUser() != null) {
                NewUser user = BaseApp.getNewUser();
                mEdBillName.setText(user.getUserName());
                mEdBillPhone.setText(user.getMobile());
            }
        } else {
            mEdBillBillhead.setText(bill.invoice_header);
            mEdBillBillcode.setText(bill.invoice_code);
            mEdBillName.setText(bill.invoice_owner);
            mEdBillPhone.setText(bill.invoice_mobile);
            mEdBillPostcode.setText(bill.postCode);
            mEdBillAddr.setText(bill.address);
        }

    }

    @Override
    public void onHttpHandle(String action, String result) {
        if (action_reAddInvoice.equals(action)) {
            LogUtil.log("======补开发票:" + result);
            dismissDialogProgress();
            // Status 1 counts as success. Otherwise the server's "data" text is shown, falling
            // back to a fixed message when it is empty. In every case the fragment pops back
            // afterwards.
            if (result != null && JsonUtil.getStatus(result) == 1) {
                ToastUtil.show(mContext, "补开发票成功");
            } else {
                try {
                    // If getJsonObject yields null, no failure message is shown, but the fragment
                    // still pops back.
                    JSONObject jsonObj = JsonUtil.getJsonObject(result);
                    if (jsonObj != null) {
                        String msg = jsonObj.optString("data");
                        if (TextUtils.isEmpty(msg)) {
                            msg = "无法补开发票，请联系客服";
                        }
                        ToastUtil.show(mContext, msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            ((BaseActivity) getActivity()).popBack();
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
            // Checks run in the order header, name, phone, postcode, address, and only the first
            // empty field is reported. For example, with header filled but name and phone empty,
            // only the name prompt appears. The tax code is optional.
            ToastUtil.show(mContext, "请输入发票的抬头!");
        } else if (TextUtils.isEmpty(name)) {
            ToastUtil.show(mContext, "请输入姓名!");
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(mContext, "请输入联系电话!");
        } else if (TextUtils.isEmpty(postCode)) {
            ToastUtil.show(mContext, "请输入邮编!");
        } else if (TextUtils.isEmpty(addr)) {
            ToastUtil.show(mContext, "请输入地址!");
        } else {
            //提交补开发票请求，或保存发票并返回
            if (isAddInvoice) {
                // In reissue mode the fragment stays open; onHttpHandle pops back once the reply
                // for action_reAddInvoice arrives.
                HttpGetController.getInstance().reAddInvoice(orderNo, remark, code, name, phone, addr, postCode, className);
            } else {
                //保存数据到SP中
                Bill bill = new Bill();
                bill.address = addr;
                bill.invoice_header = remark;
                bill.invoice_code = code;
                bill.invoice_owner = name;
                bill.invoice_mobile = phone;
                bill.postCode = postCode;
                // Overwrites the previously saved Bill; initData reads it back the next time the
                // form opens.
                PrefUtils.setBill(mContext, bill);

                //标记已保存,防止在点击保存按钮之后返回时还弹出对话框
                ((DetailListActivity) mContext).isHavaBill = true;
                // Lets onFragmentBack pop straight back without the confirmation dialog.
                isUpdataBillData = true;

                ToastUtil.show(mContext, "保存成功!");
                ((BaseActivity) getActivity()).popBack();
            }
        }
    }

    @Override
    public void onFragmentBack() {
        //判断是否保存数据
        if (isUpdataBillData) {
            ((BaseActivity) getActivity()).popBack();
        } else {
            // The dialog appears only when nothing was saved and the host still has the invoice
            // flag on. For example, toggling the invoice on and pressing back without saving asks
            // for confirmation, while toggling it off leaves at once.
            if (mContext instanceof DetailListActivity) {
                boolean isUseBill = ((DetailListActivity) mContext).isHavaBill;
                if (isUseBill) {
                    showBackDialog();
                } else {
                    ((BaseActivity) getActivity()).popBack();
                }
            } else {
                ((BaseActivity) getActivity()).popBack();
            }

        }


    }

    public void showBackDialog() {
        // The builder is made once and reused, but each call creates and shows a new dialog. "取消"
        // is the positive button and only closes the dialog. "确定" is the negative one: it clears
        // the host flag, so the invoice is not left marked as used, and then pops back.
        if (builder == null) {
            builder = new AlertDialog.Builder(mContext)
                    .setPositiveButton("取消", null)
                    .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ((DetailListActivity) mContext).isHavaBill = false;
                            ((BaseActivity) getActivity()).popBack();
                        }
                    })
                    .setMessage("还没有保存,是否要退出!");
        }
        builder.create().show();
    }

    @Override
    public void onClick(View v) {
        // Flips the host's isHavaBill flag and keeps the icon and the form's visibility in step
        // with it.
        if (v.getId() == mLlUseBill.getId()) {
            //切换是否使用发票
            if (((DetailListActivity) mContext).isHavaBill) {
                ((DetailListActivity) mContext).isHavaBill = false;
                mIvBillIsuse.setImageResource(R.mipmap.i_andvance_uncheck);
                mLlBillBill.setVisibility(View.GONE);
            } else {
                ((DetailListActivity) mContext).isHavaBill = true;
                mIvBillIsuse.setImageResource(R.mipmap.i_advance_check);
                mLlBillBill.setVisibility(View.VISIBLE);
            }

        }
    }


}
