/*
 * Collects invoice details in an Android screen and either sends them to the server for an
 * existing order or hands them back to the screen that opened it. onCreate reads the intent extras
 * and views, wires the clicks, and prefills the form from an incoming InvoiceBean and/or Order.
 * The four type buttons set invoiceType ("0" to "3") and which detail sections show, the image
 * checkbox toggles a "1"/"0" flag, and submit checks the text fields required by the chosen type.
 * With WHERE equal to "ORDER" the data goes out through C9HttpApi and callback closes the screen
 * on error code "00"; otherwise the data is returned through setResult.
 */
package com.pridavo.xxlive.aui.newCKInformation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.bean.JsonBean;
import com.pridavo.xxlive.bean.newCKInformation.Order;
import com.pridavo.xxlive.bean.newOrder.InvoiceBean;
import com.pridavo.xxlive.dialog.ToolUtil;
import com.pridavo.xxlive.face.HttpCalllBackListener;
import com.pridavo.xxlive.net.C9HttpApi;
import com.pridavo.xxlive.net.C9HttpCode;

/**
 * Acts as its own click listener for the type buttons, checkbox and submit, and as the HTTP
 * callback listener for the request it starts, so all of its state lives in the fields below.
 */
public class InvoiceActivity extends BaseActivity implements HttpCalllBackListener,View.OnClickListener{


    /**
     * Image used as a checkbox: its picture is swapped between cb_on and cb_off to mirror
     * boolInOut.
     */
    private ImageView cbx_nf;

    /**
     * Checkbox state; invoiceHotelNameInOutTime holds the same value as the string "1" or "0" that
     * is sent to the server or stored in the returned InvoiceBean, and every place that changes
     * one also changes the other.
     */
    private boolean boolInOut=false;
    private String invoiceHotelNameInOutTime="0";

    private TextView invoice_no,invoice_pt,invoice_zy,invoice_dzfp,submit;
    private EditText invoice_tt,invoice_sbm,invoice_name,invoice_phone,invoice_yzbm,invoice_dz,invoice_yxdz;
    private LinearLayout nr_ly,invoice_yxdz_ly,no_ym_ly;


