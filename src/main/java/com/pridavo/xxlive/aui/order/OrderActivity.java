/*
 * Hosts the order detail fragment when it starts, then opens the pay or bill fragment on request.
 * Each of these gets its order data through an arguments Bundle.
 */
package com.pridavo.xxlive.aui.order;

import android.os.Bundle;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.detaillist.BillFragment;
import com.pridavo.xxlive.aui.detaillist.PayFragment;
import com.pridavo.xxlive.base.BaseActivity;

public class OrderActivity extends BaseActivity {
    private OrderDetailFragment orderDetailFragment;
    private PayFragment payFragment;
    /**
     * Public and set only when openBillFragment runs; it stays null until then.
     */
    public BillFragment billFragment;

    @Override
    public void initFragment() {
        orderDetailFragment = new OrderDetailFragment();
        showFirst(orderDetailFragment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        initFragment();
    }

    @Override
    public void onHttpHandle(String action, String result) {

    }

    public void openPayFragment(String order, String user_id, String type) {
        payFragment = new PayFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order", order);
        bundle.putString("user_id", user_id);
        // type must be an integer string: "1" gives 1, and anything else throws
        // NumberFormatException before the fragment is shown.
        bundle.putInt("type", Integer.parseInt(type));
        payFragment.setArguments(bundle);
        showAndPop(payFragment);
    }

    public void openBillFragment(String order) {
        billFragment = new BillFragment();
        Bundle bundle = new Bundle();
        // The bill fragment reads the order under "order_no", not the "order" key the pay fragment
        // uses.
        bundle.putString("order_no", order);
        billFragment.setArguments(bundle);
        showAndPop(billFragment);
    }
}
