/*
 * Popup offering three star-level choices. While open, it dims the host activity to half opacity,
 * and it restores full opacity in its dismiss listener. A choice is forwarded to the registered
 * listener and then closes the popup; with no listener, a tap does nothing and the popup stays
 * open.
 */
package com.pridavo.xxlive.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.view.RippleView;

public class MainWindow extends PopupWindow implements RippleView.OnRippleCompleteListener {
    private View contain;
    Context mContext;
    private RippleView mTvDetaillistThreeStars;
    private RippleView mTvDetaillistFourStars;
    private RippleView mTvDetaillistFiveStars;
    Activity activity;

    private void assignViews() {
        mTvDetaillistThreeStars = (RippleView) findViewById(R.id.tv_detaillist_three_stars);
        mTvDetaillistFourStars = (RippleView) findViewById(R.id.tv_detaillist_four_stars);
        mTvDetaillistFiveStars = (RippleView) findViewById(R.id.tv_detaillist_five_stars);
        mTvDetaillistThreeStars.setOnRippleCompleteListener(this);
        mTvDetaillistFourStars.setOnRippleCompleteListener(this);
        mTvDetaillistFiveStars.setOnRippleCompleteListener(this);

    }

    /**
     * Looks up views inside the popup's content view, so it works only after that view is set. The
     * super constructor does this before init runs.
     */
    private View findViewById(int id) {
        return getContentView().findViewById(id);
    }

    /**
     * The activity field is assigned after init(); this works because it is read only inside the
     * dismiss listener, which runs later.
     */
    public MainWindow(Activity activity, View contentView, int width, int height) {
        super(contentView, width, height);
        init();
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Alpha 0.5 fades the whole activity window behind the popup, and the dismiss listener
        // sets it back to 1.0.
        params.alpha = 0.5f;
        this.activity = activity;
        activity.getWindow().setAttributes(params);
    }

    public void init() {
        assignViews();

        setAnimationStyle(R.style.PopupAnimation);
        setFocusable(true);
        // A non-null background with focusable set lets a touch outside or the back key close the
        // popup, which also runs the dismiss listener below.
        setBackgroundDrawable(new BitmapDrawable());
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1.0f;
                activity.getWindow().setAttributes(lp);
            }
        });
    }

    @Override
    public void onComplete(RippleView rippleView) {
        if (rippleView.getId() == mTvDetaillistThreeStars.getId()) {
            if (onSeclectStartsLinstern != null) {
                onSeclectStartsLinstern.onSelectStatrThree();
                dismiss();
            }
        } else if (rippleView.getId() == mTvDetaillistFourStars.getId()) {
            if (onSeclectStartsLinstern != null) {
                onSeclectStartsLinstern.onSelectStartFour();
                dismiss();
            }
        } else if (rippleView.getId() == mTvDetaillistFiveStars.getId()) {
            if (onSeclectStartsLinstern != null) {
                onSeclectStartsLinstern.onSelectStartFive();
                dismiss();
            }
        }
    }

    /**
     * Public, so it can be set directly as well as through the setter; it is null until one of
     * them is used.
     */
    public OnSeclectStartsLinstern onSeclectStartsLinstern;

    public interface OnSeclectStartsLinstern {
        void onSelectStatrThree();

        void onSelectStartFour();

        void onSelectStartFive();
    }

    public void setOnSeclectStartsLinstern(OnSeclectStartsLinstern onSeclectStartsLinstern) {
        this.onSeclectStartsLinstern = onSeclectStartsLinstern;
    }

}
