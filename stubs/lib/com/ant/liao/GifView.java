// Stand-in for the GifView library's GifView (not served): shows a GIF resource, animated where the
// platform can decode it.
package com.ant.liao;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;

public class GifView extends ImageView {
    private GifImageType imageType = GifImageType.SYNC_DECODER;

    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGifImage(int resId) {
        try {
            Drawable drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(getResources(), resId));
            setImageDrawable(drawable);
            if (drawable instanceof AnimatedImageDrawable) {
                ((AnimatedImageDrawable) drawable).start();
            }
        } catch (IOException e) {
            setImageResource(resId);
        }
    }

    /**
     * The type is kept but never read here, so it changes nothing, unlike the GifView library,
     * where it sets how frames show while decoding.
     */
    public void setGifImageType(GifImageType type) {
        imageType = type;
    }

    public enum GifImageType {
        WAIT_FINISH, SYNC_DECODER, COVER
    }
}
