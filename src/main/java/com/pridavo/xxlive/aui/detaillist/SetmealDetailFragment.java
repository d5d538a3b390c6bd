/*
 * Lists bookable set meals from the static listSetmeal and lets the user pick at most one.
 * initData sets the title and a "完成" button, then assignViews rebuilds every isSelect flag from
 * position and binds SetMealAdapter. onItemClick keeps the entries' flags and position in step,
 * and "完成" hands position to the host's fragment through dropOutFragment before leaving.
 */
package com.pridavo.xxlive.aui.detaillist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.adapter.SetMealAdapter;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.base.BaseFragment;
import com.pridavo.xxlive.bean.AdvanceData;

import java.util.List;

/**
 * 功能描述:可预定的套餐列表
 */

public class SetmealDetailFragment extends BaseFragment implements BaseFragment.OnFragmentBackListener,
        AdapterView.OnItemClickListener {


    private ListView mLvSetmealList;
    //套餐列表数据源
    public static List<AdvanceData.DataEntity.ComboEntity> listSetmeal;

    //套餐适配器
    private SetMealAdapter setMealAdapter;
    //套餐选择状态,默认没有
    public int position = -1;


    private void assignViews() {
        mLvSetmealList = (ListView) findViewById(R.id.lv_setmeal_list);

        // listSetmeal is static, so it must be assigned before initData runs; all flags are
        // cleared first, so selections left on the shared entries don't show.
        for (int i = 0; i < listSetmeal.size(); i++) {
            listSetmeal.get(i).isSelect = false;
        }
        // position is -1 when nothing is chosen; otherwise the remembered entry is marked again,
        // so the choice survives a rebuilt view.
        if (position != -1) {
            listSetmeal.get(position).isSelect = true;
        }

        setMealAdapter = new SetMealAdapter(mContext, listSetmeal);
        mLvSetmealList.setAdapter(setMealAdapter);

        mLvSetmealList.setOnItemClickListener(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setmeal, null);
        return view;
    }

    @Override
    protected void initData() {
        initTitle("选择套餐");
        setTitleRightText("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current choice, which is -1 if nothing is selected.
                dropOutFragment(position);
            }
        });
        assignViews();
    }


    /**
     * 切换套餐的选中状态,只允许单选
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        boolean mSelect = listSetmeal.get(position).isSelect;
        // The parameter position shadows the field, so this.position is the stored choice.
        // Example: with entry 2 chosen, tapping 5 clears 2 and selects 5; tapping 5 again clears
        // it and sets this.position to -1.
        if (this.position == -1) {
            //没有选中，点击了就变成选中
            if (mSelect) {
                // Reached when an entry is flagged while no position is stored; the tap clears the
                // flag without storing a choice.
                listSetmeal.get(position).isSelect = false;
            } else {
                listSetmeal.get(position).isSelect = true;
                this.position = position;
            }
        } else {
            if (position == this.position) {
                listSetmeal.get(position).isSelect = false;
                this.position = -1;

            } else {
                listSetmeal.get(this.position).isSelect = false;
                listSetmeal.get(position).isSelect = true;
                this.position = position;

            }
        }
        // The adapter reads the isSelect flags, so it must be refreshed after every change.
        setMealAdapter.notifyDataSetChanged();
    }

    @Override
    public void onHttpHandle(String action, String result) {

    }

    @Override
    public void onFragmentBack() {
    }

    /**
     * The host must be a DetailListActivity or an AndanceActivity. The price is updated before the
     * fragment is popped.
     */
    public void dropOutFragment(int position) {
        (getActivity() instanceof AndanceActivity ? ((AndanceActivity) getActivity()).mAndanceFragment
                : ((DetailListActivity) getActivity()).andanceFragment).forPositionModifyPrice(position);
        ((BaseActivity) getActivity()).popBack();
    }

}
