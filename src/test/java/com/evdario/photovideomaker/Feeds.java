package com.evdario.photovideomaker;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import contentserver.ContentServer;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** The content server stand-in on the port of the app's server url, for the tests that fetch. */
public class Feeds {
    static HttpServer server;

    public static void start() throws Exception {
        server = ContentServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_url)).getPort());
    }

    public static void stop() {
        server.stop(0);
    }

    /** Runs the main looper until done holds: the fetches answer from their own threads. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
