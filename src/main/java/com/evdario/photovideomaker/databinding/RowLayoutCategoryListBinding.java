/*
 * Looks up four child views of a category row once, by id, so adapters can use fields instead of
 * calling findViewById on every bind.
 */
package com.evdario.photovideomaker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evdario.photovideomaker.R;

public class RowLayoutCategoryListBinding extends ViewDataBinding {
    public final View layoutMain;
    public final ImageView ivBg;
    public final TextView tvChar;
    public final TextView textCategoryTitle;

    public RowLayoutCategoryListBinding(View root) {
        super(root);
        // findViewById returns null for an id the inflated view lacks, so each field depends on
        // the layout's ids.
        layoutMain = root.findViewById(R.id.layout_main);
        ivBg = root.findViewById(R.id.iv_bg);
        tvChar = root.findViewById(R.id.tv_char);
        textCategoryTitle = root.findViewById(R.id.text_category_title);
    }
}