    /**
     * Caller-supplied mode; only the exact value "ORDER" makes submit call the server, and any
     * other value or null makes it return an InvoiceBean result instead.
     */
    private String where="";
    private Order mOrder;
    /**
     * Selected invoice type: "0" from invoice_no, "1" from invoice_dzfp, "2" from invoice_pt, "3"
     * from invoice_zy; it decides which fields submit requires and starts at "0" until a prefill
     * or a click changes it.
     */
    private String invoiceType="0";
    /**
     * Invoice data passed in by the caller under "invoicebean"; may be null, in which case only
     * mOrder (if any) prefills the form.
     */
    private InvoiceBean invoicebean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice);
        // getData must run first because it fills the view fields and the extras that intview and
        // showView use; reversing the order would dereference null views.
        getData();
        intview();
    }


    /**
     * Reads the three intent extras (each may be null) and looks up every view this screen
     * touches.
     */
    private void getData(){
        where=getIntent().getStringExtra("WHERE");
        mOrder=(Order)getIntent().getSerializableExtra("ORDERDATA");
        invoicebean=(InvoiceBean)getIntent().getSerializableExtra("invoicebean");

        invoice_no=(TextView)findViewById(R.id.invoice_no);
        invoice_pt=(TextView)findViewById(R.id.invoice_pt);
        invoice_zy=(TextView)findViewById(R.id.invoice_zy);
        invoice_dzfp=(TextView)findViewById(R.id.invoice_dzfp);
        submit=(TextView)findViewById(R.id.submit);

        cbx_nf=(ImageView)findViewById(R.id.cbx_nf);

         invoice_tt=(EditText) findViewById(R.id.invoice_tt);
         invoice_sbm=(EditText) findViewById(R.id.invoice_sbm);
         invoice_name=(EditText) findViewById(R.id.invoice_name);
         invoice_phone=(EditText) findViewById(R.id.invoice_phone);
         invoice_yzbm=(EditText) findViewById(R.id.invoice_yzbm);
         invoice_dz=(EditText) findViewById(R.id.invoice_dz);
         invoice_yxdz=(EditText) findViewById(R.id.invoice_yxdz);
        nr_ly=(LinearLayout)findViewById(R.id.nr_ly);
        invoice_yxdz_ly=(LinearLayout)findViewById(R.id.invoice_yxdz_ly);
        no_ym_ly=(LinearLayout)findViewById(R.id.no_ym_ly);
    }

    /**
     * Sets the title, registers this activity as listener for the five clickable views, then
     * prefills the form.
     */
    private void intview(){
        initTitle("发票开具");
        submit.setOnClickListener(this);
        invoice_no.setOnClickListener(this);
        invoice_pt.setOnClickListener(this);
        invoice_zy.setOnClickListener(this);
        invoice_dzfp.setOnClickListener(this);
        cbx_nf.setOnClickListener(this);
         showView();
    }

    /**
     * Prefills the form, first from invoicebean and then from mOrder, so where both are present
     * the order's non-null values overwrite the bean's. Both sub-sections start hidden; nr_ly
     * keeps its layout visibility unless a type 1, 2 or 3 is found.
     */
    private void showView(){

        no_ym_ly.setVisibility(View.GONE);
        invoice_yxdz_ly.setVisibility(View.GONE);
        // Type codes here are strings, while the Order branch below switches on a number; an
        // unknown code or a missing type leaves the buttons as laid out and invoiceType at "0".
        if (invoicebean!=null){
            if (invoicebean.getInvoiceType()!=null){
                switch (invoicebean.getInvoiceType()){
                    // Type "1" highlights invoice_dzfp and shows the invoice_yxdz_ly section
                    // instead of no_ym_ly, matching the invoice_dzfp click handler.
                    case "1":
                        invoice_no.setBackgroundResource(R.drawable.bg_wq_w_w);
                        invoice_dzfp.setBackgroundResource(R.drawable.bg_wq_j_w);
                        invoice_pt.setBackgroundResource(R.drawable.bg_wq_w_w);
                        invoice_zy.setBackgroundResource(R.drawable.bg_wq_w_w);

                        invoice_dzfp.setTextColor(getResources().getColor(R.color.color_gl));
                        invoice_no.setTextColor(getResources().getColor(R.color.color_9f));
                        invoice_pt.setTextColor(getResources().getColor(R.color.color_9f));
                        invoice_zy.setTextColor(getResources().getColor(R.color.color_9f));
                        no_ym_ly.setVisibility(View.GONE);
                        invoice_yxdz_ly.setVisibility(View.VISIBLE);
                        nr_ly.setVisibility(View.VISIBLE);
                        invoiceType="1";
                        break;
                    // Types "2" and "3" show no_ym_ly and hide invoice_yxdz_ly; they differ only
                    // in which button is highlighted.
                    case "2":
                        invoice_no.setBackgroundResource(R.drawable.bg_wq_w_w);
                        invoice_dzfp.setBackgroundResource(R.drawable.bg_wq_w_w);
                        invoice_pt.setBackgroundResource(R.drawable.bg_wq_j_w);
                        invoice_zy.setBackgroundResource(R.drawable.bg_wq_w_w);

                        invoice_dzfp.setTextColor(getResources().getColor(R.color.color_9f));
                        invoice_no.setTextColor(getResources().getColor(R.color.color_9f));
                        invoice_pt.setTextColor(getResources().getColor(R.color.color_gl));
                        invoice_zy.setTextColor(getResources().getColor(R.color.color_9f));
                        nr_ly.setVisibility(View.VISIBLE);
                        no_ym_ly.setVisibility(View.VISIBLE);
                        invoice_yxdz_ly.setVisibility(View.GONE);
                        invoiceType="2";
                        break;
                    case "3":
                        invoice_dzfp.setBackgroundResource(R.drawable.bg_wq_w_w);
                        invoice_no.setBackgroundResource(R.drawable.bg_wq_w_w);
                        invoice_pt.setBackgroundResource(R.drawable.bg_wq_w_w);
                        invoice_zy.setBackgroundResource(R.drawable.bg_wq_j_w);

                        invoice_dzfp.setTextColor(getResources().getColor(R.color.color_9f));
                        invoice_no.setTextColor(getResources().getColor(R.color.color_9f));
                        invoice_pt.setTextColor(getResources().getColor(R.color.color_9f));
                        invoice_zy.setTextColor(getResources().getColor(R.color.color_gl));
                        nr_ly.setVisibility(View.VISIBLE);
                        no_ym_ly.setVisibility(View.VISIBLE);
                        invoice_yxdz_ly.setVisibility(View.GONE);
                        invoiceType="3";
                        break;
                }
            }
            // Each field is copied only when non-null, so a missing value leaves the EditText
            // empty rather than showing "null".
            if (invoicebean.getInvoicEmail()!=null){
                invoice_yxdz.setText(invoicebean.getInvoicEmail());
            }
            if (invoicebean.getInvoiceHeader()!=null){
                invoice_tt.setText(invoicebean.getInvoiceHeader());
            }
            if (invoicebean.getInvoiceCode()!=null){
                invoice_sbm.setText(invoicebean.getInvoiceCode());
            }
            if (invoicebean.getInvoiceOwner()!=null){
                invoice_name.setText(invoicebean.getInvoiceOwner());
            }
            if (invoicebean.getInvoiceMobile()!=null){
                invoice_phone.setText(invoicebean.getInvoiceMobile());
            }
            if (invoicebean.getPostcode()!=null){
                invoice_yzbm.setText(invoicebean.getPostcode());
            }
            if (invoicebean.getAddress()!=null){
                invoice_dz.setText(invoicebean.getAddress());
            }
            // Only the exact string "1" turns the checkbox on; anything else, including null,
            // leaves boolInOut as it was.
            if(invoicebean.getInvoiceHotelNameInOutTime()!=null && "1".equals(invoicebean.getInvoiceHotelNameInOutTime())){
                boolInOut=true;
            }
            // Brings the string flag and the checkbox picture in line with boolInOut once the bean
            // has been read.
            if (boolInOut){
                invoiceHotelNameInOutTime="1";
                cbx_nf.setImageResource(R.mipmap.cb_on);
            }else{
                invoiceHotelNameInOutTime="0";
                cbx_nf.setImageResource(R.mipmap.cb_off);
            }
        }
        // Same prefill as above but from the Order, whose type and hotel flag are numbers; it runs
        // after the bean block and wins where both set a value.
        if (mOrder!=null){
            if (mOrder.getInvoiceType()!=null){
                switch (mOrder.getInvoiceType()){
                    // Case 1 mirrors type "1" above: invoice_dzfp highlighted and the
                    // invoice_yxdz_ly section shown.
                    case 1:
                        invoice_no.setBackgroundResource(R.drawable.bg_wq_w_w);
                        invoice_dzfp.setBackgroundResource(R.drawable.bg_wq_j_w);
                        invoice_pt.setBackgroundResource(R.drawable.bg_wq_w_w);
                        invoice_zy.setBackgroundResource(R.drawable.bg_wq_w_w);

                        invoice_dzfp.setTextColor(getResources().getColor(R.color.color_gl));
                        invoice_no.setTextColor(getResources().getColor(R.color.color_9f));
                        invoice_pt.setTextColor(getResources().getColor(R.color.color_9f));
                        invoice_zy.setTextColor(getResources().getColor(R.color.color_9f));
                        no_ym_ly.setVisibility(View.GONE);
                        invoice_yxdz_ly.setVisibility(View.VISIBLE);
                        nr_ly.setVisibility(View.VISIBLE);
                        invoiceType="1";
                        break;
                    // Cases 2 and 3 show no_ym_ly and hide invoice_yxdz_ly, as for the string
                    // types "2" and "3".
                    case 2:
                        invoice_no.setBackgroundResource(R.drawable.bg_wq_w_w);
                        invoice_dzfp.setBackgroundResource(R.drawable.bg_wq_w_w);
                        invoice_pt.setBackgroundResource(R.drawable.bg_wq_j_w);
                        invoice_zy.setBackgroundResource(R.drawable.bg_wq_w_w);

                        invoice_dzfp.setTextColor(getResources().getColor(R.color.color_9f));
                        invoice_no.setTextColor(getResources().getColor(R.color.color_9f));
                        invoice_pt.setTextColor(getResources().getColor(R.color.color_gl));
                        invoice_zy.setTextColor(getResources().getColor(R.color.color_9f));
                        nr_ly.setVisibility(View.VISIBLE);
                        no_ym_ly.setVisibility(View.VISIBLE);
                        invoice_yxdz_ly.setVisibility(View.GONE);
                        invoiceType="2";
                        break;
                    case 3:
                        invoice_dzfp.setBackgroundResource(R.drawable.bg_wq_w_w);
                        invoice_no.setBackgroundResource(R.drawable.bg_wq_w_w);
                        invoice_pt.setBackgroundResource(R.drawable.bg_wq_w_w);
                        invoice_zy.setBackgroundResource(R.drawable.bg_wq_j_w);

                        invoice_dzfp.setTextColor(getResources().getColor(R.color.color_9f));
                        invoice_no.setTextColor(getResources().getColor(R.color.color_9f));
                        invoice_pt.setTextColor(getResources().getColor(R.color.color_9f));
                        invoice_zy.setTextColor(getResources().getColor(R.color.color_gl));
                        nr_ly.setVisibility(View.VISIBLE);
                        no_ym_ly.setVisibility(View.VISIBLE);
                        invoice_yxdz_ly.setVisibility(View.GONE);
                        invoiceType="3";
                        break;
                }
            }
            // As with the bean, only non-null order values are written, each replacing whatever
            // the bean put in that field.
            if (mOrder.getInvoiceEmail()!=null){
                invoice_yxdz.setText(mOrder.getInvoiceEmail());
            }
            if (mOrder.getInvoiceHeader()!=null){
                invoice_tt.setText(mOrder.getInvoiceHeader());
            }
            if (mOrder.getInvoiceCode()!=null){
                invoice_sbm.setText(mOrder.getInvoiceCode());
            }
            if (mOrder.getInvoiceOwner()!=null){
                invoice_name.setText(mOrder.getInvoiceOwner());
            }
            if (mOrder.getInvoiceMobile()!=null){
                invoice_phone.setText(mOrder.getInvoiceMobile());
            }
            if (mOrder.getPostcode()!=null){
                invoice_yzbm.setText(mOrder.getPostcode());
            }
            if (mOrder.getAddress()!=null){
                invoice_dz.setText(mOrder.getAddress());
            }
            // The Order holds the flag as a number and the null check guards the unboxing in the
            // comparison. boolInOut is only ever set to true here, so if the bean already turned
            // it on it stays on even when the order's value is not 1.
            if(mOrder.getInvoiceHotelNameInOutTime()!=null && mOrder.getInvoiceHotelNameInOutTime()==1){
                boolInOut=true;
            }
            if (boolInOut){
                invoiceHotelNameInOutTime="1";
                cbx_nf.setImageResource(R.mipmap.cb_on);
            }else{
                invoiceHotelNameInOutTime="0";
                cbx_nf.setImageResource(R.mipmap.cb_off);
            }
        }
    }



    /**
     * Required by BaseActivity; this screen has no fragments to set up.
     */
    @Override
    public void initFragment() {

    }

    /**
     * Each type button highlights itself with bg_wq_j_w and color_gl, resets the other three to
     * bg_wq_w_w and color_9f, sets invoiceType and switches the sections; submit validates and
     * sends or returns the data.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Flips boolInOut and keeps invoiceHotelNameInOutTime and the checkbox picture in step
            // with it.
            case R.id.cbx_nf:
                if (boolInOut) {
                    boolInOut = false;
                    invoiceHotelNameInOutTime = "0";
                    cbx_nf.setImageResource(R.mipmap.cb_off);
                } else {
                    boolInOut = true;
                    invoiceHotelNameInOutTime = "1";
                    cbx_nf.setImageResource(R.mipmap.cb_on);
                }
                break;
            // Type "0" hides the whole detail area nr_ly and leaves the inner section visibility
            // as it was, since none of the fields are used for this type.
            case R.id.invoice_no:
                invoice_no.setBackgroundResource(R.drawable.bg_wq_j_w);
                invoice_pt.setBackgroundResource(R.drawable.bg_wq_w_w);
                invoice_zy.setBackgroundResource(R.drawable.bg_wq_w_w);
                invoice_dzfp.setBackgroundResource(R.drawable.bg_wq_w_w);

                invoice_dzfp.setTextColor(getResources().getColor(R.color.color_9f));
                invoice_no.setTextColor(getResources().getColor(R.color.color_gl));
                invoice_pt.setTextColor(getResources().getColor(R.color.color_9f));
                invoice_zy.setTextColor(getResources().getColor(R.color.color_9f));
                nr_ly.setVisibility(View.GONE);
                invoiceType="0";
                break;
            // Type "2" needs postal details, so no_ym_ly is shown and the invoice_yxdz_ly section
            // is hidden.
            case R.id.invoice_pt:
                invoice_no.setBackgroundResource(R.drawable.bg_wq_w_w);
                invoice_pt.setBackgroundResource(R.drawable.bg_wq_j_w);
                invoice_zy.setBackgroundResource(R.drawable.bg_wq_w_w);

                invoice_no.setTextColor(getResources().getColor(R.color.color_9f));
                invoice_pt.setTextColor(getResources().getColor(R.color.color_gl));
                invoice_zy.setTextColor(getResources().getColor(R.color.color_9f));
                invoice_dzfp.setBackgroundResource(R.drawable.bg_wq_w_w);
                invoice_dzfp.setTextColor(getResources().getColor(R.color.color_9f));
                nr_ly.setVisibility(View.VISIBLE);
                no_ym_ly.setVisibility(View.VISIBLE);
                invoice_yxdz_ly.setVisibility(View.GONE);
                invoiceType="2";
                break;
            // Type "3" uses the same section layout as type "2"; only the highlighted button and
            // the code differ.
            case R.id.invoice_zy:
                invoice_no.setBackgroundResource(R.drawable.bg_wq_w_w);
                invoice_pt.setBackgroundResource(R.drawable.bg_wq_w_w);
                invoice_zy.setBackgroundResource(R.drawable.bg_wq_j_w);

                invoice_no.setTextColor(getResources().getColor(R.color.color_9f));
                invoice_pt.setTextColor(getResources().getColor(R.color.color_9f));
                invoice_zy.setTextColor(getResources().getColor(R.color.color_gl));
                invoice_dzfp.setBackgroundResource(R.drawable.bg_wq_w_w);
                invoice_dzfp.setTextColor(getResources().getColor(R.color.color_9f));
                nr_ly.setVisibility(View.VISIBLE);
                no_ym_ly.setVisibility(View.VISIBLE);
                invoice_yxdz_ly.setVisibility(View.GONE);
                invoiceType="3";
                break;
            // Type "1" swaps the sections: invoice_yxdz_ly is shown and no_ym_ly is hidden, and
            // submit then requires the invoice_yxdz field instead of invoice_dz and invoice_yzbm.
            case R.id.invoice_dzfp:
                invoice_no.setBackgroundResource(R.drawable.bg_wq_w_w);
                invoice_pt.setBackgroundResource(R.drawable.bg_wq_w_w);
                invoice_zy.setBackgroundResource(R.drawable.bg_wq_w_w);

                invoice_no.setTextColor(getResources().getColor(R.color.color_9f));
                invoice_pt.setTextColor(getResources().getColor(R.color.color_9f));
                invoice_zy.setTextColor(getResources().getColor(R.color.color_9f));
                invoice_dzfp.setBackgroundResource(R.drawable.bg_wq_j_w);
                invoice_dzfp.setTextColor(getResources().getColor(R.color.color_gl));
                nr_ly.setVisibility(View.VISIBLE);
                no_ym_ly.setVisibility(View.GONE);
                invoice_yxdz_ly.setVisibility(View.VISIBLE);
                invoiceType="1";
                break;
            case R.id.submit:
                // Server path: the order id is sent as a string, and stays empty if there is no
                // Order or it has no id.
                if (where!=null && "ORDER".equals(where)){
                    String orderid="";
                    if (mOrder!=null && mOrder.getId()!=null){
                        orderid=""+mOrder.getId();
                    }
                    // Type "0" skips validation and sends the request with empty strings in place
                    // of every field.
                    if ("0".equals(invoiceType)){
                        C9HttpApi.runHttpApi(InvoiceActivity.this,InvoiceActivity.this, null, true, null, C9HttpCode.READDINVOICE, orderid, "",invoiceType,
                                "","","","","",
                                "","");
                    }else {
                       // Fields are trimmed, so input made only of spaces counts as empty.
                       String tt=this.invoice_tt.getText().toString().trim();
                       String sbm=this.invoice_sbm.getText().toString().trim();
                       String name=this.invoice_name.getText().toString().trim();
                       String phone=this.invoice_phone.getText().toString().trim();
                       String dz=this.invoice_dz.getText().toString().trim();
                       String yzbm=this.invoice_yzbm.getText().toString().trim();
                       String yxdz=this.invoice_yxdz.getText().toString().trim();
                       boolean valid=true;

                        // The checks form an else-if chain, so only the first failure is toasted
                        // and submission stops. invoice_tt, invoice_sbm, invoice_name and
                        // invoice_phone are required for every type; invoice_dz and invoice_yzbm
                        // only for "2" and "3"; invoice_yxdz only for "1". Example: type "1" with
                        // invoice_dz and invoice_yxdz empty passes the address and postcode
                        // checks, because the type is not "2" or "3", and fails on invoice_yxdz.
                        if (tt.length()<1){
                            valid=false;
                            ToolUtil.showToast(InvoiceActivity.this,"请输入发票抬头",false);
                        }else  if (sbm.length()<1){
                            valid=false;
                            ToolUtil.showToast(InvoiceActivity.this,"请输入正确识别码",false);
                        }else if (name.length()<1){
                            valid=false;
                            ToolUtil.showToast(InvoiceActivity.this,"请输入发票联系人",false);
                        }else if (phone.length()<1){
                            valid=false;
                            ToolUtil.showToast(InvoiceActivity.this,"请输入发票联系人电话",false);
                        }else if ((dz.length()<1) && (invoiceType.equals("2") || invoiceType.equals("3"))){
                            valid=false;
                            ToolUtil.showToast(InvoiceActivity.this,"请输入邮寄地址",false);
                        }else if ((yzbm.length()<1) && (invoiceType.equals("2") || invoiceType.equals("3"))){
                            valid=false;
                            ToolUtil.showToast(InvoiceActivity.this,"请输入邮寄编码",false);
                        }else if ((yxdz.length()<1) && (invoiceType.equals("1") )){
                            valid=false;
                            ToolUtil.showToast(InvoiceActivity.this,"请输入电子邮箱",false);
                        }

                        // Sends "2" in the slot where type "0" sends an empty string, followed by
                        // the trimmed fields, with the checkbox flag placed just before
                        // invoice_yxdz's value.
                        if (valid){
                            C9HttpApi.runHttpApi(InvoiceActivity.this,InvoiceActivity.this, null, true, null, C9HttpCode.READDINVOICE, orderid, "2",invoiceType,
                                    tt,sbm,name,phone,dz,yzbm,invoiceHotelNameInOutTime,yxdz);
                        }
                    }
                }else {
                    // Caller path with type "0": returns RESULT_OK with a null "invoicebean" extra
                    // and closes the screen without validating.
                    if ("0".equals(invoiceType)){
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("invoicebean", (InvoiceBean)null);
                        intent.putExtras(bundle);
                        setResult(RESULT_OK, intent);
                        InvoiceActivity.this.finish();
                    }else {//传递发票 数据

                        // Built before validation; if any check fails it is discarded and the
                        // screen stays open.
                        InvoiceBean invoice=new InvoiceBean();


                        String tt=this.invoice_tt.getText().toString().trim();
                        String sbm=this.invoice_sbm.getText().toString().trim();
                        String name=this.invoice_name.getText().toString().trim();
                        String phone=this.invoice_phone.getText().toString().trim();
                        String dz=this.invoice_dz.getText().toString().trim();
                        String yzbm=this.invoice_yzbm.getText().toString().trim();
                        String yxdz=this.invoice_yxdz.getText().toString().trim();
                        boolean valid=true;

                        // Same else-if checks as on the server path: only the first empty required
                        // field is reported.
                        if (tt.length()<1){
                            valid=false;
                            ToolUtil.showToast(InvoiceActivity.this,"请输入发票抬头",false);
                        }else  if (sbm.length()<1){
                            valid=false;
                            ToolUtil.showToast(InvoiceActivity.this,"请输入正确识别码",false);
                        }else if (name.length()<1){
                            valid=false;
                            ToolUtil.showToast(InvoiceActivity.this,"请输入发票联系人",false);
                        }else if (phone.length()<1){
                            valid=false;
                            ToolUtil.showToast(InvoiceActivity.this,"请输入发票联系人电话",false);
                        }else if ((dz.length()<1) && (invoiceType.equals("2") || invoiceType.equals("3"))){
                            valid=false;
                            ToolUtil.showToast(InvoiceActivity.this,"请输入邮寄地址",false);
                        }else if ((yzbm.length()<1) && (invoiceType.equals("2") || invoiceType.equals("3"))){
                            valid=false;
                            ToolUtil.showToast(InvoiceActivity.this,"请输入邮寄编码",false);
                        }else if ((yxdz.length()<1) && (invoiceType.equals("1") )){
                            valid=false;
                            ToolUtil.showToast(InvoiceActivity.this,"请输入电子邮箱",false);
                        }

                        if (valid){
                            // Copies the validated values and the current type and flag into the
                            // bean, with setInvoice("2") the same value the server path sends for
                            // a non-zero type.
                            invoice.setInvoiceHotelNameInOutTime(invoiceHotelNameInOutTime);
                            invoice.setInvoice("2");
                            invoice.setInvoiceHeader(tt);
                            invoice.setInvoiceCode(sbm);
                            invoice.setInvoiceOwner(name);
                            invoice.setPostcode(yzbm);
                            invoice.setInvoiceMobile(phone);
                            invoice.setAddress(dz);
                            invoice.setInvoiceType(invoiceType);
                            invoice.setInvoiceCode(sbm);
                            invoice.setInvoicEmail(yxdz);

                            // Hands the bean back under the "invoicebean" key, the same key
                            // getData reads, and closes the screen.
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("invoicebean", invoice);
                            intent.putExtras(bundle);
                            setResult(RESULT_OK, intent);
                            InvoiceActivity.this.finish();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Only passes through to the superclass; this screen starts no activity for a result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    /**
     * Left empty; this screen only reacts through callback.
     */
    @Override
    public void onHttpHandle(String action, String result) {

    }

    /**
     * Handles responses from C9HttpApi; errorcode "00" counts as success, and jsonBean must be
     * non-null because both cases read it unguarded.
     */
    @Override
    public void callback(JsonBean jsonBean, Object responseBean, C9HttpCode code, Object extra) {
        switch (code){
            // Success and failure both just show the server message; this screen does not itself
            // send this request code.
            case OPTIONHOTELGRAPORDER:
                if ("00".equals(jsonBean.getErrorcode())){
                    ToolUtil.showToast(InvoiceActivity.this,jsonBean.getMsg(),false);
                }else {
                    ToolUtil.showToast(InvoiceActivity.this,jsonBean.getMsg(),false);
                }
                break;

            // On "00" the screen sets RESULT_OK with a null "ORDER" extra, closes, and shows the
            // server message; on any other code it shows the message and stays open so the user
            // can retry.
            case READDINVOICE:
                if ("00".equals(jsonBean.getErrorcode())){
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ORDER", (Order)null);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    InvoiceActivity.this.finish();
                    ToolUtil.showToast(InvoiceActivity.this,jsonBean.getMsg(),false);
                }else {
                    ToolUtil.showToast(InvoiceActivity.this,jsonBean.getMsg(),false);
                }
                break;
        }

    }
}
