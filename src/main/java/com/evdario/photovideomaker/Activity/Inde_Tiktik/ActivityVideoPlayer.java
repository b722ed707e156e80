/*
 * ViewPagerLayoutManager drives playback by reporting events back to this activity. Its first-page
 * signal replays the page stored by show, each settled scroll plays the snapped page, and each
 * detached page has its video stopped. The inner PageAdapter binds rows straight from
 * Constant.videolist and reads and writes like state through Constant. Constant.getlikevideo must
 * run before any row binds.
 */
package com.evdario.photovideomaker.Activity.Inde_Tiktik;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evdario.photovideomaker.CustomView.FullScreenVideoView;
import com.evdario.photovideomaker.CustomView.viewpager.OnViewPagerListener;
import com.evdario.photovideomaker.CustomView.viewpager.ViewPagerLayoutManager;
import com.evdario.photovideomaker.R;
import com.evdario.photovideomaker.model.videoinfo;
import com.evdario.photovideomaker.utils.Constant;

/**
 * Pages vertically through Constant.videolist from the "position" extra. The page on screen plays
 * its video, and a page that leaves stops.
 */
public class ActivityVideoPlayer extends AppCompatActivity implements OnViewPagerListener {
    /**
     * Protected so subclasses can refresh the adapter after the feed changes.
     */
    protected RecyclerView recyclerView;
    /**
     * Protected so subclasses can reach the layout manager that reports page events.
     */
    protected ViewPagerLayoutManager layoutManager;
    /**
     * The page to play, set by show before layout and by every settled scroll, and read by
     * onInitComplete.
     */
    private int current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        // Loads Constant.likes, which each row's like box reads, and stores the context that
        // Constant.getvideo fetches with.
        Constant.getlikevideo(this);
        recyclerView = findViewById(R.id.rv_player);
        layoutManager = new ViewPagerLayoutManager(this, RecyclerView.VERTICAL);
        layoutManager.setOnViewPagerListener(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new PageAdapter());
        // Uses page 0 when the extra is absent.
        show(getIntent().getIntExtra("position", 0));
    }

    /** Scrolls to position; onInitComplete plays it once it is laid out. */
    protected void show(int position) {
        current = position;
        recyclerView.scrollToPosition(position);
    }

    @Override
    public void onInitComplete() {
        // Posted so the selection runs after the current pass, when findViewByPosition can return
        // the page that show scrolled to.
        recyclerView.post(() -> onPageSelected(current, false));
    }

    @Override
    public void onPageSelected(int position, boolean isBottom) {
        current = position;
        // This is null if the page isn't laid out, and then nothing plays.
        View page = layoutManager.findViewByPosition(position);
        if (page != null) {
            FullScreenVideoView video = page.findViewById(R.id.video_view);
            video.setVideoPath(Constant.videolist.get(position).thumbnail_original);
            video.start();
        }
    }

    @Override
    public void onPageRelease(boolean isNext, int position) {
        // Stops only pages that the layout manager can still return; a null lookup skips the stop.
        View page = layoutManager.findViewByPosition(position);
        if (page != null) {
            ((FullScreenVideoView) page.findViewById(R.id.video_view)).stopPlayback();
        }
    }

    /**
     * Reads Constant.videolist directly with no copy, so a change to that list appears only after
     * notifyDataSetChanged.
     */
    class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // An anonymous holder is enough here, because each bind looks up its views again.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video_player, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            videoinfo video = Constant.videolist.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tv_user)).setText(video.user);
            CheckBox like = holder.itemView.findViewById(R.id.cb_like);
            // Holders are reused, so the old listener is cleared before setChecked; otherwise it
            // would fire and change the previous video's like.
            like.setOnCheckedChangeListener(null);
            // Constant.likes holds video urls, so the box is checked when this video's url is
            // present.
            like.setChecked(Constant.likes.contains(video.thumbnail_original));
            like.setOnCheckedChangeListener((button, checked) -> Constant.setlike(video.thumbnail_original, checked));
        }

        @Override
        public int getItemCount() {
            return Constant.videolist.size();
        }
    }
}
