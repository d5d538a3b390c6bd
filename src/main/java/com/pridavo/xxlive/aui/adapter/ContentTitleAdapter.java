/*
 * Shows a RecyclerView row of title tabs built from a list of PhotoTitle entries. Each tab shows
 * its titleName. A selected entry marks its text as selected and shows an underline view, and
 * every tab except the last shows a trailing divider. Taps are reported to the OnItemClickListen
 * set by the caller, with the tab's position, once the RippleView signals that its effect has
 * completed.
 */
package com.pridavo.xxlive.aui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.base.BaseHolder;
import com.pridavo.xxlive.bean.PhotoTitle;
import com.pridavo.xxlive.utils.ScreenUtil;
import com.pridavo.xxlive.view.RippleView;

import java.util.List;

public class ContentTitleAdapter extends RecyclerView.Adapter<ContentTitleAdapter.Holder> {

    private Context mContext;
    private List<PhotoTitle> titles;//标题文案集合
    public ContentTitleAdapter(Context mContext, List<PhotoTitle> titles){
        this.mContext = mContext;
        this.titles = titles;
    }

    //创建Holder对象
    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item is inflated with no parent, so the RecyclerView does not apply the layout_*
        // attributes on the item root.
        return new Holder(View.inflate(mContext, R.layout.item_content_title,null));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Holders are recycled, so instanceView resets the layout, text, selection, dividers and
        // listener for the new position.
        holder.instanceView(position);//赋值操作
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    class Holder extends BaseHolder {

        private LinearLayout mLlRoot;
        private TextView mTvContentTitle;
        private View mViewDivLine;
        private RippleView mLlContentTitle;
        private View mViewDivLineLast;

        public Holder(View view) {
            super(view);
        }

        @Override
        public void assignViews() {
            mLlRoot = (LinearLayout) findViewById(R.id.ll_root);
            mLlContentTitle = (RippleView) findViewById(R.id.ll_content_title);
            mTvContentTitle = (TextView) findViewById(R.id.tv_content_title);
            mViewDivLine = findViewById(R.id.view_div_line);
            mViewDivLineLast = findViewById(R.id.view_div_line_last);

        }

        @Override
        public void instanceView(final int position) {
            RelativeLayout.LayoutParams linParams = new RelativeLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    ScreenUtil.dip2px(mContext, 1));
            linParams.setMargins(ScreenUtil.dip2px(mContext, 8), ScreenUtil.dip2px(mContext, 7), ScreenUtil.dip2px(mContext,8), 0);//4个参数按顺序分别是左上右下

            // On every bind the title gets wrap-content params centred in its RelativeLayout
            // parent, with dip2px(mContext, 10) margins on the left and right. This replaces
            // whatever params the layout file gave it.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                                                             LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(ScreenUtil.dip2px(mContext, 10), 0, ScreenUtil.dip2px(mContext, 10), 0);//4个参数按顺序分别是左上右下
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            mTvContentTitle.setLayoutParams(lp);

            mTvContentTitle.setText(titles.get(position).titleName);
            // Both branches set the selected state and the underline, so a recycled tab does not
            // keep the look of the previously selected one.
            if(titles.get(position).isSelect){
                mTvContentTitle.setSelected(true);
                mViewDivLine.setVisibility(View.VISIBLE);
            }else {
                mTvContentTitle.setSelected(false);
                mViewDivLine.setVisibility(View.GONE);
            }
            // The trailing divider is hidden only on the last index. With 4 titles, position 3
            // hides it and positions 0 to 2 show it.
            if(position == titles.size()-1){
                mViewDivLineLast.setVisibility(View.GONE);
            }else {
                mViewDivLineLast.setVisibility(View.VISIBLE);
            }

            // The position is fixed when the listener is created at bind time, and the click is
            // reported from the ripple's completion callback rather than from a plain click
            // listener.
            mLlContentTitle.setOnRippleCompleteListener(new MyOnRippleCompleteListener(position));

        }

        class MyOnRippleCompleteListener implements RippleView.OnRippleCompleteListener {
            private int position;
            public MyOnRippleCompleteListener(int position){
                this.position = position;
            }

            @Override
            public void onComplete(RippleView rippleView) {
                // If no listener has been set, taps still play the ripple but have no effect.
                if(onItemClickListen!=null){
                    onItemClickListen.onItemClick(position);
                }

            }
        }
    }
    /**
     * A public field, also set through setOnItemClickListen. It is read at click time, so it can
     * be set or replaced after rows have been bound.
     */
    public OnItemClickListen onItemClickListen;
    public void setOnItemClickListen(OnItemClickListen onItemClickListen){
        this.onItemClickListen = onItemClickListen;
    }

    public interface OnItemClickListen{
        public void onItemClick(int position);
    }
}
