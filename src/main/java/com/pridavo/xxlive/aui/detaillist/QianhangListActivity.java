/*
 * Shows the "钱行" home screen: a title bar with back, a total money label, a list drawn by
 * QianhangListAdapter and a recharge button that opens QianhangRechargeActivity. onCreate runs
 * initView, initListener and getQianhangList in that order; initListener relies on back having
 * been found by initView. The list shows only the entries built in initView.
 */
package com.pridavo.xxlive.aui.detaillist;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.adapter.qianhang.QianhangListAdapter;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.bean.CommissionOrder;

import java.util.ArrayList;
import java.util.List;

/*
    钱行首页
 */
public class QianhangListActivity extends BaseActivity implements View.OnClickListener {

    //返回按钮
    private ImageView back;
    //充值按钮
    private TextView tv_recharge;
    //金钱
    private TextView tv_money;
    //刷卡提现列表
    private ListView money_list_view;
    //数据适配器
    private QianhangListAdapter adapter;
    //上下文
    private Context context;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qianhang_list);
        initView();
        initListener();
        getQianhangList();
    }

    @Override
    public void onClick(View v) {
        // Only the recharge view is wired to this listener; the back button gets its own listener
        // in initListener.
        if(v.getId() == R.id.tv_recharge){
            //跳转到充值界面
            toast("充值");
            openActivity(QianhangRechargeActivity.class,0);
        }
    }

    private void initView() {
        back = findViewById(R.id.imgV_title_back);
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("钱行");
        tv_money = findViewById(R.id.tv_total_money);
        money_list_view = findViewById(R.id.pull_refresh_list);
        //测试
        List<CommissionOrder.ListBean> list = new ArrayList<CommissionOrder.ListBean>();
        // Builds ten default-constructed ListBean entries for the adapter, so the list shows ten
        // rows.
        for(int i=0;i<10;i++){
            CommissionOrder.ListBean listBean = new CommissionOrder.ListBean();
            list.add(listBean);
        }
        adapter = new QianhangListAdapter(list,this);
        money_list_view.setAdapter(adapter);
        tv_recharge = findViewById(R.id.tv_recharge);
        //测试
        tv_recharge.setOnClickListener(this);

    }

    private void initListener() {
        // back is assigned in initView, so this must run after it.
        back.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void getQianhangList() {

    }

    @Override
    public void initFragment() {

    }

    @Override
    public void onHttpHandle(String action, String result) {

    }
}
