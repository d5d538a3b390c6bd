/*
 * Drives a hotel list screen. onCreate builds the list fragment, registers the exit receiver and
 * the reply action, then shows a progress dialog and requests store list data. onHttpHandle closes
 * the dialogs and, on status 1, parses the reply into detail; it then shows the list fragment, or
 * finishes when the count is "0". The open methods each build a new fragment, fill a Bundle from
 * their arguments and from searchData, and push it with showAndPop. A local broadcast with the
 * exit_detail action finishes the activity, and results from started activities go to the booking
 * form fragment.
 */
package com.pridavo.xxlive.aui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;

import com.google.gson.Gson;
import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.detaillist.AndanceContactsFragment;
import com.pridavo.xxlive.aui.detaillist.AndanceFragment;
import com.pridavo.xxlive.aui.detaillist.AndanceMenpaioFragment;
import com.pridavo.xxlive.aui.detaillist.BillFragment;
import com.pridavo.xxlive.aui.detaillist.DetailListFragmentNew;
import com.pridavo.xxlive.aui.detaillist.PayFragment;
import com.pridavo.xxlive.aui.detaillist.SetmealDetailFragment;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.bean.AdvanceData;
import com.pridavo.xxlive.bean.DetailList;
import com.pridavo.xxlive.bean.SearchData;
import com.pridavo.xxlive.comon.API;
import com.pridavo.xxlive.httpGet.HttpGetController;
import com.pridavo.xxlive.utils.JsonUtil;
import com.pridavo.xxlive.utils.LogUtil;
import com.pridavo.xxlive.utils.ToastUtil;

import java.util.List;

public class ActionHotelListActivity  extends BaseActivity {
	
	public  AndanceFragment andanceFragment;
	private AndanceMenpaioFragment andanceMenpaioFragment;
	private PayFragment  payFragment;
	public BillFragment billFragment;
	public AndanceContactsFragment andanceContactsFragment;
	public SearchData searchData = new SearchData();
	private SetmealDetailFragment setmealDetailFragment;
	
	public DetailListFragmentNew detailListFragment;
	
	public boolean isHavaBill = false;
	
	/**
	 * Set to the newest instance in onCreate and cleared in onDestroy if it still points at this
	 * activity.
	 */
	public  static AppCompatActivity activity;  //指向自己的一个引用
	
	public ExitActivity exitActivity = new ExitActivity();    //退出当前的界面
	public static String action_exitDetail = "exit_detail";
//	存储数据
	DetailList detail;
//	获取当前类名
	String className = this.getClass().getName();
	/**
	 * Built from the runtime class name, so a subclass gets its own action string; onHttpHandle
	 * reacts only to replies carrying exactly this action, which onCreate registers through
	 * initReceiver.
	 */
	String action_getStoreListData = className + API.getStoreListData;

	Dialog lodding ;

	@Override
	public void onHttpHandle(String action, String result) {
		if(action.equals(action_getStoreListData)){
			// Both the base-class dialog and lodding are closed before the status is checked, so a
			// failed request also removes the spinner.
			dismissDialogProgress();
			lodding.dismiss();
			// Any status other than 1 shows the server message as a toast and keeps the activity
			// open with no fragment shown.
			if(JsonUtil.getStatus(result) == 1) {
				handlerDatailList(result);
			}else{
				ToastUtil.show(getApplicationContext(), JsonUtil.getMsg(result));

			}
		}
	}

	private void handlerDatailList(String result) {
		Gson gson = new Gson();
		detail = gson.fromJson(result, DetailList.class);
		// count is compared as a string, so only the exact text "0" counts as empty; a reply with
		// count "00" would still go on to show the list.
		if(detail.data.count.equals("0")){
			ToastUtil.show(getApplicationContext(),"没有酒店匹配,请重新输入价格");
			finish();

		}else{
			// The progress dialog opened in getSearchData is already dismissed in onHttpHandle.
			showFirst(detailListFragment);
		}
	}

