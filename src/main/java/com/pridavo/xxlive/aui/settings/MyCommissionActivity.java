/*
 * Shows the user's commission totals and commission order list, and lets the user ask for a
 * withdrawal. onCreate binds the views, wires the back button and then requests the list. callback
 * stores the parsed CommissionOrder, fills the three summary texts and refills the shared list
 * behind the adapter. The withdraw row opens a dialog whose confirm handler checks the inputs
 * against the stored order's total sum before sending an APPWITHDRAW request. A withdrawal can
 * therefore only be sent after a list request has succeeded; a successful withdrawal closes the
 * screen.
 */
package com.pridavo.xxlive.aui.settings;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.adapter.MyCommissionListAdapter;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.bean.CommissionOrder;
import com.pridavo.xxlive.bean.JsonBean;
import com.pridavo.xxlive.dialog.MyCommissionWithdrawDialog;
import com.pridavo.xxlive.dialog.ToolUtil;
import com.pridavo.xxlive.face.HttpCalllBackListener;
import com.pridavo.xxlive.net.C9HttpApi;
import com.pridavo.xxlive.net.C9HttpCode;
import com.pridavo.xxlive.utils.StringUtil;
import com.pridavo.xxlive.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MyCommissionActivity extends BaseActivity implements HttpCalllBackListener {
    private ImageView back;
    private TextView tv_commission_money;
    private TextView tv_total_commission;
    private TextView tv_my_client;
    private ListView mPullRefreshListView;
    private List<CommissionOrder.ListBean> mListBeanList;
    private MyCommissionListAdapter mMyCommissionListAdapter;
    private LinearLayout ll_withdraw;
    /**
     * Stays null until the first successful COMMISSIONORDERLIST response; the withdraw handler
     * refuses to send a request while it is null.
     */
    private CommissionOrder mCommissionOrder;

    /**
     * Holds the activity itself, so the dialog and the adapter can be given a Context from inside
     * anonymous listeners.
     */
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_commission);
        context = this;
        initView();
        initListener();
        // Runs after initView because the response handler writes into the text views and the list
        // that initView creates.
        getCommissionOrderList();
    }

    private void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        back = (ImageView) findViewById(R.id.imgV_title_back);
        TextView title = (TextView) findViewById(R.id.tv_title);
        title.setText("我的佣金");

        // The same list instance is handed to the adapter further down and is only cleared and
        // refilled later, never replaced, so notifyDataSetChanged sees the new rows.
        mListBeanList = new ArrayList<>();

        tv_commission_money = (TextView) findViewById(R.id.tv_commission_money);
        tv_total_commission = (TextView) findViewById(R.id.tv_total_commission);
        tv_my_client = (TextView) findViewById(R.id.tv_my_client);
        ll_withdraw = (LinearLayout) findViewById(R.id.ll_withdraw);
        ll_withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new MyCommissionWithdrawDialog(context, new MyCommissionWithdrawDialog.ViewCalllBackListener() {
                    @Override
                    public void onConfirm(String money, String zhifubao) {
                        if (StringUtil.isEmpty(money)) {
                            toast("请输入提现金额");
                            return;
                        }
                        if (StringUtil.isEmpty(zhifubao)) {
                            toast("请输入支付宝账号");
                            return;
                        }
                        // For example, with getTotalSum "50" an input of "60" gives 60 > 50, so
                        // the toast is shown and nothing is sent; an input of "30" sends the
                        // request.
                        if (mCommissionOrder != null) {
                            double amount;
                            // Text that is not a number, such as "abc", throws here and is
                            // reported the same way as an empty amount.
                            try {
                                amount = Double.valueOf(money);
                            } catch (NumberFormatException e) {
                                toast("请输入提现金额");
                                return;
                            }
                            if (amount > Double.valueOf(mCommissionOrder.getTotalSum())) {
                                toast("输入金额不能大于可提现金额");
                                return;
                            } else {
                                // The amount and account are sent as the raw strings the user
                                // typed; the outcome comes back through callback under
                                // APPWITHDRAW.
                                C9HttpApi.runHttpApi(MyCommissionActivity.this, MyCommissionActivity.this,
                                        null, true, null, C9HttpCode.APPWITHDRAW, money,
                                        zhifubao, "1");
                            }
                        } else {
                            toast("佣金信息获取失败");
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                }).showDalog();
            }
        });

        mPullRefreshListView = (ListView) findViewById(R.id.pull_refresh_list);
        mMyCommissionListAdapter = new MyCommissionListAdapter(mListBeanList, context);
        mPullRefreshListView.setAdapter(mMyCommissionListAdapter);

    }

    @Override
    public void initFragment() {

    }

    /**
     * 获取佣金列表
     */
    private void getCommissionOrderList() {
        // The parsed response arrives in callback with the code COMMISSIONORDERLIST.
        C9HttpApi.runHttpApi(this, this, null, true, null, C9HttpCode.COMMISSIONORDERLIST);
    }

    /**
     * Only an empty result is acted on here, with a network-failure toast and the progress dialog
     * dismissed; parsed responses are handled in callback.
     */
    @Override
    public void onHttpHandle(String action, String result) {
        // 判断 网络请求结果
        if (TextUtils.isEmpty(result)) {
            ToastUtil.showNetWorkFailure(context);
            dismissDialogProgress();
            return;
        }
    }

    @Override
    public void callback(JsonBean jsonBean, Object responseBean, C9HttpCode code, Object extra) {
        switch (code) {
            case COMMISSIONORDERLIST:
                // "00" marks success; a success with a null body leaves the previous figures and
                // rows on screen.
                if ("00".equals(jsonBean.getErrorcode())) {
                    if (responseBean != null) {
                        // Clear and then addAll keep the adapter's list instance, so old rows are
                        // replaced rather than appended to.
                        mListBeanList.clear();
                        mCommissionOrder = (CommissionOrder) responseBean;
                        tv_commission_money.setText(mCommissionOrder.getTotalSum());
                        tv_total_commission.setText(mCommissionOrder.getApplySum());
                        tv_my_client.setText(mCommissionOrder.getTotalUser());
                        mListBeanList.addAll(mCommissionOrder.getList());
                        mMyCommissionListAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToolUtil.showToast(this, jsonBean.getMsg(), false);
                }
                break;
            case APPWITHDRAW:
                if ("00".equals(jsonBean.getErrorcode())) {
                    toast("提现成功");
                    // After a successful withdrawal the screen closes, so the figures are not
                    // refreshed here.
                    finish();
                } else {
                    ToolUtil.showToast(this, jsonBean.getMsg(), false);
                }
            default:
                break;
        }

    }
}
