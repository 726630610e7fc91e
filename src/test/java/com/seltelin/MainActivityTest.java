/*
 * Drives MainActivity through Robolectric's activity lifecycle and checks its toolbar, tabs,
 * reload button, loading dialog, snackbars, ads, menu intents and the three lists it builds,
 * either from the Parse server or, offline, from the DBHelper cache. setUp gives each test the
 * application context, its connectivity manager, the network that was active at start, and a
 * DBHelper over the same database the activity reads, so rows seeded before start() are what the
 * activity finds. Offline tests clear the active network before starting. Online tests poll the
 * main looper with real sleeps, because Parse answers from other threads.
 */
package com.seltelin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The jobs of MainActivity, started as Android starts it. The online cases read the local Parse
 * server that server/start.sh runs with its sample data.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private Context app;
    private ConnectivityManager connectivity;
    /**
     * The network active before any test changed it; putting it back is how a test goes online
     * again after startOffline.
     */
    private NetworkInfo network;
    /**
     * Tests seed cache tables with this before starting the activity, and read them afterwards to
     * see what a load wrote.
     */
    private DBHelper db;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Captured here, before startOffline can replace it with null.
        network = connectivity.getActiveNetworkInfo();
        db = new DBHelper(app);
    }

    /**
     * setup() creates, starts and resumes the activity, so onCreate and its first loads run before
     * this returns.
     */
    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private MainActivity startOffline() {
        // With no active network, getActiveNetworkInfo returns null, and a check such as
        // ConnectionDetector's then answers false.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        return start();
    }

    /** Lets the main looper run, with short real sleeps for Parse's callbacks, until done holds. */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // At most 200 passes of a 50 ms real sleep, about ten seconds in all. Each pass idles the
        // main looper so that callbacks posted from Parse's threads can run.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked once more after the loop, so one met on the last pass still
        // passes; otherwise the test fails with "timed out".
        assertTrue("timed out", done.getAsBoolean());
    }

    private static void waitForLists(MainActivity activity) throws InterruptedException {
        // The dismissed loading dialog is taken as the sign that all three lists are built, as the
        // start test shows by asserting the dialog first and the list counts after.
        waitUntil(() -> !activity.progress.isShowing());
    }

    private static void idleFor(long millis) {
        // Advances the looper's fake clock and runs the delayed messages that come due, such as
        // the three-second offline build and the 1000 ms ad load, with no real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static View row(ListView list, int position) {
        // Passing no view to recycle makes getView build a fresh row, so its texts and
        // visibilities come only from that position's data.
        return list.getAdapter().getView(position, null, list);
    }

    private static TextView text(View row, int id) {
        return (TextView) row.findViewById(id);
    }

    /** The newest snackbar's text view, or null when none is up. */
    private static TextView snackbar(MainActivity activity) {
        TextView found = null;
        // Every child of the coordinator layout is checked and the last one holding a snackbar
        // text wins, so with several snackbars up the newest is returned; assertNotSame relies on
        // this to tell a new snackbar from an old one.
        for (int i = 0; i < activity.cl.getChildCount(); i++) {
            TextView text = (TextView) activity.cl.getChildAt(i).findViewById(R.id.snackbar_text);
            if (text != null) {
                found = text;
            }
        }
        return found;
    }

    private static void clickRetry(MainActivity activity) {
        ((View) snackbar(activity).getParent()).findViewById(R.id.snackbar_action).performClick();
        // Idles so that any work the retry handler posted to the main thread has run before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int iconOf(MainActivity activity) {
        // The resource the fab's drawable was made from tells the reload icon apart from the
        // reload-problem icon.
        return shadowOf(activity.fab.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void startShowsToolbarTabsFabAndLoadingDialogUntilListsAreBuilt() throws Exception {
        MainActivity activity = start();
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        assertEquals("Cricket League of India", toolbar.getTitle().toString());
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Schedule", tabs.getTabAt(0).getText().toString());
        assertEquals("Point Table", tabs.getTabAt(1).getText().toString());
        assertEquals("History", tabs.getTabAt(2).getText().toString());
        assertEquals(View.VISIBLE, activity.fab.getVisibility());
        // The dialog is already up right after start, before any Parse reply has arrived.
        assertTrue(ShadowDialog.getShownDialogs().contains(activity.progress));
        assertEquals("Loading ...", shadowOf(activity.progress).getMessage().toString());

        waitForLists(activity);
        // These counts fit the server's sample data: 12 matches, 11 teams and 3 decided seasons.
        assertEquals(12, MainActivity.lvSchedule.getAdapter().getCount());
        assertEquals(11, MainActivity.lvPointTable.getAdapter().getCount());
        assertEquals(3, MainActivity.lvHistory.getAdapter().getCount());
    }

    @Test
    public void scheduleLoadReplacesCacheAndShowsRowsScrolledToToday() throws Exception {
        // Match id 99 is absent from the ids read back below, which shows that a load empties the
        // cached table before it inserts.
        db.insertSchedule("99", "Old", "Old", "d", "t", "v", "stale");
        MainActivity activity = start();
        waitForLists(activity);

        String[] ids = db.displaySchedule("MatchId");
        assertArrayEquals(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "57", "58", "59", "60"}, ids);
        ListView list = MainActivity.lvSchedule;
        View first = row(list, 0);
        assertEquals("Match 1", text(first, R.id.tvMatch).getText().toString());
        assertEquals("Sat, 09 Apr", text(first, R.id.btnDate).getText().toString());
        assertEquals("Pune won by 9 wickets", text(first, R.id.tvResult).getText().toString());
        assertEquals(app.getResources().getColor(R.color.color_mum), text(first, R.id.tvTeam1).getCurrentTextColor());
        assertEquals(app.getResources().getColor(R.color.color_pun), text(first, R.id.tvTeam2).getCurrentTextColor());
        assertEquals(View.VISIBLE, text(row(list, 1), R.id.btnDate).getVisibility());
        assertEquals(View.GONE, text(row(list, 2), R.id.btnDate).getVisibility());
        assertEquals(View.GONE, text(row(list, 6), R.id.tvResult).getVisibility());
        assertEquals("Qualifier 1", text(row(list, 8), R.id.tvMatch).getText().toString());
        assertEquals("Eliminator", text(row(list, 9), R.id.tvMatch).getText().toString());
        assertEquals("Qualifier 2", text(row(list, 10), R.id.tvMatch).getText().toString());
        assertEquals("Final", text(row(list, 11), R.id.tvMatch).getText().toString());
        // Position 5 is the scroll target for this sample data; the offline tests below pin down
        // the rule that picks it.
        assertEquals(5, activity.ListFirstVisiblePosition);
    }

    @Test
    public void pointTableLoadMapsServerFieldsAndShowsHeadersOnFirstRowOnly() throws Exception {
        // Team "Old" must be gone after the load, which the count of 11 below checks.
        db.insertPointTable("Old", "0", "0", "0", "0", "0", "0", "0", "");
        MainActivity activity = start();
        waitForLists(activity);

        assertEquals(11, db.displayPointTable("Team").length);
        assertEquals("Kolkata", db.displayPointTable("Team")[0]);
        ListView list = MainActivity.lvPointTable;
        View first = row(list, 0);
        View mumbai = row(list, 9);
        assertEquals("Mumbai", text(mumbai, R.id.tvTeam).getText().toString());
        // Lost "1", PL "1" and Nrr "-1.500" check that each server field lands in its own column.
        assertEquals("1", text(mumbai, R.id.tvLost).getText().toString());
        assertEquals("1", text(mumbai, R.id.tvPL).getText().toString());
        assertEquals("-1.500", text(mumbai, R.id.tvNrr).getText().toString());
        // The header views show on row 0 and stay gone on every later row.
        assertEquals(View.VISIBLE, text(first, R.id.textView2).getVisibility());
        assertEquals(View.GONE, text(mumbai, R.id.textView2).getVisibility());
        assertEquals(View.GONE, text(mumbai, R.id.textView11).getVisibility());
        assertEquals("Top of the table", text(first, R.id.tvRemarks).getText().toString());
        assertEquals(View.GONE, text(row(list, 1), R.id.tvRemarks).getVisibility());
        assertEquals(app.getResources().getColor(R.color.color_kol), text(first, R.id.tvTeam).getCurrentTextColor());
    }

    @Test
    public void historyLoadShowsNewestFirstAndLeavesOutUndecidedSeasons() throws Exception {
        MainActivity activity = start();
        waitForLists(activity);

        // Only three years are stored, so undecided seasons are left out of the cache itself, not
        // just hidden in the list.
        assertArrayEquals(new String[]{"2015", "2014", "2013"}, db.displayHistory("Year"));
        ListView list = MainActivity.lvHistory;
        View newest = row(list, 0);
        assertEquals("2015", text(newest, R.id.btnYear).getText().toString());
        assertEquals("Mumbai", text(newest, R.id.tvWinner).getText().toString());
        assertEquals("Kolkata", text(newest, R.id.tvVenue).getText().toString());
        assertEquals(app.getResources().getColor(R.color.color_mum), text(newest, R.id.tvWinner).getCurrentTextColor());
        assertEquals(app.getResources().getColor(R.color.color_raj), text(newest, R.id.tvRunnerUp).getCurrentTextColor());
    }

    @Test
    public void offlineStartShowsCachedListsAfterThreeSecondsAndBlanksTodayAndNext() {
        db.insertSchedule("1", "Mumbai", "Pune", "d1", "t", "v", "Pune won");
        // Rows with a "Today" result and the row just after it get their results hidden, and the
        // scroll target becomes the row before "Today": here rows 1 and 2 are blanked and the
        // target is 0.
        db.insertSchedule("2", "Delhi", "Kolkata", "d2", "t", "v", "Today");
        db.insertSchedule("3", "Punjab", "Gujarat", "d3", "t", "v", "Gujarat won");
        db.insertSchedule("4", "Chennai", "Rajasthan", "d4", "t", "v", "");
        db.insertPointTable("Pune", "1", "0", "0", "0", "+1.5", "1", "2", "");
        db.insertHistory("2015", "Mumbai", "202/5", "Chennai", "161/8", "Kolkata", "Mumbai won");
        MainActivity activity = startOffline();

        assertEquals(R.drawable.ic_reload_problem, iconOf(activity));
        assertEquals("No internet connection!", snackbar(activity).getText().toString());
        TextView action = (TextView) ((View) snackbar(activity).getParent()).findViewById(R.id.snackbar_action);
        assertEquals("RETRY", action.getText().toString());
        // No adapter is set yet at start offline, so the cached lists are not built at once.
        assertNull(MainActivity.lvSchedule.getAdapter());

        // 3000 ms on the fake clock releases the delayed offline build, which also dismisses the
        // dialog.
        idleFor(3000);
        assertFalse(activity.progress.isShowing());
        ListView list = MainActivity.lvSchedule;
        assertEquals(4, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, text(row(list, 0), R.id.tvResult).getVisibility());
        assertEquals(View.GONE, text(row(list, 1), R.id.tvResult).getVisibility());
        assertEquals(View.GONE, text(row(list, 2), R.id.tvResult).getVisibility());
        assertEquals(0, activity.ListFirstVisiblePosition);
        assertEquals(1, MainActivity.lvPointTable.getAdapter().getCount());
        assertEquals(1, MainActivity.lvHistory.getAdapter().getCount());

        db.clearTable("Schedule");
        db.insertSchedule("1", "Mumbai", "Pune", "d1", "t", "v", "Pune won");
        db.insertSchedule("2", "Delhi", "Kolkata", "d2", "t", "v", "Today");
        // With "Today" now on the last row there is no next row to blank, and the target stays on
        // row 0.
        activity.CreateListSchedule();
        assertEquals(0, activity.ListFirstVisiblePosition);
        assertEquals(View.GONE, text(row(MainActivity.lvSchedule, 1), R.id.tvResult).getVisibility());
    }

    @Test
    public void offlineScheduleWithoutTodayTargetsRowBeforeFirstBlankElseLastRow() {
        db.insertSchedule("1", "Mumbai", "Pune", "d1", "t", "v", "Pune won");
        db.insertSchedule("2", "Delhi", "Kolkata", "d2", "t", "v", "Delhi won");
        // A result of one space counts as blank just like row 4's empty string: the target is 1,
        // the row before row 3. Had the space not counted, the target would be 2.
        db.insertSchedule("3", "Punjab", "Gujarat", "d3", "t", "v", " ");
        db.insertSchedule("4", "Chennai", "Rajasthan", "d4", "t", "v", "");
        MainActivity activity = startOffline();
        idleFor(3000);
        assertEquals(1, activity.ListFirstVisiblePosition);

        db.clearTable("Schedule");
        db.insertSchedule("1", "Mumbai", "Pune", "d1", "t", "v", "Pune won");
        db.insertSchedule("2", "Delhi", "Kolkata", "d2", "t", "v", "Delhi won");
        // With no blank and no "Today" row, the target is the last row: 1 for two rows, then 2
        // once a third row is added.
        activity.CreateListSchedule();
        assertEquals(1, activity.ListFirstVisiblePosition);
        db.insertSchedule("3", "Punjab", "Gujarat", "d3", "t", "v", "Gujarat won");
        activity.CreateListSchedule();
        assertEquals(2, activity.ListFirstVisiblePosition);
    }

    @Test
    public void retryWhileStillOfflineShowsTheSnackbarAgain() {
        MainActivity activity = startOffline();
        TextView first = snackbar(activity);
        clickRetry(activity);
        TextView again = snackbar(activity);
        // A new snackbar view appears on every retry, even though the text is the same.
        assertNotSame(first, again);
        assertEquals("No internet connection!", again.getText().toString());
        assertEquals(R.drawable.ic_reload_problem, iconOf(activity));
        // Runs the pending three-second work before the test ends.
        idleFor(3000);
    }

    @Test
    public void retryOnceConnectedFetchesAllThreeLists() throws Exception {
        MainActivity activity = startOffline();
        idleFor(3000);
        // The cached build has finished; putting back the captured network makes the retry take
        // the online path.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        clickRetry(activity);

        // Going online swaps the fab back to the plain reload icon.
        assertEquals(R.drawable.ic_reload, iconOf(activity));
        // Polls the adapter counts until they match the server's sample data.
        waitUntil(() -> MainActivity.lvSchedule.getAdapter().getCount() == 12
                && MainActivity.lvPointTable.getAdapter().getCount() == 11
                && MainActivity.lvHistory.getAdapter().getCount() == 3);
    }

    @Test
    public void reloadWhileOfflineShowsNoConnectionSnackbar() {
        MainActivity activity = startOffline();
        TextView first = snackbar(activity);
        activity.fab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(first, snackbar(activity));
        assertEquals("No internet connection!", snackbar(activity).getText().toString());
        idleFor(3000);
    }

    @Test
    public void reloadWhileConnectedFetchesAllThreeListsAgain() throws Exception {
        MainActivity activity = start();
        waitForLists(activity);
        // The current adapters are kept; the reload counts as done only once all three have been
        // replaced by new instances.
        ViewSchedule schedule = activity.ViewScheduleAdapter;
        ViewPointTable pointTable = activity.ViewPointTableAdapter;
        ViewHistory history = activity.ViewHistoryAdapter;

        activity.fab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Reloading ...", snackbar(activity).getText().toString());
        waitUntil(() -> activity.ViewScheduleAdapter != schedule && activity.ViewPointTableAdapter != pointTable
                && activity.ViewHistoryAdapter != history);
        assertEquals(12, MainActivity.lvSchedule.getAdapter().getCount());
    }

    @Test
    public void failedFetchIsLoggedAndShowsTheCachedTable() throws Exception {
        db.insertPointTable("Cached", "1", "0", "0", "0", "+1.5", "1", "2", "");
        // Denies find on PointTable so the point table query fails on the server, while get, count
        // and the other operations stay open.
        setFindAllowed("PointTable", false);
        try {
            MainActivity activity = start();
            // The failed query is expected to be logged under the tag "score" with a message
            // starting "Error: ".
            waitUntil(() -> ShadowLog.getLogsForTag("score").stream().anyMatch(log -> log.msg.startsWith("Error: ")));
            waitForLists(activity);
            // The failed fetch leaves the cached row in place, and the list is built from it.
            assertArrayEquals(new String[]{"Cached"}, db.displayPointTable("Team"));
            assertEquals(1, MainActivity.lvPointTable.getAdapter().getCount());
        } finally {
            // Find is allowed again even if an assertion failed, so later tests meet the server as
            // before.
            setFindAllowed("PointTable", true);
        }
    }

    /** Sets the class-level permissions of a class on the local server, with its master key. */
    private static void setFindAllowed(String className, boolean allowed) throws Exception {
        // The empty object grants find to nobody; {"*":true} grants it to everyone.
        String find = allowed ? "{\"*\":true}" : "{}";
        // The whole permission set is sent, with every operation other than find open to all.
        String body = "{\"classLevelPermissions\":{\"find\":" + find + ",\"get\":{\"*\":true},\"count\":{\"*\":true},"
                + "\"create\":{\"*\":true},\"update\":{\"*\":true},\"delete\":{\"*\":true},\"addField\":{\"*\":true},"
                + "\"protectedFields\":{\"*\":[]}}}";
        // The schemas/ path is appended straight to parse_server_url, so that setting must end
        // with a slash.
        HttpURLConnection connection = (HttpURLConnection) new URL(
                RuntimeEnvironment.getApplication().getString(R.string.parse_server_url) + "schemas/" + className).openConnection();
        connection.setRequestMethod("PUT");
        connection.setRequestProperty("X-Parse-Application-Id", RuntimeEnvironment.getApplication().getString(R.string.parse_app_id));
        // Changing a class's schema on a Parse server needs the master key, not only the
        // application id.
        connection.setRequestProperty("X-Parse-Master-Key", "seltelinLocalMasterKey");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // Any reply other than 200 fails here, before the later asserts can fail for a less clear
        // reason.
        assertEquals(200, connection.getResponseCode());
    }

    @Test
    public void backFinishesAtOnceWithNoAdLoaded() {
        // Without idling, the ad's 1000 ms load has not come due, so back finishes at once.
        MainActivity activity = startOffline();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backShowsALoadedAdAndFinishesWhenItCloses() {
        MainActivity activity = startOffline();
        // 1000 ms is AdView.LOAD_DELAY_MILLIS, after which the interstitial reports itself loaded.
        idleFor(1000);
        activity.onBackPressed();
        // Showing the ad puts off finishing until the ad closes.
        assertFalse(activity.isFinishing());
        // InterstitialAd.show posts the close for the next turn of the looper; idling runs it, and
        // the activity then finishes.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerStaysHiddenUntilAnAdHasLoaded() {
        MainActivity activity = startOffline();
        View banner = activity.findViewById(R.id.adView);
        // The banner stays gone until its AdListener hears onAdLoaded, 1000 ms after loadAd.
        assertEquals(View.GONE, banner.getVisibility());
        idleFor(1000);
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    private static Intent chosen(MainActivity activity, int menuItem) {
        // clickMenuItem returns true only when the activity handled the item.
        assertTrue(shadowOf(activity).clickMenuItem(menuItem));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the intent the user is offered as its EXTRA_INTENT.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void shareOffersTheStoreLinkAsPlainText() {
        Intent send = chosen(startOffline(), R.id.action_share);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The share text ends with this app's store web page link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.seltelin"));
    }

    @Test
    public void feedbackOffersAMailWithTheFeedbackSubject() {
        Intent mail = chosen(startOffline(), R.id.action_feedback);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("Feedback: Cricket League of India", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    /** Opens the store page of a menu item, first with a store app, then with only a browser. */
    private void assertOpensStorePage(int menuItem, String packageName) {
        MainActivity activity = startOffline();
        assertTrue(shadowOf(activity).clickMenuItem(menuItem));
        // Activity checks are off by default, so the market intent starts with no handler needing
        // to exist.
        assertEquals(Uri.parse("market://details?id=" + packageName), shadowOf(activity).getNextStartedActivity().getData());

        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only a browser is registered, for the web URL, and activity checks are turned on, so the
        // market intent no longer resolves and the web page is opened instead.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(shadowOf(activity).clickMenuItem(menuItem));
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void rateUsOpensThisAppsStorePage() {
        assertOpensStorePage(R.id.action_rateus, "com.seltelin");
    }

    @Test
    public void tryOpensTheOtherAppsStorePage() {
        assertOpensStorePage(R.id.action_Try, "com.example.callblocker");
    }
}