	@Override
	public void initFragment() {
		detailListFragment = new DetailListFragmentNew();
		// The top tab bar is hidden on the list fragment before it is ever shown.
		detailListFragment.hideTopTabBar();
	}
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.avtivity_detail_list);
		activity = this;  //activity 是本身
		
		
		initFragment();

		// Registered with LocalBroadcastManager, so only in-app broadcasts with the exit_detail
		// action reach it; onDestroy unregisters it.
		LocalBroadcastManager.getInstance(this).registerReceiver(exitActivity,
				new IntentFilter(action_exitDetail));   //注册本地广播
		
		// Registered before getSearchData sends the request below.
		initReceiver(new String[]{action_getStoreListData});
		
		getSearchData();
	}
	/**
	 * The dialog is kept in lodding so onHttpHandle can dismiss it when the answer comes.
	 */
	public void getSearchData() {
		lodding = new ProgressDialog(this);
		lodding.show();
		
		HttpGetController.getInstance(). getStoreListData(className);
	}

	// 数据传递
	public void openPayFragment(String order, String user_id ,int type, String user_telphone, String user_name) {
		// Each call builds a new PayFragment, replacing the field, and passes the five values as
		// its arguments; note user_telphone is stored under the key user_phone.
		payFragment = new PayFragment();

		Bundle data = new Bundle();
		data.putString("order", order);
		data.putString("user_id", user_id);
		data.putInt("type", type);
		data.putString("user_phone", user_telphone);
		data.putString("user_name", user_name);
		payFragment.setArguments(data);
		showAndPop(payFragment);
	}

	public void openAndanceFragment(String roomId, String star_level,
			int supplier_id, int product_id) {
		// The field keeps the newest form so onActivityResult can forward results to it.
		andanceFragment = new AndanceFragment();
		Bundle data = new Bundle();
		data.putString("roomId", roomId);
		data.putString("star_level", star_level);

		// Location, dates and price are copied from the shared searchData field at call time, not
		// taken from the method arguments.
		data.putString("city", searchData.city);
		data.putString("latitude", searchData.latitude);
		data.putString("longitude", searchData.longitude);
		// Turned into text with + "", so the fragment receives a String, for example 5 becomes
		// "5".
		data.putString("distance", searchData.distance +"");

		data.putString("checkIn", searchData.checkin_date);
		data.putString("checkOut", searchData.checkout_date);
		data.putInt("userprice", searchData.price);

		data.putInt("supplier_id", supplier_id);
		data.putInt("product_id", product_id);
		
		LogUtil.log("============传递参数:"+data.toString());

		andanceFragment.setArguments(data);
		showAndPop(andanceFragment);
	}
	
	public void openAndanceContactFragment(String userid) {
		andanceContactsFragment = new AndanceContactsFragment();
		Bundle data = new Bundle();
		data.putString("user_id", userid);
		andanceContactsFragment.setArguments(data);
		showAndPop(andanceContactsFragment);
	}
	public void openBillFragment() {
		billFragment = new BillFragment();
		showAndPop(billFragment);
	}
	public void openSetmealFragment(List<AdvanceData.DataEntity.ComboEntity> listSetmeal, int selectPosition) {
		setmealDetailFragment = new SetmealDetailFragment();
		// listSetmeal is static on SetmealDetailFragment, so the list is shared by every instance
		// instead of going through a Bundle, while position is set on this instance only.
		SetmealDetailFragment.listSetmeal = listSetmeal;
		setmealDetailFragment.position = selectPosition;
		showAndPop(setmealDetailFragment);
	}
	
	
	
	public void openTicketAdvance(int ticket_id, int supplier_id, String ticket_tips) {
		// Travel date, location and price come from searchData; the ticket id, supplier and tips
		// come from the arguments.
		andanceMenpaioFragment = new AndanceMenpaioFragment();
		Bundle data = new Bundle();
		
		data.putInt("ticket_id", ticket_id);
		data.putString("travel_date", searchData.travel_date);
		data.putInt("supplier_id", supplier_id);
		
		data.putString("city", searchData.city);
		data.putString("latitude", searchData.latitude);
		data.putString("longitude", searchData.longitude);
		
		data.putInt("userprice", searchData.price);
		data.putString("ticket_tips", ticket_tips);
		
		
		andanceMenpaioFragment.setArguments(data);
		showAndPop(andanceMenpaioFragment);
		
	}

	/**
	 * Receiver for the exit_detail local broadcast; any such broadcast finishes this activity.
	 */
	class ExitActivity extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			finish();
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 表单从本页面打开发票和联系人, 结果交给表单
		if (andanceFragment != null) {
			// Only the current andanceFragment receives the result; if no form has been opened
			// yet, the result is dropped after super handles it.
			andanceFragment.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	protected void onDestroy() {
		LocalBroadcastManager.getInstance(this).unregisterReceiver(exitActivity);
		if (activity == this) {
			activity = null;
		}
		super.onDestroy();
	}

}
