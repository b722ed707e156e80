/*
 * Binds a list of videoinfo items to cards in a RecyclerView. Each card shows a bitmap frame
 * decoded from the item's thumbnail_original, a second image loaded from thumbnail, and the user
 * text. A card tap reports the item's position to the Callback passed to the constructor, so the
 * host decides what happens next. The adapter uses the caller's list as given and never changes
 * it.
 */
package com.evdario.photovideomaker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.FileDescriptorBitmapDecoder;
import com.bumptech.glide.load.resource.bitmap.VideoBitmapDecoder;
import com.evdario.photovideomaker.Activity.Inde_funny.Activity_Funnyvideo;
import com.evdario.photovideomaker.R;
import com.evdario.photovideomaker.model.videoinfo;

import java.util.ArrayList;

public class Adapter_FunnyVideoList extends RecyclerView.Adapter<Adapter_FunnyVideoList.SingleItemRowHolder> {

    /**
     * Static, so every instance shares it, and each new adapter's constructor overwrites it with
     * an inflater from its own activity.
     */
    private static LayoutInflater inflater;
    ArrayList<videoinfo> videoList = new ArrayList<>();
    Activity_Funnyvideo context;
    Adapter_FunnyVideoList.Callback callback;
    /**
     * Holds only the item bound most recently: each onBindViewHolder call overwrites it before
     * reading the fields.
     */
    videoinfo model;

    public interface Callback {
        public void onItemClicked(int position);
    }

    /**
     * The list reference is kept as given, so later changes to that list show up after the host
     * notifies the adapter.
     */
    public Adapter_FunnyVideoList(Activity_Funnyvideo context, Adapter_FunnyVideoList.Callback callback, ArrayList<videoinfo> videoList) {
        this.context = context;
        this.callback = callback;
        this.videoList = videoList;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public Adapter_FunnyVideoList.SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.videolistitem, null);
        return new Adapter_FunnyVideoList.SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(Adapter_FunnyVideoList.SingleItemRowHolder holder, final int position) {

        model = videoList.get(position);

        // Glide's bitmap pool lets the decoder reuse bitmap memory instead of allocating a new
        // bitmap for each frame.
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        // Thumbnail frame taken at 6 seconds (microseconds)
        VideoBitmapDecoder bitmapDecoder = new VideoBitmapDecoder(6000000);
        // Wraps the frame decoder so Glide can read the source through a file descriptor and
        // decode it as ARGB_8888.
        FileDescriptorBitmapDecoder fileDescriptorDecoder = new FileDescriptorBitmapDecoder(bitmapDecoder, bitmapPool, DecodeFormat.PREFER_ARGB_8888);
        // asBitmap() plus the custom videoDecoder turns a video source into one still frame for
        // the large thumbnail image.
        Glide.with(context).load(model.thumbnail_original).asBitmap().videoDecoder(fileDescriptorDecoder).into(holder.thumbimage);

        // Loaded with Glide's default pipeline, separate from the frame-decoded image above.
        Glide.with(context).load(model.thumbnail).into(holder.imgcircle);

        holder.textuser.setText(model.user);

        holder.card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this holder was bound, not the holder's
                // current adapter position.
                callback.onItemClicked(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields an empty RecyclerView instead of a NullPointerException.
        return (null != videoList ? videoList.size() : 0);
    }


    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        ImageView thumbimage;
        CardView card_view;
        ImageView imgcircle;
        TextView textuser;

        public SingleItemRowHolder(View view) {
            super(view);

            this.thumbimage = view.findViewById(R.id.thumbimage);
            this.card_view = view.findViewById(R.id.card_view);
            this.imgcircle = view.findViewById(R.id.imgcircle);
            this.textuser = view.findViewById(R.id.username);
        }
    }
}
