// Stand-in for PullToRefresh's PullToRefreshBase (not served): a vertical layout of a start label,
// the refreshable view and an end label. Dragging down at the top (or up at the bottom) of the view
// shows the label; letting go past PULL_DISTANCE refreshes until onRefreshComplete().
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A drag records downY on ACTION_DOWN. Once a move passes the touch slop toward an edge whose
 * isReadyForPull check holds, startPull makes that edge's label the one being pulled, and
 * onInterceptTouchEvent then takes the gesture from the child. Each move shows the pull or release
 * text, depending on whether the drag reaches 60 dp (120 px at density 2). Letting go past that
 * distance calls refresh, which ignores touches until onRefreshComplete hides both labels; any
 * other up or cancel resets at once. The proxy passes label changes on, and they appear at the
 * next show. Mode stays BOTH here, since there is no setMode as the library has.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    private static final int PULL_DISTANCE_DP = 60;

    private final T refreshableView;
    private final LoadingLayout startLayout;
    private final LoadingLayout endLayout;
    private final int touchSlop;
    private final float pullDistance;
    private Mode mode = Mode.BOTH;
    private OnRefreshListener2<T> listener;
    private float downY;
    private LoadingLayout pulling;
    private boolean refreshing;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = PULL_DISTANCE_DP * context.getResources().getDisplayMetrics().density;
        startLayout = new LoadingLayout(context);
        endLayout = new LoadingLayout(context);
        refreshableView = createRefreshableView(context, attrs);
        addView(startLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(endLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return refreshableView;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener = listener;
    }

    public final void onRefreshComplete() {
        refreshing = false;
        pulling = null;
        startLayout.setVisibility(GONE);
        endLayout.setVisibility(GONE);
    }

    public final ILoadingLayout getLoadingLayoutProxy() {
        return getLoadingLayoutProxy(true, true);
    }

    public final ILoadingLayout getLoadingLayoutProxy(boolean includeStart, boolean includeEnd) {
        final LoadingLayout start = includeStart ? startLayout : null;
        final LoadingLayout end = includeEnd ? endLayout : null;
        return new ILoadingLayout() {
            @Override
            public void setLastUpdatedLabel(CharSequence label) {
                if (start != null) start.setLastUpdatedLabel(label);
                if (end != null) end.setLastUpdatedLabel(label);
            }

            @Override
            public void setPullLabel(CharSequence label) {
                if (start != null) start.setPullLabel(label);
                if (end != null) end.setPullLabel(label);
            }

            @Override
            public void setRefreshingLabel(CharSequence label) {
                if (start != null) start.setRefreshingLabel(label);
                if (end != null) end.setRefreshingLabel(label);
            }

            @Override
            public void setReleaseLabel(CharSequence label) {
                if (start != null) start.setReleaseLabel(label);
                if (end != null) end.setReleaseLabel(label);
            }
        };
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && startPull(ev.getY() - downY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshing || mode == Mode.DISABLED) {
            return false;
        }
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pulling != null || startPull(dy)) {
                    pulling.showPull(Math.abs(dy) >= pullDistance);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling != null && Math.abs(dy) >= pullDistance && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    refresh();
                } else {
                    onRefreshComplete();
                }
                return true;
        }
        return false;
    }

    // Starts a pull when the drag goes past the touch slop in a direction the mode allows.
    private boolean startPull(float dy) {
        if (refreshing || pulling != null) {
            return pulling != null;
        }
        if (dy > touchSlop && (mode == Mode.BOTH || mode == Mode.PULL_FROM_START) && isReadyForPullStart()) {
            pulling = startLayout;
        } else if (dy < -touchSlop && (mode == Mode.BOTH || mode == Mode.PULL_FROM_END) && isReadyForPullEnd()) {
            pulling = endLayout;
        }
        return pulling != null;
    }

    private void refresh() {
        refreshing = true;
        pulling.showRefreshing();
        if (listener == null) {
            return;
        }
        if (pulling == startLayout) {
            listener.onPullDownToRefresh(this);
        } else {
            listener.onPullUpToRefresh(this);
        }
    }

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    // One label line (pull, release or refreshing text) over the last-updated line.
    private static class LoadingLayout extends TextView implements ILoadingLayout {
        private CharSequence pullLabel = "Pull to refresh…";
        private CharSequence releaseLabel = "Release to refresh…";
        private CharSequence refreshingLabel = "Loading…";
        private CharSequence lastUpdated;

        LoadingLayout(Context context) {
            super(context);
            setGravity(android.view.Gravity.CENTER);
            setVisibility(GONE);
        }

        void showPull(boolean farEnough) {
            show(farEnough ? releaseLabel : pullLabel);
        }

        void showRefreshing() {
            show(refreshingLabel);
        }

        private void show(CharSequence label) {
            setText(lastUpdated == null ? label : label + "\n" + lastUpdated);
            setVisibility(VISIBLE);
        }

        @Override
        public void setLastUpdatedLabel(CharSequence label) {
            lastUpdated = label;
        }

        @Override
        public void setPullLabel(CharSequence label) {
            pullLabel = label;
        }

        @Override
        public void setRefreshingLabel(CharSequence label) {
            refreshingLabel = label;
        }

        @Override
        public void setReleaseLabel(CharSequence label) {
            releaseLabel = label;
        }
    }
}
