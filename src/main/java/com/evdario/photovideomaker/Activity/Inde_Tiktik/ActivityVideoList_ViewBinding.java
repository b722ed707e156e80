/*
 * Connects ActivityVideoList's annotated fields and tab click handlers to views in its layout, and
 * undoes that in unbind. The single-argument constructor searches the whole window's decor view,
 * so the content view must already be set when it runs. Each tab container gets a debouncing
 * listener that forwards to calltrend, callallvideo or callpopular. The containers are kept in
 * fields only so that unbind can detach those listeners later.
 */
package com.evdario.photovideomaker.Activity.Inde_Tiktik;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdario.photovideomaker.R;

public class ActivityVideoList_ViewBinding implements Unbinder {
    private ActivityVideoList target;

    private View trendingClickView;
    private View allvideoClickView;
    private View popularClickView;

    public ActivityVideoList_ViewBinding(ActivityVideoList target) {
        // The decor view is the root of the entire window and contains the content view, so any id
        // in the activity layout can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    public ActivityVideoList_ViewBinding(final ActivityVideoList target, View source) {
        this.target = target;

        View view;
        target.RvVideoList = Utils.findRequiredViewAsType(source, R.id.RvVideoList, "field 'RvVideoList'", RecyclerView.class);
        // The description string is used only in the error raised when the id is missing, and
        // names the field and method that needed the view.
        view = Utils.findRequiredView(source, R.id.trending, "field 'trending' and method 'calltrend'");
        target.trending = Utils.castView(view, R.id.trending, "field 'trending'", LinearLayout.class);
        trendingClickView = view;
        // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap
        // triggers a single reshuffle rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.calltrend(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.allvideo, "field 'allvideo' and method 'callallvideo'");
        target.allvideo = Utils.castView(view, R.id.allvideo, "field 'allvideo'", LinearLayout.class);
        allvideoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callallvideo(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.popular, "field 'popular' and method 'callpopular'");
        target.popular = Utils.castView(view, R.id.popular, "field 'popular'", LinearLayout.class);
        popularClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callpopular(p0);
            }
        });
        target.tab1 = Utils.findRequiredViewAsType(source, R.id.tab1, "field 'tab1'", TextView.class);
        target.tab2 = Utils.findRequiredViewAsType(source, R.id.tab2, "field 'tab2'", TextView.class);
        target.tab3 = Utils.findRequiredViewAsType(source, R.id.tab3, "field 'tab3'", TextView.class);
    }

    @Override
    public void unbind() {
        ActivityVideoList target = this.target;
        // A second unbind fails loudly instead of silently touching views that were already
        // released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so the null check above catches every later call.
        this.target = null;

        target.RvVideoList = null;
        target.trending = null;
        target.allvideo = null;
        target.popular = null;
        target.tab1 = null;
        target.tab2 = null;
        target.tab3 = null;

        // Removing the listeners drops the anonymous listeners, each of which captures the
        // activity, so views that outlive the binding no longer keep it reachable.
        trendingClickView.setOnClickListener(null);
        trendingClickView = null;
        allvideoClickView.setOnClickListener(null);
        allvideoClickView = null;
        popularClickView.setOnClickListener(null);
        popularClickView = null;
    }
}
