/*
 * A bottom-anchored dialog that lists DialogItem names and reports the tapped item back together
 * with a code chosen by the caller. Callers construct it with a listener and then call updateData,
 * which stores the code, title and list and shows the dialog. The first show triggers onCreate,
 * which inflates the layout and reads those stored values; later calls push new values into the
 * existing views. The adapter and the item click handler both read the shared arrayList field, so
 * replacing it in updateData changes both what is shown and what is reported.
 */
package com.pridavo.xxlive.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.bean.DialogItem;
import com.pridavo.xxlive.utils.AndroidUtil;

import java.util.ArrayList;
import java.util.List;

public class DialogSelectListView extends Dialog {
    private ItemAdapter itemAdapter;
    private Context context;
    /**
     * Passed back unchanged in onListClick so one listener can tell which list produced a pick. It
     * stays -1 until updateData sets it.
     */
    private int code = -1;

    private Button cancel;
    private ListView listView;
    private TextView titleText;
    private LayoutInflater mInflater;
    private String title;
    private OnDialogSelectListClickListener listClickListener;

    public interface OnDialogSelectListClickListener {
        public void onListClick(int code, DialogItem dialogItem);
    }

    private List<DialogItem> arrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_list);
        initView();
        initEvent();
    }


    private void initEvent() {
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // For updateData(2, title, list), a tap on row 1 reports onListClick(2, list.get(1)).
        // Without a listener the tap does nothing and the dialog stays open.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listClickListener != null) {
                    listClickListener.onListClick(code, arrayList.get(position));
                    dismiss();
                }
            }
        });
    }


    private void initView() {
        cancel = (Button) findViewById(R.id.cancel);
        titleText = (TextView) findViewById(R.id.title);
        listView = (ListView) findViewById(R.id.dialot_listview);
        itemAdapter = new ItemAdapter();
        listView.setAdapter(itemAdapter);
        // Reads the title stored by updateData, because on the first show updateData runs before
        // this view exists.
        titleText.setText(title);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = AndroidUtil.widthPixels(context);
    }

    public DialogSelectListView(Context context, OnDialogSelectListClickListener listClickListener) {
        super(context, R.style.mydialog);
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.listClickListener = listClickListener;
    }

    public void updateData(int code, String title, ArrayList<DialogItem> arrlist) {
        this.code = code;
        this.title = title;
        // titleText and itemAdapter stay null until onCreate has run on the first show, so until
        // then only the stored fields are updated.
        if (titleText != null) {
            titleText.setText(title);
        }
        // Keeps the caller's list object itself. It must not be null, because getCount calls
        // size() on it.
        this.arrayList = arrlist;
        if (itemAdapter != null) {
            itemAdapter.notifyDataSetChanged();
        }
        show();
    }

    private class ItemAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return arrayList.size();
        }

        @Override
        public DialogItem getItem(int i) {
            return arrayList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Reuses the row passed in and its ViewHolder tag, so findViewById runs only when a
            // new row is inflated.
            ViewHolder holder;
            if (view == null) {
                view = mInflater.inflate(R.layout.adapter_item, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            DialogItem dialogItem = getItem(i);
            holder.name.setText(dialogItem.getName());
            return view;
        }

        class ViewHolder {
            TextView name;

            public ViewHolder(View view) {
                this.name = (TextView) view.findViewById(R.id.name);
            }
        }
    }
}
