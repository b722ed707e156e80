/*
 * Binds a caller-owned list of videoinfo entries to cells inflated from videolistitem. Each bind
 * loads the thumbnail url with Glide into the cached image view and sets the user name. A tap
 * reports the holder's position through Callback. The list isn't copied, so the caller must notify
 * the adapter after changing it.
 */
package com.evdario.photovideomaker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evdario.photovideomaker.R;
import com.evdario.photovideomaker.model.videoinfo;

import java.util.ArrayList;

/** Grid cells of videoinfo items: the thumbnail and the user. A tap reports the position. */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.Holder> {
    private final Context context;
    private final Callback callback;
    /**
     * This is the caller's list, not a copy, and its size is the item count.
     */
    private final ArrayList<videoinfo> list;

    public interface Callback {
        void onItemClicked(int position);
    }

    public VideoAdapter(Context context, Callback callback, ArrayList<videoinfo> list) {
        this.context = context;
        this.callback = callback;
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.videolistitem, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Glide loads are tied to the context given at construction.
        Glide.with(context).load(list.get(position).thumbnail).into(holder.thumbimage);
        holder.username.setText(list.get(position).user);
        // The position is read when the tap happens, not at bind time, so inserts or removals
        // above the cell don't leave it stale.
        holder.itemView.setOnClickListener(v -> callback.onItemClicked(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the two views once per holder, so binding does no lookups.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView thumbimage;
        final TextView username;

        Holder(View view) {
            super(view);
            thumbimage = view.findViewById(R.id.thumbimage);
            username = view.findViewById(R.id.username);
        }
    }
}
