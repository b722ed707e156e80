/*
 * Looks up three child views of an image row once, by id, and keeps them as final fields for
 * adapters to use.
 */
package com.evdario.photovideomaker.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.evdario.photovideomaker.R;

public class RowLayoutImageListBinding extends ViewDataBinding {
    public final View cvParentLayout;
    public final ImageView ivVideoImage;
    public final ImageView ivPlus;

    public RowLayoutImageListBinding(View root) {
        super(root);
        cvParentLayout = root.findViewById(R.id.cv_parent_layout);
        // These lookups run in the constructor, so the root view must already be inflated.
        ivVideoImage = root.findViewById(R.id.iv_video_image);
        ivPlus = root.findViewById(R.id.iv_plus);
    }
}
