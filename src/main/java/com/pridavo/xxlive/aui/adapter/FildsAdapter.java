/*
 * Shows a ticket's screenings as rows in a RecyclerView, one per ScreeningListEntity.
 * onCreateViewHolder inflates item_dialog_fileds, and onBindViewHolder passes the position to
 * Holder.instanceView, which reads that entry from the shared list and fills the row. A tap on a
 * row's time block is forwarded with the row's position to the listener set through
 * setOnClickItemListens. With no listener set, the tap is ignored.
 */
package com.pridavo.xxlive.aui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.base.BaseHolder;
import com.pridavo.xxlive.bean.DoorTicket;
import com.pridavo.xxlive.utils.ScreenUtil;

import java.util.List;

public class FildsAdapter extends RecyclerView.Adapter<FildsAdapter.Holder> {

    private Context mContext;
    /**
     * Held by reference, not copied, so getItemCount and the last-row check both read the list's
     * current size.
     */
    private List<DoorTicket.DataEntity.ScreeningListEntity> fileds;
    private OnClickItemListens onClickItemListens;

    public FildsAdapter(Context mContext, List<DoorTicket.DataEntity.ScreeningListEntity> fileds) {
        this.mContext = mContext;
        this.fileds = fileds;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so instanceView sets the time block's layout params itself on
        // every bind.
        return new Holder(View.inflate(mContext, R.layout.item_dialog_fileds, null));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.instanceView(position);
    }

    @Override
    public int getItemCount() {
        return fileds.size();
    }

    class Holder extends BaseHolder {

        private TextView mTvFiledsPosition;
        private TextView mTvFiledsName, mTvStartTime, mTvEdTime;
        private View mViewDivLineFiled;
        private LinearLayout mRlItemTimes;

        public Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void assignViews() {
            mRlItemTimes = (LinearLayout) findViewById(R.id.rl_item_times);
            mTvFiledsName = (TextView) findViewById(R.id.tv_fileds_name);
            mTvStartTime = (TextView) findViewById(R.id.tv_start_time);
            mTvEdTime = (TextView) findViewById(R.id.tv_ed_time);
            mViewDivLineFiled = findViewById(R.id.view_div_line_filed);
            mTvFiledsPosition = (TextView) findViewById(R.id.tv_fileds_position);

        }

        @Override
        public void instanceView(final int position) {
            DoorTicket.DataEntity.ScreeningListEntity entity = fileds.get(position);
            // The width is the screen width in pixels minus 60 dp converted by ScreenUtil, and the
            // height wraps the content. It is applied again on each bind.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtil.ScreenWidth(mContext)-ScreenUtil.dip2px(mContext, 60), ViewGroup.LayoutParams.WRAP_CONTENT);
            mRlItemTimes.setLayoutParams(params);
            // Numbering is 1-based, so position 0 reads 第1场 and position 2 reads 第3场.
            mTvFiledsPosition.setText("第"+(position+1)+"场");
            mTvFiledsName.setText(entity.ShowName+"(余票："+entity.LeftAmount+")");
            mTvStartTime.setText("开始时间："+entity.ShowBeginTime);
            mTvEdTime.setText("结束时间："+entity.ShowEndTime);
            // The last item has no divider
            if(position== fileds.size()-1){
                mViewDivLineFiled.setVisibility(View.GONE);
            }else {
                // VISIBLE has to be restored explicitly, because a recycled holder may have been
                // the last row and still have its divider hidden.
                mViewDivLineFiled.setVisibility(View.VISIBLE);
            }
            // The position is fixed at bind time, but the listener field is read only when the
            // click happens, so a listener set after binding still receives taps.
            mRlItemTimes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onClickItemListens!=null){
                        onClickItemListens.onClickItem(position);
                    }
                }
            });
        }

    }

    /**
     * Replaces any earlier listener, and passing null stops click delivery.
     */
    public void setOnClickItemListens(OnClickItemListens onClickItemListens) {
        this.onClickItemListens = onClickItemListens;
    }

    public interface OnClickItemListens{
        void onClickItem(int  position);
    }
}
