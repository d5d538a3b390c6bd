package com.pridavo.xxlive.view.uberbar;

/**
 * Told when the finger lifts on a step of the slide bar.
 */
public interface GBSlideBarListener {
    /**
     * @param position     the chosen step
     * @param stepDistance the x of the step's centre in the bar
     */
    void onPositionSelected(int position, int stepDistance);
}
