/*
 * Reuses the vertical video player, shows its list button, and loads the funny feed into
 * Constant.videolist, refreshing the pages when the load returns. The list screen is started for a
 * result, and a position it returns is shown through show.
 */
package com.evdario.photovideomaker.Activity.Inde_funny;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evdario.photovideomaker.Activity.Inde_Tiktik.ActivityVideoPlayer;
import com.evdario.photovideomaker.R;
import com.evdario.photovideomaker.utils.Constant;

/** The player over the funny feed, with a button to its list; a video picked there plays here. */
public class Activity_FunnyPlayer extends ActivityVideoPlayer {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View list = findViewById(R.id.btn_list);
        list.setVisibility(View.VISIBLE);
        list.setOnClickListener(v -> startActivityForResult(new Intent(this, Activity_Funnyvideo.class), 1));
        // Runs after super.onCreate, which called getlikevideo, so Constant has its context; the
        // adapter is refreshed on success and on failure.
        Constant.getvideo("funny", result -> recyclerView.getAdapter().notifyDataSetChanged());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Any OK result is taken as a pick; when the extra is missing, position 0 is shown.
            show(data.getIntExtra("position", 0));
        }
    }
}
