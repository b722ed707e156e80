/*
 * Tests of the Tiktik grid and player, which share static state in Constant: videolist, count,
 * isvideostatus and likes. resetSharedState clears these before each test so no test sees entries
 * or flags left by another. The grid tests fetch feeds from the local server, the failure test
 * runs with no server, and the player test fills the list itself. The like test closes the player,
 * empties the in-memory likes and reopens it, so a still-checked box must come from stored state.
 */
package com.evdario.photovideomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdario.photovideomaker.Activity.Inde_Tiktik.ActivityVideoList;
import com.evdario.photovideomaker.Activity.Inde_Tiktik.ActivityVideoPlayer;
import com.evdario.photovideomaker.model.videoinfo;
import com.evdario.photovideomaker.utils.Constant;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    @Before
    public void resetSharedState() {
        // Status mode off, no pages fetched and an empty list: the state a fresh start would have.
        Constant.isvideostatus = false;
        Constant.count = 0;
        Constant.videolist.clear();
    }

    /**
     * Gives the users in list order, so order as well as content can be compared.
     */
    static List<String> users() {
        List<String> users = new ArrayList<>();
        for (videoinfo video : Constant.videolist) {
            users.add(video.user);
        }
        return users;
    }

    @Test
    public void gridShowsTheTiktikFeedAndOpensThePlayerOnTheTappedVideo() throws Exception {
        Feeds.start();
        try {
            ActivityVideoList grid = Robolectric.buildActivity(ActivityVideoList.class).setup().get();
            // The grid's fetch fills Constant.videolist; the server's first page holds four
            // entries.
            Feeds.await(() -> !Constant.videolist.isEmpty());
            assertEquals(List.of("anna", "ben", "carla", "dev"), users());
            // One page has been fetched, so count moves from 0 to 1.
            assertEquals(1, Constant.count);

            grid.findViewById(R.id.trending).performClick();
            // The trending tab marks tab1 with a ColorDrawable of color 0 and takes tab2's
            // ColorDrawable away.
            assertEquals(0, ((ColorDrawable) grid.findViewById(R.id.tab1).getBackground()).getColor());
            assertFalse(grid.findViewById(R.id.tab2).getBackground() instanceof ColorDrawable);
            // Compared as sets, since trending may reorder the same four users.
            assertEquals(new HashSet<>(List.of("anna", "ben", "carla", "dev")), new HashSet<>(users()));

            // 100 ms lets the grid lay out its cells before they are counted.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            RecyclerView cells = grid.findViewById(R.id.RvVideoList);
            assertEquals(4, cells.getChildCount());
            cells.getChildAt(2).performClick();
            Intent player = shadowOf(grid).getNextStartedActivity();
            assertEquals(ActivityVideoPlayer.class.getName(), player.getComponent().getClassName());
            // The player must get the tapped cell's index, 2, as its position extra.
            assertEquals(2, player.getIntExtra("position", -1));
        } finally {
            Feeds.stop();
        }
    }

    @Test
    public void statusModeFetchesTheStatusFeed() throws Exception {
        Feeds.start();
        try {
            // Status mode must be set before the activity is built, as its fetch reads the flag;
            // the status feed serves two entries.
            Constant.isvideostatus = true;
            Robolectric.buildActivity(ActivityVideoList.class).setup();
            Feeds.await(() -> !Constant.videolist.isEmpty());
            assertEquals(List.of("fay", "gus"), users());
        } finally {
            Feeds.stop();
        }
    }

    @Test
    public void aFailedFetchReportsFalseAndLeavesTheList() throws Exception {
        // No server is running in this test, so the request below fails.
        Constant.getlikevideo(RuntimeEnvironment.getApplication());
        // A one-element array lets the lambda store the answer; null means none has arrived yet.
        Boolean[] result = {null};
        Constant.getvideo(ok -> result[0] = ok);
        Feeds.await(() -> result[0] != null);
        // The callback reports false, and the list and page count stay as they were.
        assertFalse(result[0]);
        assertTrue(Constant.videolist.isEmpty());
        assertEquals(0, Constant.count);
    }

    /**
     * Same lookup as in the funny test, giving the page's VideoView shadow without checking its
     * state.
     */
    static ShadowVideoView video(ActivityVideoPlayer player, int position) {
        RecyclerView pages = player.findViewById(R.id.rv_player);
        return shadowOf((android.widget.VideoView) pages.getLayoutManager().findViewByPosition(position).findViewById(R.id.video_view));
    }

    @Test
    public void playerPlaysTheSelectedPageAndKeepsLikes() {
        for (int i = 0; i < 4; i++) {
            // Four entries are added directly; the shadow VideoView only records the path, so
            // nothing is fetched.
            Constant.videolist.add(new videoinfo("http://localhost/" + i + ".mp4", "", "user" + i));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityVideoPlayer.class).putExtra("position", 2);
        ActivityVideoPlayer player = Robolectric.buildActivity(ActivityVideoPlayer.class, intent).setup().get();
        // Idling lets the player show page 2 and start its video.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowVideoView third = video(player, 2);
        assertEquals("http://localhost/2.mp4", third.getVideoPath());
        assertEquals(ShadowVideoView.START, third.getCurrentVideoState());

        ((RecyclerView) player.findViewById(R.id.rv_player)).smoothScrollToPosition(3);
        // Two seconds let the smooth scroll settle and the page change stop the old video and
        // start the new one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(ShadowVideoView.STOP, third.getCurrentVideoState());
        assertEquals(ShadowVideoView.START, video(player, 3).getCurrentVideoState());

        RecyclerView pages = player.findViewById(R.id.rv_player);
        ((CheckBox) pages.getLayoutManager().findViewByPosition(3).findViewById(R.id.cb_like)).performClick();
        player.finish();
        // The in-memory likes are replaced with an empty set, so the reopened player can show the
        // like only from stored state.
        Constant.likes = new HashSet<>();
        // The same intent is reused with position 3 so the reopened player shows the liked page.
        intent.putExtra("position", 3);
        player = Robolectric.buildActivity(ActivityVideoPlayer.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        pages = player.findViewById(R.id.rv_player);
        assertTrue(((CheckBox) pages.getLayoutManager().findViewByPosition(3).findViewById(R.id.cb_like)).isChecked());
    }
}
