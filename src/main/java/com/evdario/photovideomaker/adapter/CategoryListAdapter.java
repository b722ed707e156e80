/*
 * Shows one card per VideoCategoryData. Each card has a background drawable, the upper-cased first
 * letter of the category name, and the full name. Background images come from a drawable list
 * supplied by the caller, indexed by each category's getDrawableCount value. A tap passes the
 * tapped category to the CategorySelectListener, which may be null.
 */
package com.evdario.photovideomaker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evdario.photovideomaker.R;
import com.evdario.photovideomaker.databinding.RowLayoutCategoryListBinding;
import com.evdario.photovideomaker.model.VideoCategoryData;

import java.util.ArrayList;
import java.util.List;

public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.VideoViewHolder> {
    CategorySelectListener categorySelectListener;
    public ArrayList<VideoCategoryData> categoryList;
    private Context context;
    /**
     * Resource ids indexed by VideoCategoryData.getDrawableCount(). Every category's count must be
     * a valid index into this list.
     */
    private List<Integer> drawableList;

    public interface CategorySelectListener {
        void onCategorySelectListener(VideoCategoryData videoCategoryData);
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        RowLayoutCategoryListBinding mBinding;

        public VideoViewHolder(RowLayoutCategoryListBinding rowLayoutCategoryListBinding) {
            super(rowLayoutCategoryListBinding.getRoot());
            this.mBinding = rowLayoutCategoryListBinding;
        }
    }

    public CategoryListAdapter(Context context, ArrayList<VideoCategoryData> categoryList, List<Integer> drawableList, CategorySelectListener categorySelectListener) {
        this.context = context;
        this.categoryList = categoryList;
        this.drawableList = drawableList;
        this.categorySelectListener = categorySelectListener;
    }

    public VideoViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        return new VideoViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_layout_category_list, viewGroup, false));
    }

    public void onBindViewHolder(final VideoViewHolder videoViewHolder, int position) {
        VideoCategoryData videoCategoryData = this.categoryList.get(position);
        videoViewHolder.mBinding.ivBg.setImageResource(this.drawableList.get(videoCategoryData.getDrawableCount()));
        String name = videoCategoryData.getName();
        // Takes only the first character: "music" shows "M". The name must be non-empty, or
        // substring(0, 1) throws.
        videoViewHolder.mBinding.tvChar.setText(name.substring(0, 1).toUpperCase());
        videoViewHolder.mBinding.textCategoryTitle.setText(name);
        videoViewHolder.mBinding.layoutMain.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // With no listener set, taps are ignored.
                if (CategoryListAdapter.this.categorySelectListener != null) {
                    // getAdapterPosition() is read at tap time, so the category matches the row's
                    // current place in the list rather than its place at bind time.
                    CategoryListAdapter.this.categorySelectListener.onCategorySelectListener(CategoryListAdapter.this.categoryList.get(videoViewHolder.getAdapterPosition()));
                }
            }
        });
    }

    public int getItemCount() {
        // No null check: categoryList must be non-null whenever the RecyclerView asks for the
        // count.
        return this.categoryList.size();
    }
}
