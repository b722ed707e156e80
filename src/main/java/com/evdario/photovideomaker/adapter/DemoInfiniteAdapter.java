/*
 * Feeds BannerAd items to a LoopingPagerAdapter. For each page, the library calls inflateView for
 * a row view and bindView to fill it. bindView loads the banner image and makes the image open the
 * banner's url in an external viewer when tapped.
 */
package com.evdario.photovideomaker.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.bumptech.glide.Glide;
import com.evdario.photovideomaker.R;
import com.evdario.photovideomaker.model.BannerAd;

import java.util.ArrayList;

public class DemoInfiniteAdapter extends LoopingPagerAdapter<BannerAd> {

    /**
     * Kept for Glide loads and for starting the ACTION_VIEW activity, and also passed to the
     * library's constructor.
     */
    Context context;

    @Override
    protected void bindView(View convertView, final int listPosition) {
        ImageView ivBanner = convertView.findViewById(R.id.ivBannner);
        // itemList is the list handed to the superclass constructor. listPosition indexes that
        // list.
        Glide.with(context).load(itemList.get(listPosition).getBanner()).into(ivBanner);
        ivBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // equalsIgnoreCase("") is just an emptiness test, so a null or empty url leaves
                // the banner without any action.
                if ((itemList.get(listPosition).getUrl() != null) && !itemList.get(listPosition).getUrl().equalsIgnoreCase("")) {
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(itemList.get(listPosition).getUrl())));
                    } catch (ActivityNotFoundException ignored) {
                        // No installed app opens the url: the banner stays inert.
                    }
                }
            }
        });
    }

    public DemoInfiniteAdapter(Context context, ArrayList<BannerAd> itemList, boolean isInfinite) {
        super(context, itemList, isInfinite);
        this.context = context;
    }

    @Override
    protected View inflateView() {
        // The library calls this for a fresh page view, which bindView then fills.
        return LayoutInflater.from(context).inflate(R.layout.row_silder, null);

    }
}
