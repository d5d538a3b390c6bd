/*
 * Image view whose height is forced to seven tenths of the height the parent offers, while the
 * width is measured as usual.
 */
package com.pridavo.xxlive.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LookPhtotoImageView extends ImageView {
    public LookPhtotoImageView(Context context) {
        super(context);
    }

    public LookPhtotoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LookPhtotoImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The division happens before the multiplication, so truncation comes first: an offered
        // height of 1005 gives 100 * 7 = 700. EXACTLY makes that height binding whatever mode the
        // parent used.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) / 10 * 7, MeasureSpec.EXACTLY));
    }
}
