/*
 * Lays out the user's saved videos as thumbnails. Each thumbnail is sized to half the screen
 * width, with a height that keeps the video's own aspect ratio. The thumbnail image is loaded from
 * the video file's path. A tap passes the row's current position and its MyCreationVideoData to
 * the optional VideoSelectListener.
 */
package com.evdario.photovideomaker.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evdario.photovideomaker.R;
import com.evdario.photovideomaker.databinding.RowLayoutVideoListBinding;
import com.evdario.photovideomaker.globals.Globals;
import com.evdario.photovideomaker.model.MyCreationVideoData;

import java.io.File;
import java.util.ArrayList;

public class MyVideoListAdapter extends RecyclerView.Adapter<MyVideoListAdapter.VideoViewHolder> {
    private Context context;
    public ArrayList<MyCreationVideoData> videoList;
    VideoSelectListener videoSelectListener;

    public interface VideoSelectListener {
        void onVideoSelectListener(int position, MyCreationVideoData myCreationVideoData);
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        RowLayoutVideoListBinding mBinding;

        public VideoViewHolder(RowLayoutVideoListBinding rowLayoutVideoListBinding) {
            super(rowLayoutVideoListBinding.getRoot());
            this.mBinding = rowLayoutVideoListBinding;
        }
    }

    public MyVideoListAdapter(ArrayList<MyCreationVideoData> videoList, Context context, VideoSelectListener videoSelectListener) {
        this.context = context;
        this.videoList = videoList;
        this.videoSelectListener = videoSelectListener;
    }

    public VideoViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new VideoViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_layout_video_list, viewGroup, false));
    }

    public void onBindViewHolder(final VideoViewHolder videoViewHolder, int position) {
        MyCreationVideoData myCreationVideoData = this.videoList.get(position);
        // The name row is hidden for every item, so only the thumbnail shows.
        videoViewHolder.mBinding.layoutVideoName.setVisibility(View.GONE);
        // Two columns: half the screen width minus margins, height keeps the video's aspect ratio
        int thumbWidth = (Resources.getSystem().getDisplayMetrics().widthPixels / 2) - Globals.getDensity(8.0d);
        // Height = (thumbWidth − getDensity(5.0)) × height ÷ width. The multiply happens before
        // the integer divide, so truncation happens only once. For example, suppose the screen is
        // 1080 px wide and getDensity returns 16 for 8.0 and 10 for 5.0. Then thumbWidth is 540 −
        // 16 = 524, and a 1080×1920 video gives (514 × 1920) / 1080 = 913. getWidth() must not be
        // 0.
        videoViewHolder.mBinding.videoListThumb.setLayoutParams(new RelativeLayout.LayoutParams(thumbWidth, (thumbWidth - Globals.getDensity(5.0d)) * myCreationVideoData.getHeight() / myCreationVideoData.getWidth()));
        // Loads from a file Uri built from the stored path, so the file must still exist at that
        // path.
        Glide.with(this.context).load(Uri.fromFile(new File(myCreationVideoData.getFilePath()))).into(videoViewHolder.mBinding.videoListThumb);
        videoViewHolder.mBinding.cvVideoList.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (MyVideoListAdapter.this.videoSelectListener != null) {
                    // Position and item are both read at tap time, so they agree with each other
                    // even after the list has shifted.
                    MyVideoListAdapter.this.videoSelectListener.onVideoSelectListener(videoViewHolder.getAdapterPosition(), MyVideoListAdapter.this.videoList.get(videoViewHolder.getAdapterPosition()));
                }
            }
        });
    }

    public int getItemCount() {
        return this.videoList.size();
    }
}
