/*
 * Looks up three child views of a video row once, by id, and keeps them as final fields for
 * adapters to use.
 */
package com.evdario.photovideomaker.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.evdario.photovideomaker.R;

public class RowLayoutVideoListBinding extends ViewDataBinding {
    public final View cvVideoList;
    public final View layoutVideoName;
    public final ImageView videoListThumb;

    public RowLayoutVideoListBinding(View root) {
        super(root);
        // These lookups run in the constructor, so the root view must already be inflated.
        cvVideoList = root.findViewById(R.id.cv_video_list);
        layoutVideoName = root.findViewById(R.id.layout_video_name);
        videoListThumb = root.findViewById(R.id.video_list_thumb);
    }
}
