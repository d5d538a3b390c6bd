/*
 * Stacks a pull-to-refresh layout holding a RecyclerView, a centred empty label, a centred spinner
 * and a bottom spinner inside a FrameLayout, all built in code. The list's scroll listener and the
 * observer registered in setAdapter share the isLoadingMore flag. Scrolling near the end sets the
 * flag and calls the more-listener, and any insert, removal or full change clears it along with
 * the refresh spinner. Load-more needs a LinearLayoutManager (or a subclass) and a listener from
 * setupMoreListener.
 */
package com.pridavo.xxlive.view.superrecyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A RecyclerView with pull-to-refresh, a progress view until the adapter is set, an empty view
 * while the adapter holds nothing, and load-more: when the last visible item comes within the
 * given number of the end, the more-listener is asked once until loading more is set off again
 * (or new data arrives).
 */
public class SuperRecyclerView extends FrameLayout {

    /**
     * Disabled in initView, so pulling does nothing until setRefreshListener turns it on.
     */
    private SwipeRefreshLayout mPtrLayout;
    private RecyclerView mRecycler;
    private TextView mEmpty;
    private ProgressBar mProgress;
    private ProgressBar mMoreProgress;
    private OnMoreListener mOnMoreListener;
    /**
     * How close to the end load-more starts; 10 until setupMoreListener replaces it.
     */
    private int mItemLeftMoreNum = 10;
    /**
     * Keeps repeated scroll events from asking for the same page many times; cleared by
     * setLoadingMore(false) or by new adapter data.
     */
    private boolean isLoadingMore;

    public SuperRecyclerView(Context context) {
        super(context);
        initView();
    }

    public SuperRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SuperRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Children are added in this order, so the empty label and both spinners draw above the list.
     */
    private void initView() {
        Context context = getContext();
        mPtrLayout = new SwipeRefreshLayout(context);
        mPtrLayout.setEnabled(false);
        mRecycler = new RecyclerView(context);
        mPtrLayout.addView(mRecycler, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mPtrLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mEmpty = new TextView(context);
        mEmpty.setText("暂无数据");
        mEmpty.setVisibility(GONE);
        addView(mEmpty, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        // Visible from construction; only setAdapter hides it.
        mProgress = new ProgressBar(context);
        addView(mProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mMoreProgress = new ProgressBar(context);
        mMoreProgress.setVisibility(GONE);
        addView(mMoreProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        mRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                // A missing layout manager also fails the instanceof test, so nothing is asked
                // before setLayoutManager.
                if (!(lm instanceof LinearLayoutManager) || mOnMoreListener == null || isLoadingMore) {
                    return;
                }
                int total = lm.getItemCount();
                int lastVisible = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
                // Counts the items below the last visible one. With 50 items, last visible 40
                // leaves 9, under the default 10, so more is asked; last visible 39 leaves exactly
                // 10 and waits.
                if (total > 0 && total - 1 - lastVisible < mItemLeftMoreNum) {
                    // The flag is set before the callback, so a listener that finishes
                    // synchronously and calls setLoadingMore(false) is not overridden afterwards.
                    setLoadingMore(true);
                    mOnMoreListener.onMoreAsked(total, mItemLeftMoreNum, lastVisible);
                }
            }
        });
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        mRecycler.setLayoutManager(manager);
    }

    /**
     * The empty label is checked once here, then again by the observer on every insert, removal or
     * full change.
     */
    public void setAdapter(final RecyclerView.Adapter adapter) {
        mRecycler.setAdapter(adapter);
        mProgress.setVisibility(GONE);
        mEmpty.setVisibility(adapter.getItemCount() == 0 ? VISIBLE : GONE);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                update(adapter);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                update(adapter);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                update(adapter);
            }
        });
    }

    /** New data ends refreshing and loading more, and shows the empty view for an empty list. */
    private void update(RecyclerView.Adapter adapter) {
        mPtrLayout.setRefreshing(false);
        setLoadingMore(false);
        mEmpty.setVisibility(adapter.getItemCount() == 0 ? VISIBLE : GONE);
    }

    public RecyclerView getRecyclerView() {
        return mRecycler;
    }

    public View getEmptyView() {
        return mEmpty;
    }

    /**
     * Turning the layout on here is what makes pull-to-refresh usable at all.
     */
    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        mPtrLayout.setEnabled(true);
        mPtrLayout.setOnRefreshListener(listener);
    }

    public void setRefreshing(boolean refreshing) {
        mPtrLayout.setRefreshing(refreshing);
    }

    /** Asks the listener for more once fewer than max items are left below the last visible one. */
    public void setupMoreListener(OnMoreListener listener, int max) {
        mOnMoreListener = listener;
        mItemLeftMoreNum = max;
    }

    /**
     * Leaves isLoadingMore and the bottom spinner as they are.
     */
    public void removeMoreListener() {
        mOnMoreListener = null;
    }

    /**
     * The flag and the bottom spinner always change together.
     */
    public void setLoadingMore(boolean loadingMore) {
        isLoadingMore = loadingMore;
        mMoreProgress.setVisibility(loadingMore ? VISIBLE : GONE);
    }

    public boolean isLoadingMore() {
        return isLoadingMore;
    }
}
