/*
 * Wraps a cancelable dialog with a turntable image that spins when its center is tapped. The spin
 * lands in the angle band for mIndex, which is given at construction, and then reports a mapped
 * position to the listener. The constructor inflates the layout, sizes the window to 80% of the
 * window width and wires the center tap to startTurnTableAnimat(). The latest animator is kept in
 * spinAnimator so that taps during a spin are ignored. A static flag shared by all instances gates
 * showing and dismissing.
 */
package com.pridavo.xxlive.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.utils.DisplayUtil;

import java.util.Random;

public class TurnTableDialog {


    private Context mContext;
    private Dialog dialog;
    /**
     * Static and shared by every instance; when false, showDalog() and dmissDalog() both do
     * nothing.
     */
    private static boolean show = true;
    private ViewCalllBackListener listener;
    private View dialogview;

    private ImageView iv_bg_turntable, iv_turntable_center;

    /**
     * Offset in degrees between 0 and the first 45-degree band, so band 0 wraps around 0/360 and
     * bands 1 to 7 start at 22.
     */
    private int shiftAngle = 22;

    /**
     * The value passed to the listener after a spin: mIndex 0 maps to 0, and each mIndex k from 1
     * to 7 maps to 8 - k, so mIndex 3 reports 5.
     */
    private int selectPosition = 0;

    /**
     * Fixed at construction. A value outside 0 to 7 matches no branch, so currentAngle stays 0 and
     * selectPosition keeps its previous value, which starts at 0.
     */
    private int mIndex;

    /**
     * Holds the most recent spin so the click handler can check isRunning().
     */
    private ObjectAnimator spinAnimator;

    public TurnTableDialog(Context context, int index, ViewCalllBackListener listener) {
        this.listener = listener;
        this.mContext = context;
        this.mIndex = index;
        dialogview = View.inflate(context, R.layout.dialog_turn_table, null);
        iv_bg_turntable = dialogview.findViewById(R.id.iv_bg_turntable);
        iv_turntable_center = dialogview.findViewById(R.id.iv_turntable_center);


        dialog = new Dialog(mContext, R.style.mydialog);
        dialog.setCancelable(true);
        dialog.setContentView(dialogview);
        // dialog takes 80% of the window width
        WindowManager.LayoutParams p = dialog.getWindow()
                .getAttributes();
        int width = DisplayUtil.getWindowWidth(mContext);
        p.width = (int) ((width) * 0.8);


        dialog.getWindow().setAttributes(p);

        // Each tap starts a fresh spin from 0 degrees; taps while a spin is running are ignored.
        iv_turntable_center.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (spinAnimator != null && spinAnimator.isRunning()) {
                    return;
                }
                startTurnTableAnimat(iv_bg_turntable);
            }
        });


    }


    public ViewCalllBackListener getListener() {
        return listener;
    }

    public void setListener(ViewCalllBackListener listener) {
        this.listener = listener;
    }

    public void showDalog() {
        if (show)
            dialog.show();

    }

    public void dmissDalog() {
        if (dialog != null && show)
            dialog.dismiss();
    }

    public static void setShow(boolean show) {
        TurnTableDialog.show = show;
    }


    public interface OnCancelListener {
        /**
         * This method will be invoked when the dialog is canceled.
         */
        void onCancel();
    }

    public interface ViewCalllBackListener {
        void onCallBack(int pisition);
    }


    public void startTurnTableAnimat(View turntable) {
        // 3 to 6 full turns before landing on the sector for mIndex
        Random randomCircle = new Random();
        int new_rotation = randomCircle.nextInt(4)+3;

        int currentAngle = 0;

        // Index 0 picks one side of the wrap at random: either 0 to 21 degrees, or 337 to 358
        // degrees (315 + 22 + 0..21).
        if (mIndex == 0) {
            selectPosition = 0;
            int random = new Random().nextInt(2);
            if (random == 0) {
                currentAngle = new Random().nextInt(shiftAngle);
            } else {
                currentAngle = 315 + shiftAngle + new Random().nextInt(shiftAngle);
            }


        } else if (mIndex == 1) {
            selectPosition = 7;
            // Each branch lands within its band; for mIndex 3, 22 + 90 + 0..44 gives 112 to 156
            // degrees.
            currentAngle = shiftAngle + 45 * (mIndex - 1) + new Random().nextInt(45);
        } else if (mIndex == 2) {
            selectPosition = 6;
            currentAngle = shiftAngle + 45 * (mIndex - 1) + new Random().nextInt(45);
        } else if (mIndex == 3) {
            selectPosition = 5;
            currentAngle = shiftAngle + 45 * (mIndex - 1) + new Random().nextInt(45);
        } else if (mIndex == 4) {
            selectPosition = 4;
            currentAngle = shiftAngle + 45 * (mIndex - 1) + new Random().nextInt(45);
        } else if (mIndex == 5) {
            selectPosition = 3;
            currentAngle = shiftAngle + 45 * (mIndex - 1) + new Random().nextInt(45);
        } else if (mIndex == 6) {
            selectPosition = 2;
            currentAngle = shiftAngle + 45 * (mIndex - 1) + new Random().nextInt(45);
        } else if (mIndex == 7) {
            selectPosition = 1;
            currentAngle = shiftAngle + 45 * (mIndex - 1) + new Random().nextInt(45);
        }



        // The rotation always starts from 0, so each spin first resets the view to 0. The end
        // angle adds the full turns, for example 4 turns and 130 degrees give 1570 degrees, which
        // rests visually at 130.
        ObjectAnimator animator = ObjectAnimator.ofFloat(turntable, "rotation", 0f, (float) (currentAngle + new_rotation * 360));

        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // A spin lasts five seconds, with the interpolator easing in and out.
        animator.setDuration(5000);

        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // The listener is read when the spin ends; the dialog stays open afterward unless
                // the listener closes it.
                if (listener != null) {
                    listener.onCallBack(selectPosition);
                }
            }
        });

        spinAnimator = animator;
        animator.start();

    }


}
