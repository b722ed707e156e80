/*
 * Tests of the create-video flow: choosing a category, filling its image slots, writing an MP4 and
 * showing it in My Videos. slotsOfLove drives MainActivity, then VideoMakingActivity with the
 * intent MainActivity recorded, and answers each slot's pick request with a PNG from the project's
 * drawable folder. videos() lists the MP4 files in the folder that MyVideosActivity.folder gives,
 * which is where the create button is expected to write.
 */
package com.evdario.photovideomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evdario.photovideomaker.Activity.MainActivity;
import com.evdario.photovideomaker.Activity.MyVideosActivity;
import com.evdario.photovideomaker.Activity.VideoMakingActivity;
import com.evdario.photovideomaker.adapter.MyVideoListAdapter;
import com.evdario.photovideomaker.model.MyCreationVideoData;

import java.io.File;

import org.jcodec.common.io.NIOUtils;
import org.jcodec.containers.mp4.demuxer.MP4Demuxer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CreateVideoTest {

    /** Opens the second category from the create video screen and picks a real PNG for the first filled slots. */
    static VideoMakingActivity slotsOfLove(int filled) {
        MainActivity categories = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView tiles = categories.findViewById(R.id.rv_list);
        // The category list lays out three tiles; index 1 is the Love category.
        assertEquals(3, tiles.getChildCount());
        tiles.getChildAt(1).performClick();
        Intent open = shadowOf(categories).getNextStartedActivity();
        assertEquals("Love", open.getStringExtra("category"));
        VideoMakingActivity maker = Robolectric.buildActivity(VideoMakingActivity.class, open).setup().get();
        RecyclerView slots = maker.findViewById(R.id.rv_list);
        for (int i = 0; i < filled; i++) {
            slots.getChildAt(i).performClick();
            ShadowActivity.IntentForResult pick = shadowOf(maker).getNextStartedActivityForResult();
            assertEquals("image/*", pick.intent.getType());
            // Slot i gets tile_(i+1).png; the path is made absolute so the file URI does not
            // depend on the working folder.
            Uri png = Uri.fromFile(new File("src/main/res/drawable/tile_" + (i + 1) + ".png").getAbsoluteFile());
            // Delivers the pick result to the maker's onActivityResult as if the picker had
            // answered with this image.
            shadowOf(maker).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(png));
            shadowOf(Looper.getMainLooper()).idle();
            // A filled slot hides its plus icon, so GONE proves the image was taken.
            assertEquals(View.GONE, slots.getChildAt(i).findViewById(R.id.iv_plus).getVisibility());
        }
        return maker;
    }

    static File[] videos(Activity activity) {
        return MyVideosActivity.folder(activity).listFiles((dir, name) -> name.endsWith(".mp4"));
    }

    @Test
    public void createWritesThePickedImagesAsOneMp4() throws Exception {
        VideoMakingActivity maker = slotsOfLove(3);
        maker.findViewById(R.id.btn_create).performClick();
        assertEquals(MyVideosActivity.class.getName(), shadowOf(maker).getNextStartedActivity().getComponent().getClassName());
        File[] written = videos(maker);
        assertEquals(1, written.length);
        // Three picked images must become one video track of exactly three frames, read back with
        // jcodec's MP4 demuxer.
        assertEquals(3, MP4Demuxer.createMP4Demuxer(NIOUtils.readableChannel(written[0])).getVideoTrack().getMeta().getTotalFrames());
    }

    @Test
    public void createRefusesWhileASlotIsEmpty() {
        VideoMakingActivity maker = slotsOfLove(2);
        // Picking recorded intents too, so they are cleared first; the null check below then sees
        // only what the create button starts.
        shadowOf(maker).clearNextStartedActivities();
        maker.findViewById(R.id.btn_create).performClick();
        assertEquals(maker.getString(R.string.pick_all), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(maker).getNextStartedActivity());
        // With a slot empty, nothing is written to the videos folder.
        assertEquals(0, videos(maker).length);
    }

    @Test
    public void myVideosListsTheCreationWithItsSizeAndOpensIt() {
        VideoMakingActivity maker = slotsOfLove(3);
        maker.findViewById(R.id.btn_create).performClick();
        // My Videos is built with the very intent the create button sent.
        MyVideosActivity mine = Robolectric.buildActivity(MyVideosActivity.class, shadowOf(maker).getNextStartedActivity()).setup().get();
        RecyclerView rows = mine.findViewById(R.id.rv_list);
        MyCreationVideoData video = ((MyVideoListAdapter) rows.getAdapter()).videoList.get(0);
        assertEquals(1, rows.getChildCount());
        // The written video is expected to be 320 by 240.
        assertEquals(320, video.getWidth());
        assertEquals(240, video.getHeight());
        rows.getChildAt(0).performClick();
        Intent view = shadowOf(mine).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("video/*", view.getType());
        // Only the end of the path is compared, as the intent's path may hold more than the stored
        // file path.
        assertTrue(view.getData().getPath().endsWith(video.getFilePath()));
    }
}
