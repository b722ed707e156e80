/*
 * Fills whatever space the parent layout offers instead of sizing itself to the video. It keeps
 * VideoView's three constructors and overrides only the measure step.
 */
package com.evdario.photovideomaker.CustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class FullScreenVideoView extends VideoView {

    public FullScreenVideoView(Context context) {
        super(context);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * getDefaultSize with a default of 0 takes the parent's offered size for EXACTLY and AT_MOST
     * specs and 0 for UNSPECIFIED. Because VideoView's own aspect-ratio measuring is never called,
     * the video stretches to the view's bounds.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
