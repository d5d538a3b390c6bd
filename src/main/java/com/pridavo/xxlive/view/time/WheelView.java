package com.pridavo.xxlive.view.time;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A wheel of the date-and-time dialog (TreatmentDateView): the app's wheel.
 */
public class WheelView extends com.pridavo.xxlive.view.WheelView {
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
