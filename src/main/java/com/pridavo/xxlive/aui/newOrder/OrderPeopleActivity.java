/*
 * Shows up to three guest entries for an order passed in the intent under "ORDER". The order's
 * people text is split on '|', and each part fills one labelled line. The second and third lines
 * are made visible only when that many parts exist. The HTTP callback only shows the server
 * message for OPTIONHOTELGRAPORDER replies.
 */
package com.pridavo.xxlive.aui.newOrder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.bean.JsonBean;
import com.pridavo.xxlive.bean.newCKInformation.Order;
import com.pridavo.xxlive.dialog.ToolUtil;
import com.pridavo.xxlive.face.HttpCalllBackListener;
import com.pridavo.xxlive.net.C9HttpCode;

public class OrderPeopleActivity extends BaseActivity implements HttpCalllBackListener ,View.OnClickListener{
    private TextView people_1,people_2,people_3;
    private Order mOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_people);
        getData();
        intview();

    }

    private void getData(){
        // intview reads this order without a null check, so the extra must be present.
        mOrder = (Order)getIntent().getSerializableExtra("ORDER");
        people_1 = (TextView)findViewById(R.id.people_1);
        people_2 = (TextView)findViewById(R.id.people_2);
        people_3 = (TextView)findViewById(R.id.people_3);
    }

    private void intview(){
        initTitle("入住人信息");
        if (mOrder.getManyPeople()!=null){
            // split takes a regular expression, so the bar is escaped; "Ann|Bo" gives two parts,
            // and trailing empty parts are dropped.
            String people[] = mOrder.getManyPeople().split("\\|");
            // Parts after the third match no branch and are not shown.
            for (int i = 0; i <people.length ; i++) {
                if (i==0){
                    people_1.setText("入住人信息1: "+people[i]);
                }else if (i==1){
                    people_2.setVisibility(View.VISIBLE);
                    people_2.setText("入住人信息2: "+people[i]);
                }else if (i==2){
                    people_3.setVisibility(View.VISIBLE);
                    people_3.setText("入住人信息3: "+people[i]);
                }
            }
        }
    }

    @Override
    public void initFragment() {

    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onHttpHandle(String action, String result) {

    }

    @Override
    public void callback(JsonBean jsonBean, Object responseBean, C9HttpCode code, Object extra) {
        switch (code){
            // Both branches show the same server message, whatever the error code.
            case OPTIONHOTELGRAPORDER :
                if ("00".equals(jsonBean.getErrorcode())) {
                    ToolUtil.showToast(this, jsonBean.getMsg(), false);
                } else {
                    ToolUtil.showToast(this, jsonBean.getMsg(), false);
                }
                break;
        }
    }

}
