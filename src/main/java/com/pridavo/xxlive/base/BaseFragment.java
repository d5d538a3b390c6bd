/*
 * Abstract fragment base that builds its root view once and keeps it across view recreation, and
 * adds title-bar wiring, a progress dialog, toasts, activity launching and a local broadcast
 * bridge. onCreateView calls initView and then initData only while the cached root is null; later
 * calls return the same view and register the saved receiver again. The title and view helpers
 * search that cached root, so they only work after initView has returned, for example from
 * initData. Broadcasts set up through initReceiver reach the subclass through onHttpHandle, with
 * the intent action as the task name and the "data" string extra as the payload.
 */
package com.pridavo.xxlive.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.dialog.CustomProgress;
import com.pridavo.xxlive.dialog.LoadingDialog;
import com.pridavo.xxlive.utils.ToastUtil;

public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    /**
     * Root view returned by initView and kept for the life of the fragment instance; findViewById
     * throws NullPointerException while it is still null.
     */
    protected View contain;
    private LoadingDialog progressDialog = null;
    protected ImageView mImgVTitleBack;
    protected TextView mTvTitle, mTvRightText;
    protected ImageView mTvRight;

    private CustomProgress customProgress = null;
    private BroadcastReceiver receiver;
    private IntentFilter receiverFilter;
    /**
     * Called only on the first onCreateView; contain is still null during this call, so initTitle
     * and findViewById must not be used here.
     */
    protected abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * Runs right after initView, once contain is set, which makes it the place to call initTitle
     * and initReceiver.
     */
    protected abstract void initData();

    /**
     * Called by ActionReceiver for each delivered broadcast; jsonData is null when the intent has
     * no "data" string extra.
     */
    public abstract void onHttpHandle(String httpTask, String jsonData);


    public interface OnFragmentBackListener {
        public void onFragmentBack();
    }

    /**
     * When set, a back-button click calls this instead of popBack on the host activity.
     */
    public OnFragmentBackListener onFragmentBackListener;



    /**
     * Any title view missing from the layout stays null, and the setters below then do nothing for
     * it. With no listener set, a back click casts the host to BaseActivity, so the host must be
     * one.
     */
    public void initTitle(String title) {
        mImgVTitleBack = (ImageView) findViewById(R.id.imgV_title_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvRightText = (TextView) findViewById(R.id.iv_title_more_text);
        setFragmentTitle(title);
        mTvRight = (ImageView) findViewById(R.id.iv_title_more);

        if (mImgVTitleBack != null) {
            mImgVTitleBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onFragmentBackListener != null)
                        onFragmentBackListener.onFragmentBack();
                    else
                        ((BaseActivity) getActivity()).popBack();
                }
            });
        }
    }
    /**
     * Same lookups and back handling as the String version, but the title keeps its spans.
     */
    public void initTitle(SpannableStringBuilder title) {
        mImgVTitleBack = (ImageView) findViewById(R.id.imgV_title_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        setFragmentTitle(title);
        mTvRight = (ImageView) findViewById(R.id.iv_title_more);
        mTvRightText = (TextView) findViewById(R.id.iv_title_more_text);
        if (mImgVTitleBack != null) {
            mImgVTitleBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onFragmentBackListener != null)
                        onFragmentBackListener.onFragmentBack();
                    else
                        ((BaseActivity) getActivity()).popBack();
                }
            });
        }
    }
    /**
     * INVISIBLE rather than GONE, so the back button still takes up its space and the title does
     * not shift.
     */
    public void initTitleWithoutBack(String title) {
        initTitle(title);
        if (mImgVTitleBack != null) {
            mImgVTitleBack.setVisibility(View.INVISIBLE);
        }
    }

    protected void setOnFragmentBackListener(OnFragmentBackListener onFragmentBackListener) {

        this.onFragmentBackListener = onFragmentBackListener;
    }


    /**
     * Does nothing unless initTitle found the right image view in this layout.
     */
    public void setTitleRight(int resId, View.OnClickListener onClickListener) {
        if (mTvRight != null) {
            mTvRight.setImageResource(resId);
            mTvRight.setVisibility(View.VISIBLE);
            mTvRight.setOnClickListener(onClickListener);
        }
    }

    public void setTitleRightText(String text, View.OnClickListener onClickListener) {
        if (mTvRightText != null) {
            // Concatenating with "" shows a null text as the word "null" instead of clearing the
            // view.
            mTvRightText.setText("" + text);
            mTvRightText.setVisibility(View.VISIBLE);
            mTvRightText.setOnClickListener(onClickListener);
        }
    }

    public void setTitleRightInVisiable() {
        if (mTvRight != null)
            mTvRight.setVisibility(View.INVISIBLE);
    }

    public void setFragmentTitle(String title) {
        if (mTvTitle != null) {
            mTvTitle.setText(title);
        }
    }
    public void setFragmentTitle(SpannableStringBuilder title) {
        if (mTvTitle != null) {
            mTvTitle.setText(title);
        }
    }

    /**
     * The dialog is created on first use and reused; onDestroyView drops it, so the first call
     * after the view is recreated builds a new one.
     */
    public void showDialogProgress(String message) {

        if (customProgress == null)
            customProgress = new CustomProgress(getActivity());
        customProgress.showProgressDialog(message);
    }


    public void dismissDialogProgress() {
        if (customProgress != null)
            customProgress.dismiss();
    }


    /**
     * Searches only the cached root, not the activity's whole view tree.
     */
    public View findViewById(int resuId) {
        return contain.findViewById(resuId);
    }

    /**
     * Empty hook that subclasses override to receive a selected image result; by default the
     * result is ignored.
     */
    public void onSelectImageReuslt(String data) {
    }


    /**
     * Skipped while detached, since getActivity then returns null.
     */
    public void toast(String text) {
        if (getActivity() != null)
            ToastUtil.show(getActivity(), text);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set on the first view creation only and kept afterwards.
        if (mContext == null)
            mContext = getActivity();
        // First creation builds the view and loads data; a later call with a saved root only
        // restores the receiver.
        if (contain == null) {
            contain = initView(inflater, container, savedInstanceState);
            initData();
        } else if (receiver != null) {
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, receiverFilter);
        }
        return contain;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (receiver != null)
            try {
                LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
            } catch (Exception e) {
                e.printStackTrace();
            }

        // The dialog belongs to the view being destroyed, so it is closed and dropped rather than
        // kept for the next view.
        if (customProgress != null) {
            customProgress.dismiss();
            customProgress = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (customProgress != null) {
            //收回各种资源
            customProgress = null;
        }
    }

    /**
     * Registers one receiver for all given actions with LocalBroadcastManager, in place of an
     * earlier one. It is unregistered in onDestroyView and registered again in onCreateView.
     */
    public void initReceiver(String[] actions) {
        // Without this, the old receiver would stay registered, and a broadcast matching both
        // filters would reach onHttpHandle twice.
        if (receiver != null)
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
        receiver = new ActionReceiver();
        IntentFilter filter = new IntentFilter();
        for (String action : actions)
            filter.addAction(action);
        receiverFilter = filter;
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, filter);
    }

    /**
     * Inner class, so onReceive calls onHttpHandle on the enclosing fragment instance.
     */
    class ActionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            String data = intent.getStringExtra("data");
            Log.i("onReceive", "action:" + action + "-->data:" + data);
            onHttpHandle(action, data);
        }
    }


    @Override
    public void startActivity(Intent intent) {
        // Launches from the host activity, so it fails if the fragment is detached.
        getActivity().startActivity(intent);
    }

    /**
     * Started from the activity, so the result is delivered to the activity's onActivityResult,
     * not to this fragment's.
     */
    public void startActivityForResult(Class<?> clazz, int requentCode) {
        Intent intent = new Intent(getActivity(), clazz);
        getActivity().startActivityForResult(intent, requentCode);
    }

    public void startActivityForResult(Class<?> clazz, int requentCode, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        intent.putExtras(bundle);
        getActivity().startActivityForResult(intent, requentCode);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {

        getActivity().startActivityForResult(intent, requestCode);
    }

    /**
     * A null bundle just skips the extras; the launch goes through the overridden startActivity
     * above.
     */
    protected void openActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
    }

    protected void openActivity(Class<?> clazz) {
        openActivity(clazz, null);
    }

}
