/*
 * Lists MoreAppModel entries as rows with a name and a logo. Tapping a row opens that entry's url
 * through an ACTION_VIEW intent. The adapter keeps the caller's list and context, reads each item
 * when binding, and reads it again when tapped.
 */
package com.evdario.photovideomaker.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evdario.photovideomaker.R;
import com.evdario.photovideomaker.model.MoreAppModel;

import java.util.ArrayList;

public class DevelopMoreAppAdapter extends RecyclerView.Adapter<DevelopMoreAppAdapter.SingleItemRowHolder> {
    private Context mContext;
    private ArrayList<MoreAppModel> itemsList;

    public DevelopMoreAppAdapter(Context context, ArrayList<MoreAppModel> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
    }

    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // With a null root, the row is inflated without the parent's layout params. RecyclerView
        // then assigns its default params.
        return new SingleItemRowHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_more_app,  null));
    }

    public void onBindViewHolder(SingleItemRowHolder singleItemRowHolder, final int position) {
        MoreAppModel moreAppModel = this.itemsList.get(position);
        singleItemRowHolder.tvTitle.setText(moreAppModel.getName());
        // A TextView with marquee ellipsizing scrolls only while selected, so long names can
        // scroll in the row.
        singleItemRowHolder.tvTitle.setSelected(true);
        Glide.with(this.mContext).load(moreAppModel.getLogo()).into(singleItemRowHolder.itemImage);
        singleItemRowHolder.cvMain.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // A null or empty url makes the tap do nothing. position is fixed at bind time.
                if (DevelopMoreAppAdapter.this.itemsList.get(position).getUrl() != null && !DevelopMoreAppAdapter.this.itemsList.get(position).getUrl().equalsIgnoreCase("")) {
                    try {
                        // Any installed app that handles the parsed url's scheme may open it.
                        DevelopMoreAppAdapter.this.mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(DevelopMoreAppAdapter.this.itemsList.get(position).getUrl())));
                    } catch (ActivityNotFoundException unused) {
                        // No installed app opens the url: the tap does nothing.
                    }
                }
            }
        });
    }

    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return this.itemsList != null ? this.itemsList.size() : 0;
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        /**
         * Row container that receives the tap listener.
         */
        private RelativeLayout cvMain;
        protected ImageView itemImage;
        protected TextView tvTitle;

        public SingleItemRowHolder(View view) {
            super(view);
            this.tvTitle = view.findViewById(R.id.tvName);
            this.itemImage = view.findViewById(R.id.ivSingerName);
            this.cvMain = view.findViewById(R.id.cvMain);
        }
    }
}
