/*
 * Shows a two-column grid of videos drawn from the shared list Constant.videolist, which the
 * adapter reads directly, so any change to that list appears after notifyDataSetChanged. onCreate
 * binds views, loads liked videos and builds the adapter over the shared list. It then asks
 * Constant.getvideo to load and refreshes the grid when that calls back. Tapping a tile shows an
 * interstitial ad and, only in its callback, opens ActivityVideoPlayer with the tile position. The
 * three tab buttons highlight one tab and reshuffle the shared list in place.
 */
package com.evdario.photovideomaker.Activity.Inde_Tiktik;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdario.photovideomaker.R;
import com.evdario.photovideomaker.adapter.VideoAdapter;
import com.evdario.photovideomaker.adview.AppNextADs;
import com.evdario.photovideomaker.utils.Constant;

import java.util.Collections;

public class ActivityVideoList extends AppCompatActivity {

    Activity activity;
    VideoAdapter.Callback callback;
    VideoAdapter adapter;
    GridLayoutManager gridLayoutManager;
    AlertDialog alertDialog;


    @BindView(R.id.RvVideoList)
    RecyclerView RvVideoList;
    @BindView(R.id.trending)
    LinearLayout trending;
    @BindView(R.id.allvideo)
    LinearLayout allvideo;
    @BindView(R.id.popular)
    LinearLayout popular;

    @BindView(R.id.tab1)
    TextView tab1;
    @BindView(R.id.tab2)
    TextView tab2;
    @BindView(R.id.tab3)
    TextView tab3;


    /**
     * Runs only on Lollipop and later. It makes the status and navigation bars transparent and
     * lets the window draw behind them, so the statusbar drawable, set as the window background,
     * shows through the bars; earlier versions keep the default bars.
     */
    public static void setStatusBarGradiant(Activity activity) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            Drawable background = activity.getResources().getDrawable(R.drawable.statusbar);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarGradiant(ActivityVideoList.this);
        setContentView(R.layout.activityvideolist);
        // Must follow setContentView so the annotated fields and the tab click handlers can find
        // their views in the inflated layout.
        ButterKnife.bind(this);

        activity=ActivityVideoList.this;

        Constant.getlikevideo(this);

        callback=new VideoAdapter.Callback() {
            @Override
            public void onItemClicked(int position) {
                AppNextADs.getInstance().displayInterstitial(ActivityVideoList.this, new AppNextADs.MyCallback1() {
                    @Override
                    public void callbackCall1() {
                        Intent intent=new Intent(ActivityVideoList.this,ActivityVideoPlayer.class);
                        // Only the index is passed, not the video itself, so the player has to
                        // read the same shared list. A shuffle between the tap and the launch
                        // would change which video that index names.
                        intent.putExtra("position",position);
                        startActivity(intent);

                    }
                });

            }
        };

        // Two tiles per row.
        gridLayoutManager=new GridLayoutManager(activity,2);
        RvVideoList.setLayoutManager(gridLayoutManager);
        adapter=new VideoAdapter(ActivityVideoList.this,callback, Constant.videolist);
        RvVideoList.setAdapter(adapter);
        setvideo();
    }

    public void setvideo() {

        // The boolean result is ignored, so the grid is redrawn whether or not the load reported
        // success.
        Constant.getvideo(new Constant.MyCallback() {
            @Override
            public void callbackCall(boolean result) {
                adapter.notifyDataSetChanged();

            }
        });
    }

    @OnClick(R.id.trending)
    void calltrend(View view) {
        selectvideo(tab2,tab1,tab3);
        Collections.shuffle(Constant.videolist);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.allvideo)
    void callallvideo(View view) {
        selectvideo(tab1,tab2,tab3);
        Collections.shuffle(Constant.videolist);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.popular)
    void callpopular(View view) {
        selectvideo(tab3,tab1,tab2);
        Collections.shuffle(Constant.videolist);
        adapter.notifyDataSetChanged();
    }

    /**
     * The first view gets the tab drawable and the other two get a fully transparent colour (alpha
     * 00). For example, calltrend passes tab2 first, so tab2 is highlighted and tab1 and tab3 are
     * cleared.
     */
    void selectvideo(View selectview, View unselectview, View unselectview2) {
        selectview.setBackgroundResource(R.drawable.tab);
        unselectview.setBackgroundColor(Color.parseColor("#00000000"));
        unselectview2.setBackgroundColor(Color.parseColor("#00000000"));
    }
}
