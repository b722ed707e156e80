/*
 * Extends LinearLayoutManager with a PagerSnapHelper, attached when the RecyclerView attaches, and
 * turns layout events into OnViewPagerListener calls. An attach that leaves one child signals the
 * first page. An idle scroll state reports the snapped page and whether it is last. Each child
 * detach reports that page as released, with the direction of the last scroll taken from drift.
 * Events that arrive before a listener is set are dropped.
 */
package com.evdario.photovideomaker.CustomView.viewpager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pages a vertical RecyclerView one item at a time and tells OnViewPagerListener when the first page is
 * laid out, when a page settles and when one leaves the screen.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnViewPagerListener listener;
    // the sign of the last scroll: positive towards the next page
    private int drift;

    public ViewPagerLayoutManager(Context context, int orientation) {
        // With reverseLayout false, position 0 is at the start.
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The snap helper makes each item a page, and findSnapView below depends on it.
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View child) {
                // Fires whenever an attach leaves exactly one child, which is the case for the
                // first page laid out.
                if (listener != null && getChildCount() == 1) {
                    listener.onInitComplete();
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View child) {
                if (listener != null) {
                    // drift >= 0 counts as moving to the next page, and before any scroll drift is
                    // 0, which also counts as next.
                    listener.onPageRelease(drift >= 0, getPosition(child));
                }
            }
        });
    }

    @Override
    public void onScrollStateChanged(int state) {
        // The snap view is looked up on every state change but used only when the state is idle.
        View page = snapHelper.findSnapView(this);
        if (state == RecyclerView.SCROLL_STATE_IDLE && page != null && listener != null) {
            int position = getPosition(page);
            // isBottom is true only for the last item; with 10 items, that is position 9.
            listener.onPageSelected(position, position == getItemCount() - 1);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only the sign is read later; dy is positive when scrolling towards later items.
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }
}
