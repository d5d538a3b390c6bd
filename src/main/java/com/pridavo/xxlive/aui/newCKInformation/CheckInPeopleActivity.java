/*
 * Collects up to three check-in guests, each a name plus ID number, from fixed rows on one screen,
 * with rows two and three revealed or hidden on demand. The add and delete buttons keep the count
 * of revealed rows in addint, and submit reads that count to decide which rows to join. On a valid
 * submit it posts the joined text as a StudentEvent on the shared RxBus and closes the screen. The
 * HTTP callback only shows the returned message.
 */
package com.pridavo.xxlive.aui.newCKInformation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.bean.JsonBean;
import com.pridavo.xxlive.dialog.ToolUtil;
import com.pridavo.xxlive.face.HttpCalllBackListener;
import com.pridavo.xxlive.net.C9HttpCode;
import com.pridavo.xxlive.rxBus.RxBus;
import com.pridavo.xxlive.rxBus.StudentEvent;

public class CheckInPeopleActivity extends BaseActivity implements HttpCalllBackListener, View.OnClickListener {
    private TextView submit;
    private EditText name_1,ic_1,name_2,ic_2,name_3,ic_3;
    private ImageView delect_2,delect_3,add_img;
    private LinearLayout ly_2,ly_3;
    /**
     * Number of revealed guest rows, kept from 1 to 3; row one is always counted, and submit and
     * the delete buttons rely on this matching the row visibility.
     */
    private int addint=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkin_people);
        getData();
        intview();
    }

    /**
     * Must run after setContentView and before intview, which attaches listeners to the views
     * bound here.
     */
    private void getData() {
        submit = findViewById(R.id.submit);
        delect_2 = findViewById(R.id.delect_2);
        delect_3 = findViewById(R.id.delect_3);
        add_img = findViewById(R.id.add_img);

        name_1 = findViewById(R.id.name_1);
        name_2 = findViewById(R.id.name_2);
        name_3 = findViewById(R.id.name_3);
        ic_1 = findViewById(R.id.ic_1);
        ic_2 = findViewById(R.id.ic_2);
        ic_3 = findViewById(R.id.ic_3);

        ly_2 = findViewById(R.id.ly_2);
        ly_3 = findViewById(R.id.ly_3);
    }

    private void intview() {
        initTitle("入住人信息录入");

        submit.setOnClickListener(this);
        add_img.setOnClickListener(this);
        delect_2.setOnClickListener(this);
        delect_3.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * For OPTIONHOTELGRAPORDER the server message is shown whether or not the error code is "00";
     * other codes are ignored.
     */
    @Override
    public void callback(JsonBean jsonBean, Object responseBean, C9HttpCode code, Object extra) {
        switch (code){
            case OPTIONHOTELGRAPORDER:
                if ("00".equals(jsonBean.getErrorcode())) {

                    ToolUtil.showToast(this, jsonBean.getMsg(), false);
                } else {
                    ToolUtil.showToast(this, jsonBean.getMsg(), false);
                }
                break;
        }

    }

    @Override
    public void onHttpHandle(String action, String result) {

    }

    @Override
    public void initFragment() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.submit:
                // trim drops whitespace at both ends and replaceAll removes every inner space, so
                // "Li Ming " becomes "LiMing".
                String name1 = name_1.getText().toString().trim().replaceAll(" ", "");
                String name2 = name_2.getText().toString().trim().replaceAll(" ", "");
                String name3 = name_3.getText().toString().trim().replaceAll(" ", "");

                String ic1 = ic_1.getText().toString().trim().replaceAll(" ", "");
                String ic2 = ic_2.getText().toString().trim().replaceAll(" ", "");
                String ic3 = ic_3.getText().toString().trim().replaceAll(" ", "");
                // A guest name in row one is required; without it nothing is posted.
                if(!TextUtils.isEmpty(name1)){              //当有添加客户时
                    if(TextUtils.isEmpty(ic1)){
                        ToolUtil.showToast(this, "请输入对应人的身份证", false);
                        return;
                    }

                    // Rows two and three are checked only while visible, so text left in a hidden
                    // row does not block submit.
                    if(!TextUtils.isEmpty(name2)){
                        if(ly_2.getVisibility() == View.VISIBLE&&TextUtils.isEmpty(ic2)) {
                            ToolUtil.showToast(this, "请输入对应人的身份证", false);
                            return;
                        }
                    }

                    if(!TextUtils.isEmpty(name3)){
                        if(ly_3.getVisibility() == View.VISIBLE&&TextUtils.isEmpty(ic3)) {
                            ToolUtil.showToast(this, "请输入对应人的身份证", false);
                            return;
                        }
                    }


                    // Rows are joined as name,ID pairs split by "|"; with addint 2, A/1 and B/2
                    // give "A,1|B,2". Rows beyond addint are left out even if they still hold
                    // text.
                    String AllName=name1+","+ic1;

                    if(addint==2){
                        AllName=AllName+"|"+name2+","+ic2;
                    }else if(addint==3){
                        AllName=AllName+"|"+name2+","+ic2+"|"+name3+","+ic3;
                    }


                    RxBus.getInstance().post(new StudentEvent("001",AllName));
                    finish();

                }else{
                    ToolUtil.showToast(this, "请至少输入以为入住人", false);
                    return;
                }



                break;
            case R.id.add_img:
                // The first press reveals row two and the second reveals row three, after which
                // the add button is hidden because no fourth row exists.
                if(ly_2.getVisibility() == View.GONE&&addint==1){
                    addint=2;
                    ly_2.setVisibility(View.VISIBLE);
                }else if(addint==2&&ly_3.getVisibility() == View.GONE){
                    ly_3.setVisibility(View.VISIBLE);
                    add_img.setVisibility(View.GONE);
                    addint=3;

                }
                break;
            // Deleting row two while three rows show keeps the text of row three by copying it up
            // and hiding row three instead, so the revealed rows stay contiguous.
            case R.id.delect_2:
                if(addint==3){
                    // Row 3 moves up into row 2 so that the revealed rows stay in order.
                    name_2.setText(name_3.getText().toString());
                    ic_2.setText(ic_3.getText().toString());
                    name_3.setText("");
                    ic_3.setText("");
                    ly_3.setVisibility(View.GONE);
                }else{
                    ly_2.setVisibility(View.GONE);
                }
                // Each delete removes one row, so the add button is shown again.
                addint--;
                add_img.setVisibility(View.VISIBLE);
                break;
            // Row three can only be visible when addint is 3, so removing it always leaves 2; its
            // text is not cleared here, but submit skips it until it is revealed again.
            case R.id.delect_3:
                ly_3.setVisibility(View.GONE);
                add_img.setVisibility(View.VISIBLE);
                addint=2;
                break;
        }
    }
}
