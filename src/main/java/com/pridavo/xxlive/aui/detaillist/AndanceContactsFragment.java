/*
 * Lists the user's frequent check-in contacts and hands the tapped one back to the order form.
 * initData builds the RecyclerView around Hostlist and then requests GETHISTORYCHECKIN; callback
 * refills Hostlist in place and notifies the adapter. A tap posts the contact's name and phone as
 * RxBus events, calls changeContact on the form fragment of the hosting DetailListActivity or
 * AndanceActivity, and pops this screen. onHttpHandle reacts only to an empty broadcast result.
 */
package com.pridavo.xxlive.aui.detaillist;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.adapter.AndvanceContactsAdapter;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.base.BaseFragment;
import com.pridavo.xxlive.bean.JsonBean;
import com.pridavo.xxlive.bean.newOrder.HistoryCheckin;
import com.pridavo.xxlive.comon.API;
import com.pridavo.xxlive.dialog.ToolUtil;
import com.pridavo.xxlive.face.HttpCalllBackListener;
import com.pridavo.xxlive.net.C9HttpApi;
import com.pridavo.xxlive.net.C9HttpCode;
import com.pridavo.xxlive.rxBus.RxBus;
import com.pridavo.xxlive.rxBus.StudentEvent;
import com.pridavo.xxlive.utils.ToastUtil;
import com.pridavo.xxlive.view.MyItemClickListener;

import java.util.ArrayList;
import java.util.List;

/*****
 * 选择常旅客
 */
public class AndanceContactsFragment extends BaseFragment implements MyItemClickListener, HttpCalllBackListener {
    private RecyclerView rlAcdvanceContacts;//常旅客页面
    /**
     * Created in initView and handed to the adapter; later loads change its contents rather than
     * the reference.
     */
    private List<HistoryCheckin>Hostlist;//联系人集合
    private AndvanceContactsAdapter<HistoryCheckin> adapter;// 适配器
    @Override
    protected void initData() {
        initTitle("直接点击选择");
        // initView runs before getData, so the list and adapter exist by the time callback fills
        // them.
        initView();
        getBundleData(getArguments());// 获取带过来的参数
        getData();// 获取常旅客数据
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_andvance_contacts,null);
        return view;
    }


    public void getBundleData(Bundle bundle) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        initReceiver(new String[]{
                action_getContactList});
        super.onActivityCreated(savedInstanceState);
    }

    // 广播
    String className = getClass().getName();
    /**
     * Field initializers run at construction, so this class-specific action string is ready when
     * onActivityCreated registers it.
     */
    String action_getContactList = className + API.getContactList;

    @Override
    public void onHttpHandle(String action, String result) {
        // An empty result closes the progress dialog and shows a network error toast. Non-empty
        // results are ignored here; the data arrives through callback.
        if (TextUtils.isEmpty(result)) {
            dismissDialogProgress();
            ToastUtil.showNetWorkFailure(mContext);
        }
    }

    @Override
    public void ItemClickListener(View view, int position) {

        // position indexes Hostlist, the list the adapter displays.
        dropOutFragment(Hostlist.get(position));// 把数据返回详情页，直接Fragment 刷新
    }

    // 初始化布局
    private void initView() {
        rlAcdvanceContacts = (RecyclerView) findViewById(R.id.rl_advance_contacts);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rlAcdvanceContacts.setLayoutManager(manager);
        // Keeps an existing list, so a repeated initView call does not drop contacts that are
        // already loaded.
        if(Hostlist ==null){
            Hostlist =new ArrayList<>();
        }

        adapter=new AndvanceContactsAdapter<>(mContext,Hostlist);
        adapter.setOnItemClickListener(this);
        rlAcdvanceContacts.setAdapter(adapter);

    }
    // 获取常旅客数据
    private void getData() {

        // The reply arrives in callback with code GETHISTORYCHECKIN.
        C9HttpApi.runHttpApi(getActivity(), this, null, true, null, C9HttpCode.GETHISTORYCHECKIN);
    }

    // 把选中的联系人返回填写页面
    public void dropOutFragment(HistoryCheckin order) {
        mContext=getActivity();
        // The name goes out with id 003 and the phone with id 004, before the form is updated
        // directly.
        RxBus.getInstance().post(new StudentEvent("003", order.getCheckinPerson()));// 联系人姓名
        RxBus.getInstance().post(new StudentEvent("004", order.getCheckinMobile()));// 联系人电话
        // Only these two hosts are handled. Under any other activity the events are still posted,
        // but the form is not updated and this screen stays open.
        if (mContext instanceof DetailListActivity){
            ((DetailListActivity) getActivity()).andanceFragment.changeContact(order);// 跟新布局
            ((BaseActivity) getActivity()).popBack();
        }else if (mContext instanceof AndanceActivity){
            ((AndanceActivity) getActivity()).mAndanceFragment.changeContact(order);// 跟新布局
            ((BaseActivity) getActivity()).popBack();
        }


    }

    @Override
    public void callback(JsonBean jsonBean, Object responseBean, C9HttpCode code, Object extra) {
        switch (code) {
            case GETHISTORYCHECKIN:
                //    常旅客
                if ("00".equals(jsonBean.getErrorcode())) {
                    if (jsonBean != null) {
                        // Clearing first stops a reload from duplicating entries.
                        if (!Hostlist.isEmpty()) {
                            Hostlist.clear();
                        }
                        // Unchecked cast: responseBean is taken to be the parsed contact list.
                        List<HistoryCheckin> list = (List<HistoryCheckin>) responseBean;
                        Hostlist.addAll(list);
                        adapter.notifyDataSetChanged();

                    }
                } else {
                    ToolUtil.showToast(getActivity(), jsonBean.getMsg(), false);
                }
                break;
            default:
                break;
        }
    }
}
