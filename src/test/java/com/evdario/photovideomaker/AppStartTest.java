/*
 * Robolectric tests of the app's first screens: the splash timing, the home screen's served
 * banners and apps, and the start menu's navigation. Each test builds an activity through its
 * lifecycle with buildActivity().setup(), clicks views, and reads the intents that the shadow
 * activity records instead of opening real screens. The home test starts the local feed server
 * before building the activity and stops it in finally. The menu test depends on the static fields
 * in Constant, which each entry is expected to reset before it opens its screen.
 */
package com.evdario.photovideomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evdario.photovideomaker.Activity.ActivityHome;
import com.evdario.photovideomaker.Activity.Inde_SMS.ActivitySMS;
import com.evdario.photovideomaker.Activity.Inde_Tiktik.ActivityVideoList;
import com.evdario.photovideomaker.Activity.Inde_funny.Activity_FunnyPlayer;
import com.evdario.photovideomaker.Activity.MainActivity;
import com.evdario.photovideomaker.Activity.MyVideosActivity;
import com.evdario.photovideomaker.Activity.SplashActivity;
import com.evdario.photovideomaker.Activity.StartActivity;
import com.evdario.photovideomaker.model.videoinfo;
import com.evdario.photovideomaker.utils.Constant;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensHomeAfterThreeSeconds() {
        // The package's launch intent, as a launcher would send it, is what the splash is started
        // with.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.evdario.photovideomaker");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        System.out.println("screen: " + splash.getClass().getSimpleName());
        // Robolectric's main looper is paused, so the clock moves only here: at 2900 ms, just
        // short of three seconds, no screen may have been started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Another 200 ms brings the clock to 3100 ms, past three seconds, so the splash's delayed
        // start must have run by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // getNextStartedActivity removes the intent it returns, so the screen name is read from
        // this single call.
        String next = shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
        System.out.println("screen: " + next);
        assertEquals(ActivityHome.class.getName(), next);
        // The splash finishes itself, so pressing back from home does not return to it.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeShowsTheServedBannersAndAppsAndOpensTheirUrls() throws Exception {
        // The home screen fetches while it is being created, so the server must already be
        // listening before setup; finally stops it so the next test can bind the same port.
        Feeds.start();
        try {
            ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
            ViewPager banners = home.findViewById(R.id.vp_banner);
            RecyclerView apps = home.findViewById(R.id.rv_more_app);
            // Fetch answers arrive on other threads, so await pumps the looper up to 250 times at
            // 20 ms each, about five seconds, until both adapters are set.
            Feeds.await(() -> banners.getAdapter() != null && apps.getAdapter() != null);
            // A further 100 ms lets the pager and the list lay out their children, so getChildAt
            // below returns views.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(2, apps.getAdapter().getItemCount());
            ShadowActivity shadow = shadowOf(home);

            // The first banner carries a URL and the second does not, so only the first click may
            // start a view intent.
            banners.getChildAt(0).performClick();
            assertEquals("https://example.com/offer", shadow.getNextStartedActivity().getDataString());
            banners.getChildAt(1).performClick();
            assertNull(shadow.getNextStartedActivity());
            apps.getChildAt(0).performClick();
            assertEquals("https://example.com/editor", shadow.getNextStartedActivity().getDataString());
            apps.getChildAt(1).performClick();
            assertNull(shadow.getNextStartedActivity());

            home.findViewById(R.id.btn_start).performClick();
            assertEquals(StartActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

            // From here on, starting an intent that no installed activity resolves throws; no
            // browser is installed, so the URL clicks below pass only if the app handles that
            // failure and starts nothing.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
            banners.getChildAt(0).performClick();
            apps.getChildAt(0).performClick();
            assertNull(shadow.getNextStartedActivity());
        } finally {
            Feeds.stop();
        }
    }

    @Test
    public void eachMenuEntryResetsTheSharedStateAndOpensItsScreen() {
        StartActivity menu = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Parallel arrays: entry i must open screens[i]; the tiktik and video status entries open
        // the same list screen.
        int[] entries = {R.id.btn_create_video, R.id.btn_my_video, R.id.btn_tiktik, R.id.Rl_videostatus, R.id.Rlfunny, R.id.Rlsms};
        Class<?>[] screens = {MainActivity.class, MyVideosActivity.class, ActivityVideoList.class, ActivityVideoList.class, Activity_FunnyPlayer.class, ActivitySMS.class};
        for (int i = 0; i < entries.length; i++) {
            // Each pass first dirties the shared state, so every entry is checked on its own for
            // resetting it.
            Constant.isvideostatus = true;
            Constant.count = 3;
            Constant.videolist.add(new videoinfo("v", "t", "u"));
            View entry = menu.findViewById(entries[i]);
            entry.performClick();
            assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
            // Only the video status entry leaves isvideostatus true; every other entry must set it
            // to false.
            assertEquals(entries[i] == R.id.Rl_videostatus, Constant.isvideostatus);
            assertEquals(0, Constant.count);
            assertTrue(Constant.videolist.isEmpty());
        }
        // The menu opens screens on top of itself and stays open.
        assertFalse(menu.isFinishing());
    }
}
