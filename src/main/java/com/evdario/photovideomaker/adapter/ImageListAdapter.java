/*
 * Shows one tile per ImageJsonData slot. A tile shows the user's chosen image once one is set, and
 * otherwise shows the default image with a plus marker. A tap asks the static
 * VideoMakingActivity.videoMakingActivity for a new image at the tile's current position. That
 * activity field must be non-null whenever a tile is tapped.
 */
package com.evdario.photovideomaker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evdario.photovideomaker.Activity.VideoMakingActivity;
import com.evdario.photovideomaker.R;
import com.evdario.photovideomaker.databinding.RowLayoutImageListBinding;
import com.evdario.photovideomaker.model.ImageJsonData;

import java.util.ArrayList;

public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.VideoViewHolder> {
    private Context context;
    private ArrayList<ImageJsonData> imageList;

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        RowLayoutImageListBinding mBinding;

        public VideoViewHolder(RowLayoutImageListBinding rowLayoutImageListBinding) {
            super(rowLayoutImageListBinding.getRoot());
            this.mBinding = rowLayoutImageListBinding;
        }
    }

    public ImageListAdapter(Context context, ArrayList<ImageJsonData> imageList) {
        this.context = context;
        this.imageList = imageList;
    }

    public VideoViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself.
        return new VideoViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_layout_image_list, viewGroup, false));
    }

    public void onBindViewHolder(final VideoViewHolder videoViewHolder, int position) {
        // A null selected path means no image has been chosen for this slot yet, so the default
        // image and the plus marker show.
        if (this.imageList.get(position).getSelectedPath() == null) {
            Glide.with(this.context).load(this.imageList.get(position).getImagePath()).into(videoViewHolder.mBinding.ivVideoImage);
            // Both branches set the marker's visibility because recycled holders keep the state
            // from their previous item.
            videoViewHolder.mBinding.ivPlus.setVisibility(View.VISIBLE);
        } else {
            Glide.with(this.context).load(this.imageList.get(position).getSelectedPath()).into(videoViewHolder.mBinding.ivVideoImage);
            videoViewHolder.mBinding.ivPlus.setVisibility(View.GONE);
        }
        videoViewHolder.mBinding.cvParentLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Uses the holder's current adapter position, so the request matches the slot as
                // the list stands at tap time.
                VideoMakingActivity.videoMakingActivity.getNewImage(videoViewHolder.getAdapterPosition());
            }
        });
    }

    public int getItemCount() {
        // imageList must be non-null, since there is no null check here.
        return this.imageList.size();
    }
}
