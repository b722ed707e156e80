/*
 * Builds the home screen from two requests to the content server: page 0 of the banner feed fills
 * a pager, and page 0 of the other-apps feed fills a vertical list. Constant.fetch runs each
 * request on its own thread and calls back on the main thread, so both adapters are set there once
 * their data arrives. The two requests are independent, so either list can appear first. The start
 * button opens StartActivity.
 */
package com.evdario.photovideomaker.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evdario.photovideomaker.R;
import com.evdario.photovideomaker.adapter.DemoInfiniteAdapter;
import com.evdario.photovideomaker.adapter.DevelopMoreAppAdapter;
import com.evdario.photovideomaker.model.BannerAd;
import com.evdario.photovideomaker.model.MoreAppModel;
import com.evdario.photovideomaker.utils.Constant;

import org.json.JSONObject;

import java.util.ArrayList;

/** Home: the content server's banners and other apps, and the way on to the menu. */
public class ActivityHome extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ViewPager vpBanner = findViewById(R.id.vp_banner);
        RecyclerView rvMoreApp = findViewById(R.id.rv_more_app);
        rvMoreApp.setLayoutManager(new LinearLayoutManager(this));
        // The lambda captures the activity, so the intent is built from this screen's context.
        findViewById(R.id.btn_start).setOnClickListener(v -> startActivity(new Intent(this, StartActivity.class)));

        // A failed fetch leaves the pager and the list empty.
        Constant.fetch(this, "banner", 0, array -> {
            ArrayList<BannerAd> banners = new ArrayList<>();
            // The null check sits in the loop condition, so a failed fetch still reaches
            // setAdapter, with an empty list.
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject o = array.optJSONObject(i);
                // optString returns a default string for a missing key instead of throwing, so an
                // entry without a field still makes a BannerAd.
                banners.add(new BannerAd(o.optString("banner"), o.optString("url")));
            }
            // The adapter is attached only inside the callback, so the pager stays empty until the
            // fetch returns.
            vpBanner.setAdapter(new DemoInfiniteAdapter(this, banners, true));
        });
        Constant.fetch(this, "moreapp", 0, array -> {
            ArrayList<MoreAppModel> apps = new ArrayList<>();
            // This loop handles a null array the same way as the banner loop, giving an empty app
            // list.
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject o = array.optJSONObject(i);
                apps.add(new MoreAppModel(o.optString("name"), o.optString("logo"), o.optString("url")));
            }
            rvMoreApp.setAdapter(new DevelopMoreAppAdapter(this, apps));
        });
    }
}
