package com.evdario.photovideomaker.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.evdario.photovideomaker.R;
import com.evdario.photovideomaker.model.videoinfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * State shared by the video screens, and the one fetch that reads every feed of the content
 * server.
 */
public class Constant {
    public static boolean isvideostatus = false;
    // the page of the video feed to fetch next
    public static int count = 0;
    public static ArrayList<videoinfo> videolist = new ArrayList<>();
    // urls of the liked videos, loaded by getlikevideo
    public static Set<String> likes = new HashSet<>();
    static Context context;

    public interface MyCallback {
        void callbackCall(boolean result);
    }

    public interface FeedCallback {
        // array is null when the fetch or its JSON failed
        void onFeed(JSONArray array);
    }

    /** Fetches page of feed on a background thread and hands the array to callback on the main thread. */
    public static void fetch(Context context, String feed, int page, FeedCallback callback) {
        String url = context.getString(R.string.server_url) + feed + "?page=" + page;
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            JSONArray array;
            try (InputStream in = new URL(url).openStream()) {
                array = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } catch (Exception e) {
                array = null;
            }
            JSONArray result = array;
            main.post(() -> callback.onFeed(result));
        }).start();
    }

    /** Fetches the next page of the status feed or the Tiktik feed. getlikevideo must have run. */
    public static void getvideo(MyCallback callback) {
        getvideo(isvideostatus ? "status" : "tiktik", callback);
    }

    /** Appends the next page of feed to videolist; the list stays as it was when that fails. */
    public static void getvideo(String feed, MyCallback callback) {
        fetch(context, feed, count, array -> {
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.optJSONObject(i);
                    videolist.add(new videoinfo(o.optString("thumbnail_original"), o.optString("thumbnail"), o.optString("user")));
                }
                count++;
            }
            callback.callbackCall(array != null);
        });
    }

    /** Loads the liked videos, and keeps the app's context for the fetches of getvideo. */
    public static void getlikevideo(Context context) {
        Constant.context = context.getApplicationContext();
        likes = new HashSet<>(prefs().getStringSet("likes", new HashSet<>()));
    }

    public static void setlike(String url, boolean like) {
        if (like) {
            likes.add(url);
        } else {
            likes.remove(url);
        }
        prefs().edit().putStringSet("likes", new HashSet<>(likes)).apply();
    }

    private static SharedPreferences prefs() {
        return context.getSharedPreferences("likes", Context.MODE_PRIVATE);
    }
}
