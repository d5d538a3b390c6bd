/*
 * Feeds a RecyclerView with past check-in contacts, showing each entry's person and mobile number
 * in one row layout. The list is typed generically, but onBindViewHolder casts every element to
 * HistoryCheckin. A click listener set through setOnItemClickListener is attached at bind time and
 * receives the row's position.
 */
package com.pridavo.xxlive.aui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.bean.newOrder.HistoryCheckin;
import com.pridavo.xxlive.view.MyItemClickListener;

import java.util.List;

public class AndvanceContactsAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	
	private Context mContext;
	private List<T> data;

	public List<T> getData() {
		return data;
	}
	public void setData(List<T> data) {
		this.data = data;
	}
	
	private MyItemClickListener clickListener;
	
	public void setOnItemClickListener(MyItemClickListener clickListener ){
		this.clickListener = clickListener;
	}
	
	
	
	public AndvanceContactsAdapter(Context mContext,List<T> data) {
		this.mContext = mContext;
		this.data = data;
	}




	@Override
	public int getItemCount() {
		// A null list shows zero rows instead of failing.
		return data == null ? 0 : data.size();
	}

	private static final int LIST_CODE = 1;
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {
		// Inflated against the parent with attach set to false, so the layout params come from the
		// RecyclerView.
		return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_andvance_contacts, parent, false));

	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		ViewHolder viewHolder = (ViewHolder) holder;


		// Any element that is not a HistoryCheckin throws ClassCastException here.
		HistoryCheckin bean = (HistoryCheckin) data.get(position);

		viewHolder.tvContactUsername.setText(bean.getCheckinPerson());
		viewHolder.tvContactPhone.setText(bean.getCheckinMobile());



		// Rows bound before a listener is set get no click handler until they are bound again.
		if (clickListener != null) {
			viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					clickListener.ItemClickListener(view, position);

				}
			});
		}
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		private TextView tvContactUsername;
		private TextView tvContactPhone;

		public ViewHolder(View itemView) {
			super(itemView);
			tvContactUsername = (TextView) itemView.findViewById(R.id.tv_contact_username);
			tvContactPhone = (TextView) itemView.findViewById(R.id.tv_contact_phone);
		}
	}

	@Override
	public int getItemViewType(int position) {

		// Every row uses the same view type, LIST_CODE, which is 1.
		return LIST_CODE;
	}





}
