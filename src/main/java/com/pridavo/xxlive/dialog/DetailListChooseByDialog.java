/*
 * Bottom-anchored filter dialog where the user picks brands in a grid and one of three sort
 * options, then confirms to rerun a search. The constructor inflates the layout and registers a
 * local broadcast receiver. show stores the caller's SearchData, list and request tag, then
 * requests the brand data; the reply comes through ActionReceiver into onHttpHandle and
 * handlerSearchList. Brand taps build bandId and sort taps set currentSortType; the OK ripple
 * writes both into the shared SearchData, starts the search and dismisses. Dismiss or cancel
 * unregisters the receiver.
 */
package com.pridavo.xxlive.dialog;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.adapter.ChooseBrandAdapter;
import com.pridavo.xxlive.aui.detaillist.DetailListFragment;
import com.pridavo.xxlive.base.BaseApp;
import com.pridavo.xxlive.bean.SearchData;
import com.pridavo.xxlive.bean.SearchHouseData;
import com.pridavo.xxlive.comon.API;
import com.pridavo.xxlive.httpGet.HttpGetController;
import com.pridavo.xxlive.utils.JsonUtil;
import com.pridavo.xxlive.utils.LogUtil;
import com.pridavo.xxlive.utils.ScreenUtil;
import com.pridavo.xxlive.utils.ToastUtil;
import com.pridavo.xxlive.view.AroundChooseRanger;
import com.pridavo.xxlive.view.MyGridView;
import com.pridavo.xxlive.view.RippleView;
import com.pridavo.xxlive.view.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DetailListChooseByDialog extends Dialog implements DialogInterface.OnDismissListener,DialogInterface.OnCancelListener,AdapterView.OnItemClickListener,
		RippleView.OnRippleCompleteListener,CompoundButton.OnCheckedChangeListener,View.OnClickListener {

    public Context mContext;

	private TextView mRvChooseStartStyleThree;
	private TextView mRvChooseStartStyleFour;
	private TextView mRvChooseStartStyleFive;
	private MyGridView mMgvChooseList;
	private RippleView mRvChooseCancel;
	private RippleView mRvChooseOk;
	private AroundChooseRanger mAcrSeekbar;
	private SearchData searchData;
	private SuperRecyclerView mRecycleV;
	private String namaClass;
	String className = getClass().getName();
	/**
	 * Composed action that the receiver filters on and onHttpHandle matches; getSearchData passes
	 * this same className with its request.
	 */
	String action_getSearchDialog = className+ API.getSearchDialog;
	ActionReceiver actionReceiver = new ActionReceiver();
	private ChooseBrandAdapter chooseBrandAdapter;
	/**
	 * Ids of the selected brands, kept in step with each brand's isSelect flag and copied into
	 * searchData on OK.
	 */
	private List<String> bandId = new ArrayList<>();
	List<SearchHouseData.DataEntity.BrandEntity> brands = new ArrayList<>();
	//记录sort的类型
	private int currentSortType;
	private List<String> starts = new ArrayList<>();
	private DetailListFragment detailListFragment;

    public DetailListChooseByDialog(Context context) {
		// The receiver is registered only here, once per instance, while both onDismiss and
		// onCancel unregister it.
		super(context,R.style.defaultDialog);

		mContext = context;
		this.getWindow().setWindowAnimations(R.style.bottom_animation);
		this.getWindow().setGravity(Gravity.BOTTOM);

		init();
		initReceiver();
		this.setOnDismissListener(this);
		this.setOnCancelListener(this);

	}

	private void assignViews() {
		mRvChooseStartStyleThree = (TextView) findViewById(R.id.rv_choose_start_style_three);
		mRvChooseStartStyleFour = (TextView) findViewById(R.id.rv_choose_start_style_four);
		mRvChooseStartStyleFive = (TextView) findViewById(R.id.rv_choose_start_style_five);
		mRvChooseStartStyleThree.setOnClickListener(this);
		mRvChooseStartStyleFour.setOnClickListener(this);
		mRvChooseStartStyleFive.setOnClickListener(this);
		mMgvChooseList = (MyGridView) findViewById(R.id.mgv_choose_list);
		mRvChooseCancel = (RippleView) findViewById(R.id.rv_choose_cancel);
		mRvChooseOk = (RippleView) findViewById(R.id.rv_choose_ok);
		mAcrSeekbar = (AroundChooseRanger) findViewById(R.id.acr_seekbar);
		mRvChooseCancel.setOnRippleCompleteListener(this);
		mRvChooseOk.setOnRippleCompleteListener(this);
		// Five distance labels for the range seekbar; fromIndexGetDistance maps their indexes to
		// metres.
		mAcrSeekbar.setStrings(new String[]{"0米","1公里","4公里","8公里","不限"});
	}

    private void initReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction(action_getSearchDialog);
		LocalBroadcastManager.getInstance(BaseApp.mContext).registerReceiver(actionReceiver, filter);
	}
	
	/**
	 * Use this rather than the inherited show: onComplete and the brand callback read searchData,
	 * mRecycleV, namaClass and detailListFragment set here. currentSortType is seeded from the
	 * incoming order, so confirming without a sort tap keeps it.
	 */
	public void show(SearchData searchData,SuperRecyclerView mRecycleV,String namaClass ,DetailListFragment detailListFragment) {
        this.searchData = searchData;
        this.mRecycleV = mRecycleV;
        this.namaClass = namaClass;
        getSearchData();
		//显示星级
		forIndexSelect(currentSortType = searchData.order_type);
        this.detailListFragment = detailListFragment;
		super.show();
    }


	
	public void init() {
		WindowManager.LayoutParams params = new WindowManager.LayoutParams();
		// Full screen width with wrapped height, so the bottom-gravity window spans the screen.
		params.width = ScreenUtil.ScreenWidth(mContext);
		params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		View view = LayoutInflater.from(mContext).inflate(R.layout.view_detaillist_choose_by, null);
		this.setContentView(view, params);

		assignViews();
										
	}

    @Override
    public void onDismiss(DialogInterface dialog) {
		LogUtil.log("onDismiss");
        LocalBroadcastManager.getInstance(BaseApp.mContext).unregisterReceiver(actionReceiver);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
		LogUtil.log("onCancel");
        LocalBroadcastManager.getInstance(BaseApp.mContext).unregisterReceiver(actionReceiver);
    }


    public void onHttpHandle(String action, String data) {
		LogUtil.log("========search详情"+data);
		// Empty payloads are dropped; only the dialog-data action is handled, status 1 counts as
		// success, and anything else toasts the server message.
		if (TextUtils.isEmpty(data)) {
			return;
		}
		if (action.equals(action_getSearchDialog)) {
			if (JsonUtil.getStatus(data)==1) {
				handlerSearchList(data);
			}else {
				ToastUtil.show(BaseApp.mContext, JsonUtil.getMsg(data));
			}
		}
    }

	private void handlerSearchList(String data) {
		SearchHouseData searchHouseData = new Gson().fromJson(data, SearchHouseData.class);
		brands = searchHouseData.data.brand;
		//显示品牌
		chooseBrandAdapter = new ChooseBrandAdapter(mContext, brands);
		mMgvChooseList.setAdapter(chooseBrandAdapter);
		//选中品牌
		if (searchData.brand_id != null && searchData.brand_id.length<=brands.size()){
			for (int i = 0; i <searchData.brand_id.length; i++) {
				forIndexSelectBand(searchData.brand_id[i]);
			}
		}

		mMgvChooseList.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		ToastUtil.log(position+"");
		// Toggles by brand id: present removes it and clears isSelect, absent adds it and sets
		// isSelect; then the grid redraws.
		if (bandId.contains(brands.get(position).id)){
			bandId.remove(brands.get(position).id);
			brands.get(position).isSelect = false;
		}else {
			bandId.add(brands.get(position).id);
			brands.get(position).isSelect = true;

		}

		chooseBrandAdapter.notifyDataSetChanged();

	}

	@Override
	public void onComplete(RippleView rippleView) {
		if (rippleView.getId() == mRvChooseCancel.getId()) {
			this.dismiss();
		} else if (rippleView.getId() == mRvChooseOk.getId()) {
			LogUtil.log("=======bandid"+bandId.toString());
			LogUtil.log("=======starts:"+starts.toString());

			// Copies the list into an array, e.g. bandId ["3","7"] becomes brand_id {"3","7"}; no
			// selection gives an empty array, not null.
			String[] bandIds = new String[bandId.size()];
			for (int i =0;i<bandId.size();i++){
				bandIds[i] = bandId.get(i);
			}
			searchData.brand_id = bandIds;
			// Page 1 makes the new filter start from the first page; the list is then set
			// refreshing, scrolled to the top and its empty view hidden.
			searchData.page = 1;
			searchData.order_type = currentSortType;
			LogUtil.log("=======请求data:"+searchData.toString());
			//回掉进行网络请求searchData
			getSearchDataNext();
			detailListFragment.setRefreshing();
			mRecycleV.getRecyclerView().scrollToPosition(0);
			mRecycleV.getEmptyView().setVisibility(View.GONE);
			this.dismiss();
		}

	}

	public void getSearchDataNext(){
		HttpGetController.getInstance().getSearchData(searchData,namaClass);
	}
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (buttonView.getId() == mRvChooseStartStyleThree.getId()) {
			storTypeList(0);
		} else if (buttonView.getId() == mRvChooseStartStyleFour.getId()) {
			storTypeList(1);
		} else if (buttonView.getId() == mRvChooseStartStyleFive.getId()) {
			storTypeList(2);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == mRvChooseStartStyleThree.getId()) {
			LogUtil.log("=========点击3");
			storTypeList(0);
		} else if (v.getId() == mRvChooseStartStyleFour.getId()) {
			LogUtil.log("=========点击4");
			storTypeList(1);
		} else if (v.getId() == mRvChooseStartStyleFive.getId()) {
			LogUtil.log("=========点击5");
			storTypeList(2);
		}
	}

	public void getSearchData() {
        HttpGetController.getInstance().getSearchDialogData(className);
    }
	/**
	 * Maps an order_type back to its button: 0 selects the first, 3 the second, 1 the third; other
	 * values select none, and no button is deselected here.
	 */
	public void forIndexSelect(int order_type) {
		switch (order_type) {
		case 3:
			mRvChooseStartStyleFour.setSelected(true);
			break;
		case 1:
			mRvChooseStartStyleFive.setSelected(true);
			break;
		case 0:
			mRvChooseStartStyleThree.setSelected(true);
			break;
		}
	}

	//刚开始进页面时的品牌选择
	public void forIndexSelectBand(String brandId) {
		for (int i=0;i<brands.size();i++ ) {
			if (brands.get(i).id.equals(brandId)){
				bandId.add(brands.get(i).id);
				brands.get(i).isSelect = true;
			}
		}
		chooseBrandAdapter.notifyDataSetChanged();

	}

	/**
	 * Desc 距离转换为左索引
	 * @param poiDistance
	 */
	public void forDisToSelectLeft (int poiDistance) {
		// Distances 0 and 1 both give index 0; any value without a case leaves the left index
		// unchanged.
		switch (poiDistance) {
			case 0:
				mAcrSeekbar.setLeftIndex(0);
				break;
			case 1:
				mAcrSeekbar.setLeftIndex(0);
				break;
			case 1000:
				mAcrSeekbar.setLeftIndex(1);
				break;
			case 4000:
				mAcrSeekbar.setLeftIndex(2);
				break;
			case 8000:
				mAcrSeekbar.setLeftIndex(3);
				break;

		}

	}

	/**
	 * Desc 距离转换为右索引
	 * @param poiDistance
	 */
	private void forDisToSelectRight (int poiDistance) {
		// -1 means unlimited and gives the last index, 4; 0 has no case, so it leaves the right
		// index as it was.
		switch (poiDistance) {
			case -1:
				mAcrSeekbar.setRightIndex(4);
				break;
			case 1000:
				mAcrSeekbar.setRightIndex(1);
				break;
			case 4000:
				mAcrSeekbar.setRightIndex(2);
				break;
			case 8000:
				mAcrSeekbar.setRightIndex(3);
				break;

		}
	}

	/**
	 * Button index to order_type: 0 sets 0, 1 sets 3, 2 sets 1, and exactly one button ends up
	 * selected; forIndexSelect reverses this.
	 */
	private void storTypeList(int index) {
		switch (index) {
		case 0:
			currentSortType = 0;
			mRvChooseStartStyleThree.setSelected(true);
			mRvChooseStartStyleFour.setSelected(false);
			mRvChooseStartStyleFive.setSelected(false);
			break;
		case 1:
			currentSortType = 3;
			mRvChooseStartStyleThree.setSelected(false);
			mRvChooseStartStyleFour.setSelected(true);
			mRvChooseStartStyleFive.setSelected(false);
			break;
		case 2:
			currentSortType = 1;
			mRvChooseStartStyleThree.setSelected(false);
			mRvChooseStartStyleFour.setSelected(false);
			mRvChooseStartStyleFive.setSelected(true);
			break;
		}
	}

	public int fromIndexGetDistance(int index){
		// Index 2 gives 4000 metres and 4 gives -1 for unlimited; an index outside 0 to 4 falls
		// through to 0.
		int distance = 0;
		switch (index) {
			case 0:
				distance = 0;
				break;
			case 1:
				distance = 1000;
				break;
			case 2:
				distance = 4000;
				break;
			case 3:
				distance = 8000;
				break;
			case 4:
				distance = -1;
				break;
		}

		return distance;
	}
	
	class ActionReceiver extends BroadcastReceiver{

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// The reply body travels in the data extra and goes with the action to onHttpHandle.
			String data = intent.getStringExtra("data");
			onHttpHandle(action, data);
		}
	
}


}
