/*
 * Supplies a RecyclerView with one row per PurchaserMessage in the list given to the constructor.
 * onCreateViewHolder inflates item_people_content into a Holder, and onBindViewHolder passes only
 * the position to that holder's instanceView. The Holder extends BaseHolder and keeps the row's
 * text and input views found in assignViews.
 */
package com.pridavo.xxlive.aui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.base.BaseHolder;
import com.pridavo.xxlive.bean.PurchaserMessage;

import java.util.List;

public class PeopleAdapter extends  RecyclerView.Adapter<PeopleAdapter.Holder>{
    private Context mContext;
    private List<PurchaserMessage> peoples;

    public PeopleAdapter(Context context,List<PurchaserMessage> peoples){
        mContext=context;
        this.peoples=peoples;
    }
    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
         // The item is inflated with a null root; RecyclerView attaches the returned view to the
         // list itself.
         return new Holder(View.inflate(mContext, R.layout.item_people_content,null));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Binding is delegated to the holder, which gets only the position. As an inner class, it
        // can reach peoples through the adapter to look up the matching entry.
        holder.instanceView(position);
    }

    @Override
    public int getItemCount() {
        // The count follows the caller's list reference, so changes to that list must be followed
        // by a notify call to appear.
        return peoples.size();
    }



    class Holder extends BaseHolder{
        private TextView mTvName;
        private EditText mEdAdvanceUsername;
        private EditText mEdAdvanceIphone;
        private View mViewAdvanceLine;
        private LinearLayout mLlAdvanceTongxunlu;
        private LinearLayout mLlAndvanceIdcard;
        private EditText mEdAndvanceInputIdcode;
        private LinearLayout mLlAndvanceNologin;
        private EditText mEdAndvanceInputCode;
        private TextView mTvAdvanceCheckCode;
        public Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void assignViews() {
            // Looks up each child view by id within the item view; these fields stay null until
            // assignViews runs.
            mTvName = (TextView) findViewById(R.id.tv_name);
            mEdAdvanceUsername = (EditText) findViewById(R.id.ed_advance_username);
            mEdAdvanceIphone = (EditText) findViewById(R.id.ed_advance_iphone);
            mViewAdvanceLine = findViewById(R.id.view_advance_line);
            mLlAdvanceTongxunlu = (LinearLayout) findViewById(R.id.ll_advance_tongxunlu);
            mLlAndvanceIdcard = (LinearLayout) findViewById(R.id.ll_andvance_idcard);
            mEdAndvanceInputIdcode = (EditText) findViewById(R.id.ed_andvance_input_idcode);
            mLlAndvanceNologin = (LinearLayout) findViewById(R.id.ll_andvance_nologin);
            mEdAndvanceInputCode = (EditText) findViewById(R.id.ed_andvance_input_code);
            mTvAdvanceCheckCode = (TextView) findViewById(R.id.tv_advance_check_code);
        }

        @Override
        public void instanceView(int position) {

        }
    }
}
