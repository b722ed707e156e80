/*
 * Tests of the two SMS screens: the list shows the app's messages and passes the tapped text to
 * ShowSMS under the extra key Inde_SMS, and ShowSMS shows, copies, shares and closes it. No server
 * is started in these tests.
 */
package com.evdario.photovideomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdario.photovideomaker.Activity.Inde_SMS.ActivitySMS;
import com.evdario.photovideomaker.Activity.Inde_SMS.ShowSMS;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SmsTest {
    /**
     * The text of the second message, expected both in the list and on the detail screen.
     */
    static final String SECOND = "Happy birthday, may all your wishes come true.";

    @Test
    public void listShowsEveryMessageAndOpensTheTappedOne() {
        ActivitySMS list = Robolectric.buildActivity(ActivitySMS.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        // The list lays out four message rows.
        assertEquals(4, rows.getChildCount());
        // The click goes to the text view inside the row, where the row's tap is handled.
        rows.getChildAt(1).findViewById(R.id.tvSMS).performClick();
        Intent shown = shadowOf(list).getNextStartedActivity();
        assertEquals(ShowSMS.class.getName(), shown.getComponent().getClassName());
        assertEquals(SECOND, shown.getStringExtra("Inde_SMS"));
    }

    @Test
    public void messageIsShownCopiedSharedAndClosed() {
        // ShowSMS is built directly with only the extra, without going through the list.
        ShowSMS message = Robolectric.buildActivity(ShowSMS.class, new Intent().putExtra("Inde_SMS", SECOND)).setup().get();
        assertEquals(SECOND, ((TextView) message.findViewById(R.id.tvSMS)).getText().toString());

        message.findViewById(R.id.cvCopy).performClick();
        // The clipboard service keeps the copied clip, so it can be read back here.
        ClipboardManager clipboard = (ClipboardManager) message.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(SECOND, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Inde_SMS Copied successfully", ShadowToast.getTextOfLatestToast());

        message.findViewById(R.id.cvShare).performClick();
        // Share wraps its send intent in a chooser, which carries the inner intent under
        // EXTRA_INTENT.
        Intent chooser = shadowOf(message).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals(SECOND, send.getStringExtra(Intent.EXTRA_TEXT));

        message.findViewById(R.id.btn_back).performClick();
        // The back button finishes the screen.
        assertTrue(message.isFinishing());
    }
}
