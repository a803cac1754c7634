/*
 * Drives the call-show card with broadcasts: phone-state and outgoing-call intents go to the
 * receivers that CallShowRegistrar registers, and the card is read back from the window manager's
 * shadow. setUp clears the ConfigProp and AdManager singletons, installs a contacts provider that
 * knows one number, and routes statistic codes into stats, which the tests compare as whole
 * sequences. The tests cover the card's texts and right-hand action, each way it closes, and how
 * the ad from the local file or from a written call_show.prop is bound and clicked.
 */
package org.welberia.callshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.welberia.callshow.b.ConfigProp;
import org.welberia.callshow.module.AdManager;
import org.welberia.callshow.module.PrefUtils;

// The package is instrumented so that its System.currentTimeMillis follows Robolectric's clock.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "org.welberia.callshow")
public class CallShowTest {
    /**
     * Codes passed to CallShowListenerHolder.listener, in call order; the tests assert whole
     * lists, so an added or reordered event fails them.
     */
    private final List<Integer> stats = new ArrayList<>();
    private Application app;

    /** The phone's contacts: Alice at 5551234, without a photo. */
    public static class Contacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Only a phone_lookup query for 5551234 gets a row; any other number gets an empty
            // cursor and shows without a contact. The row always has three values, so a projection
            // with another column count makes MatrixCursor.addRow throw.
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.getPathSegments().contains("phone_lookup") && "5551234".equals(uri.getLastPathSegment())) {
                cursor.addRow(new Object[]{"7", "Alice", "Mobile"});
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        // A fresh process: no config read and no ad held yet.
        for (Class<?> single : new Class<?>[]{ConfigProp.class, AdManager.class}) {
            // Static fields outlive a single test in the same Robolectric sandbox, so without this
            // reset a config or an ad from an earlier test would carry over, and a call_show.prop
            // written by a test would not be read.
            Field instance = single.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        app = RuntimeEnvironment.getApplication();
        // Registered under the contacts authority, so the app's ContactsContract lookups reach
        // Contacts.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        CallShowListenerHolder.listener = stats::add;
        // Registers the broadcast receivers that send reaches; every test relies on it.
        new CallShowRegistrar(app).register();
    }

    private void send(Intent intent) {
        app.sendBroadcast(intent);
        // Broadcasts are delivered on the main looper, so idling runs the receivers and whatever
        // they post with no delay.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void phoneState(String state, String number) {
        send(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
    }

    private List<View> cards() {
        // Cards are added to the window manager, not to an activity, so the shadow's list of added
        // views is the set of cards on screen.
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    private void write(String name, String text) throws IOException {
        try (FileWriter out = new FileWriter(new File(app.getFilesDir(), name))) {
            out.write(text);
        }
    }

    /**
     * Ringing followed by idle, with no offhook in between, is the missed-call path; 5550000 has
     * no contact.
     */
    private void missedCall() {
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "5550000");
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, null);
    }

    @Test
    public void missedCallShowsTheNumberWithoutContact() {
        missedCall();
        View card = cards().get(0);
        assertEquals("5550000", text(card, R.id.call_show_phonenum));
        assertEquals("Missed call", text(card, R.id.call_show_summary));
        assertEquals("Open browser", text(card, R.id.call_show_right_text));
        assertEquals(1, card.findViewById(R.id.call_show_right_action).getTag());
        assertEquals(List.of(6, 1), stats);
    }

    @Test
    public void endedCallShowsTheContactAndDuration() {
        // The number comes from NEW_OUTGOING_CALL, because the later phone-state intents here
        // carry none.
        send(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "5551234"));
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK, null);
        // No card is shown while offhook; the 65 s that pass here are the duration the summary
        // reports.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        assertTrue(cards().isEmpty());
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, null);
        View card = cards().get(0);
        assertEquals("5551234", text(card, R.id.call_show_phonenum));
        assertEquals("Alice · Call ended, 65 s", text(card, R.id.call_show_summary));
        assertEquals("View contact", text(card, R.id.call_show_right_text));
        assertEquals(2, card.findViewById(R.id.call_show_right_action).getTag());
    }

    @Test
    public void cardClosesOnCloseButtonHomeKeyBackKeyScreenOffAndTimeout() {
        missedCall();
        cards().get(0).findViewById(R.id.call_show_left_action).performClick();
        assertTrue(cards().isEmpty());
        // The close button adds code 2 after the two show codes.
        assertEquals(List.of(6, 1, 2), stats);

        missedCall();
        send(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        assertTrue(cards().isEmpty());

        missedCall();
        View card = cards().get(0);
        card.requestFocus();
        card.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(cards().isEmpty());

        missedCall();
        send(new Intent(Intent.ACTION_SCREEN_OFF));
        assertTrue(cards().isEmpty());

        missedCall();
        // The card closes itself after 10 s: it is still there at 9 s and gone one second later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals(1, cards().size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(cards().isEmpty());
    }

    // The bundled ads have neither banner nor icon: the card shows them all the same.
    @Test
    public void adLoadedWhileRingingIsBoundHalfASecondAfterTheCardShows() {
        // No ad file is written, so the bundled one serves Fast Browser; the title is set at once,
        // but the ad content stays GONE for the first 500 ms.
        missedCall();
        View card = cards().get(0);
        View ad = card.findViewById(R.id.call_show_ad_content);
        assertEquals("Fast Browser", text(card, R.id.call_show_ad_title));
        assertEquals(View.GONE, ad.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.view_zan).getVisibility());
        // Showing the ad once leaves the stored count at 1.
        assertEquals(1, PrefUtils.getInt(app, "ap_key_last_show_ad_count"));
        // A click on the ad content closes the card, and the ad's codes 7 and 8 follow the show
        // codes.
        ad.performClick();
        assertTrue(cards().isEmpty());
        assertEquals(List.of(6, 1, 7, 8), stats);
    }

    @Test
    public void withoutAnAdTheCardWaitsForOneWhenTheOpenFlagIsOne() throws IOException {
        // An empty ad file in the files directory wins over the bundled one, so nothing fills;
        // with open flag 1 no card appears and only code 13 is reported.
        write("local_ads.txt", "");
        write("call_show.prop", "cs.ad.open.flag.type=1\n");
        missedCall();
        assertTrue(cards().isEmpty());
        assertEquals(List.of(13), stats);
    }

    @Test
    public void strategyModeTwoBindsAnAppLovinAdToTheBannerPartOnly() throws IOException {
        // Under this config a click on the ad's bottom part leaves the card open, while a click on
        // the top part closes it and reports 11 last.
        write("call_show.prop", "cs.ad.source.strategy=al:cs\ncall.show.ad.click.strategy.source=an:1,al:2\n");
        missedCall();
        View card = cards().get(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        card.findViewById(R.id.call_show_ad_bottom).performClick();
        assertEquals(1, cards().size());
        card.findViewById(R.id.call_show_ad_top).performClick();
        assertTrue(cards().isEmpty());
        assertEquals(11, (int) stats.get(stats.size() - 1));
    }
}
