/*
 * Shows recharge amounts in a grid and remembers the tapped one. A tap on a cell marks it in
 * QianhangmoneyAdapter and stores its index in selectIndex, and the confirm button shows a toast
 * with that index. The grid holds ten default-constructed ListBean entries; no request is sent, so
 * onHttpHandle does nothing.
 */
package com.pridavo.xxlive.aui.detaillist;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.adapter.qianhang.QianhangmoneyAdapter;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.bean.CommissionOrder;

import java.util.ArrayList;
import java.util.List;

public class QianhangRechargeActivity extends BaseActivity implements View.OnClickListener {

    //充值金额列表
    private GridView gridView;
    //返回按钮
    private ImageView back;
    //适配器
    private QianhangmoneyAdapter adapter;
    //确认充值
    private TextView tv_recharge;
    //选中的哪个金额
    private int selectIndex = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qianhang_recharge_detail);
        initView();
    }



    private void initView() {
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("钱行");
        back = findViewById(R.id.imgV_title_back);
        back.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        gridView = findViewById(R.id.qianhang_grid_view);
        //测试
        List<CommissionOrder.ListBean> list = new ArrayList<CommissionOrder.ListBean>();
        // Ten entries, so selectIndex ends up between 0 and 9 after a tap.
        for(int i=0;i<10;i++){
            CommissionOrder.ListBean listBean = new CommissionOrder.ListBean();
            list.add(listBean);
        }
        adapter = new QianhangmoneyAdapter(list,this);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //测试
                adapter.setChecked(position);
                // selectIndex stays -1 until the first tap; the adapter records the checked cell
                // and notifyDataSetChanged redraws the grid, so the highlight moves with each tap.
                selectIndex = position;
                adapter.notifyDataSetChanged();
            }
        });
        //充值
        tv_recharge = findViewById(R.id.tv_recharge);
        tv_recharge.setOnClickListener(this);
    }

    @Override
    public void initFragment() {

    }

    @Override
    public void onHttpHandle(String action, String result) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.tv_recharge){
            // Before any tap this reads "点击了充值-1".
            String s = "点击了充值"+selectIndex;
            toast(s);
        }
    }
}
