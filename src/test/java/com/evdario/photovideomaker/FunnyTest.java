/*
 * Tests of the funny-video player: the menu's funny entry opens a paged player fed by the local
 * server, and its list screen sends back a choice that moves playback. playing() finds a page's
 * VideoView through the layout manager and gives its path only while the shadow reports it
 * started, else null, so asserting a path also asserts that the page is playing. The list is run
 * as its own activity and its result is handed back to the player by hand.
 */
package com.evdario.photovideomaker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdario.photovideomaker.Activity.Inde_funny.Activity_FunnyPlayer;
import com.evdario.photovideomaker.Activity.Inde_funny.Activity_Funnyvideo;
import com.evdario.photovideomaker.Activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class FunnyTest {

    static String playing(Activity_FunnyPlayer player, int position) {
        RecyclerView pages = player.findViewById(R.id.rv_player);
        // findViewByPosition gives only laid-out pages, so this is called only for the page the
        // player is showing.
        ShadowVideoView video = shadowOf((VideoView) pages.getLayoutManager().findViewByPosition(position).findViewById(R.id.video_view));
        return video.getCurrentVideoState() == ShadowVideoView.START ? video.getVideoPath() : null;
    }

    @Test
    public void funnyEntryPlaysTheFeedAndItsListPicksTheVideo() throws Exception {
        Feeds.start();
        try {
            StartActivity menu = Robolectric.buildActivity(StartActivity.class).setup().get();
            menu.findViewById(R.id.Rlfunny).performClick();
            Activity_FunnyPlayer player = Robolectric.buildActivity(Activity_FunnyPlayer.class, shadowOf(menu).getNextStartedActivity()).setup().get();
            RecyclerView pages = player.findViewById(R.id.rv_player);
            // Waits until the feed has arrived and the first page is laid out.
            Feeds.await(() -> pages.getChildCount() > 0);
            shadowOf(Looper.getMainLooper()).idle();
            // The first feed entry must play on page 0, its media URL carrying the server's host
            // and port.
            assertEquals("http://localhost:8642/media/prank.mp4", playing(player, 0));

            player.findViewById(R.id.btn_list).performClick();
            // The list is opened for a result; its intent is used to build the list activity.
            ShadowActivity.IntentForResult forList = shadowOf(player).getNextStartedActivityForResult();
            Activity_Funnyvideo list = Robolectric.buildActivity(Activity_Funnyvideo.class, forList.intent).setup().get();
            RecyclerView rows = list.findViewById(R.id.rv_list);
            assertEquals(3, rows.getChildCount());
            // The third of the three rows belongs to the user jo.
            assertEquals("jo", ((TextView) rows.getChildAt(2).findViewById(R.id.username)).getText().toString());
            rows.getChildAt(2).findViewById(R.id.card_view).performClick();

            // Robolectric does not route results between activities by itself, so the list's
            // result code and intent are passed to the player here.
            shadowOf(player).receiveResult(forList.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
            shadowOf(Looper.getMainLooper()).idle();
            // Choosing row 2 must move the player to page 2 and play that entry's video.
            assertEquals("http://localhost:8642/media/parrot.mp4", playing(player, 2));
        } finally {
            Feeds.stop();
        }
    }
}
