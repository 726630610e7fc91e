/*
 * Shows three tabbed lists (a match schedule, a points table and past finals), each filled from a
 * local database that is refreshed from Parse cloud queries when the device is online. At
 * start-up, and on the floating button or the snackbar's RETRY when connected, Schedule,
 * PointTable and History each run a background query, rewrite their table through DBHelper and
 * then call their CreateList method. Each CreateList method rereads the table and binds an adapter
 * to a static ListView set by PlaceholderFragment. The CreateList methods also run after a failed
 * query, and when offline they run once after a three-second delay. All three share progressCount,
 * so the loading dialog closes on the third call. A banner ad and an exit interstitial load in
 * onCreate, and the back button goes through displayInterstitial.
 */
package com.seltelin;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.List;

public class MainActivity extends AppCompatActivity {

    /**
     * Assigned only in PlaceholderFragment.onCreateView and static so that static class can reach
     * them; the CreateList methods call setAdapter on them, so the fragments' views must exist
     * before any query callback or the delayed offline load runs.
     */
    static ListView lvSchedule, lvPointTable, lvHistory;
    ViewSchedule ViewScheduleAdapter;
    ViewHistory ViewHistoryAdapter;
    ViewPointTable ViewPointTableAdapter;

    ProgressDialog progress;
    CoordinatorLayout cl;
    FloatingActionButton fab;
    ConnectionDetector cd;
    DBHelper db;
    private ViewPager mViewPager;

    /**
     * Parallel column arrays for the schedule: index i in every array describes the same match.
     * Schedule fills them from query results, then CreateListSchedule replaces them with database
     * reads.
     */
    String[] MatchId = null, Team1 = null, Team2 = null, Date = null, Time = null, Venue = null, Result = null;
    String[] Team = null, Tied = null, Nrr = null, Won = null, Lost = null, Nr = null, Pl = null, Pts = null, Remarks = null;
    String[] Year = null, Winner = null, WinnerScore = null, RunnerUp = null, RunnerUpScore = null, hVenue = null, hResult = null;

    /**
     * Row index of the schedule list that CreateListSchedule scrolls to.
     */
    int ListFirstVisiblePosition = 0;
    boolean isConnectingToInternet = false;
    /**
     * Set to 1 once a "Today" row has been found and never reset, so later Schedule reloads skip
     * both index searches in the callback.
     */
    int flag = 0;
    ParseObject parseObject = null;
    /**
     * Shared by all three query callbacks and overwritten by whichever finishes last.
     */
    ParseObject[] parseObjArray = null;
    private AdView adView;
    /**
     * Counts finished CreateList calls: the first two raise it to 1 and 2, and the third dismisses
     * the dialog and resets it to 0.
     */
    int progressCount = 0;
    private InterstitialAd interstitial;

    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_bar_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        cl = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        cd = new ConnectionDetector(MainActivity.this);
        db = new DBHelper(getApplication().getApplicationContext());
        isConnectingToInternet = cd.isConnectingToInternet();

        SectionsPagerAdapter mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        mViewPager = (ViewPager) findViewById(R.id.container);
        // With three pages and a limit of 3, every page's fragment is created and kept, so all
        // three static ListViews get assigned.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(mSectionsPagerAdapter);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(mViewPager);

        fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Connectivity is checked again on each tap rather than trusting the value from
                // start-up.
                isConnectingToInternet = cd.isConnectingToInternet();
                if (isConnectingToInternet) {
                    Snackbar.make(view, "Reloading ...", Snackbar.LENGTH_LONG).setAction("Action", null).show();
                    Schedule();
                    PointTable();
                    History();
                    // Replaces the problem icon set when the app started offline.
                    fab.setImageResource(R.drawable.ic_reload);
                    isConnectingToInternet = true;
                } else {
                    SnackBarInternetCheck();
                }
            }
        });

        // Stays up until the third CreateList call dismisses it through progressCount.
        progress = ProgressDialog.show(MainActivity.this, getString(R.string.app_name), "Loading ...");
        isConnectingToInternet = cd.isConnectingToInternet();
        if (!isConnectingToInternet) {
            fab.setImageResource(R.drawable.ic_reload_problem);
            SnackBarInternetCheck();
            // Offline, only the cached database is shown; the load runs on the main thread after
            // three seconds, and it needs the static ListViews assigned by the fragments by then.
            mHandler.postDelayed(new Runnable() {
                public void run() {
                    CreateListSchedule();
                    CreateListPointTable();
                    CreateListHistory();
                }
            }, 3000);
        } else {
            Schedule();
            PointTable();
            History();
        }

        adView = (AdView) findViewById(R.id.adView);
        // The test device id comes from resources, so requests from that device are served as test
        // ads.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(getResources().getString(R.string.test_id)).build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adView.setVisibility(View.VISIBLE);
            }
        });

        // The exit interstitial is requested at start-up so it may be ready when the user presses
        // back.
        AdRequest adFullScreenRequest = new AdRequest.Builder().addTestDevice(getResources().getString(R.string.test_id)).build();
        interstitial = new InterstitialAd(MainActivity.this);
        interstitial.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id_on_exit));
        interstitial.loadAd(adFullScreenRequest);
    }

    /**
     * Shows the interstitial if it has loaded, otherwise finishes at once. The listener attached
     * afterwards finishes the activity when the ad is closed or fails to load.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
        else{
            finish();
        }
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                finish();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                finish();
            }
        });
    }

    /**
     * Maps pager positions 0 to 2 to fragments with section numbers 1 to 3 and gives each tab its
     * title.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment (defined as a static inner class below).
            return PlaceholderFragment.newInstance(position + 1);
        }

        @Override
        public int getCount() {
            // Show 3 total pages.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "Schedule";
                case 1:
                    return "Point Table";
                case 2:
                    return "History";
            }
            // Only positions 0 to 2 exist, since getCount returns 3.
            return null;
        }
    }

    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends Fragment {
        /**
         * The fragment argument representing the section number for a
         * fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        public PlaceholderFragment() {
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView;

            // The section number picks the layout. Section 3 reuses the point-table layout and its
            // lvPointTable id but stores the view in lvHistory. Each call overwrites the static
            // field with the newest view.
            if (getArguments().getInt(ARG_SECTION_NUMBER) == 1) {
                rootView = inflater.inflate(R.layout.main_layout_schedule, container, false);
                lvSchedule = (ListView) rootView.findViewById(R.id.lvSchedule);
            } else if (getArguments().getInt(ARG_SECTION_NUMBER) == 2) {
                rootView = inflater.inflate(R.layout.main_layout_point_table, container, false);
                lvPointTable = (ListView) rootView.findViewById(R.id.lvPointTable);
            } else if (getArguments().getInt(ARG_SECTION_NUMBER) == 3) {
                rootView = inflater.inflate(R.layout.main_layout_point_table, container, false);
                lvHistory = (ListView) rootView.findViewById(R.id.lvPointTable);
            } else {
                // getItem only passes 1 to 3, so the pager never reaches this branch.
                rootView = inflater.inflate(R.layout.fregment_etc, container, false);

            }
            return rootView;
        }
    }

    // FetchDataSchedule
    void Schedule() {

        // Fetches every Schedule row, oldest first by creation time.
        ParseQuery<ParseObject> query = ParseQuery.getQuery("Schedule");
        query.addAscendingOrder("createdAt");
        query.findInBackground(new FindCallback<ParseObject>() {
            public void done(List<ParseObject> scheduleList, ParseException e) {
                if (e == null) {
                    // Arrays are sized to the result count. The table is cleared before the loop
                    // inserts each row, so afterwards the database holds exactly the fetched rows.
                    parseObjArray = new ParseObject[scheduleList.size()];
                    MatchId = new String[scheduleList.size()];
                    Team1 = new String[scheduleList.size()];
                    Team2 = new String[scheduleList.size()];
                    Date = new String[scheduleList.size()];
                    Time = new String[scheduleList.size()];
                    Venue = new String[scheduleList.size()];
                    Result = new String[scheduleList.size()];
                    db.clearTable("Schedule");
                    for (int i = 0; i < scheduleList.size(); i++) {
                        parseObject = scheduleList.get(i);
                        parseObjArray[i] = parseObject;
                        MatchId[i] = parseObject.getString("MatchId");
                        Team1[i] = parseObject.getString("Team1");
                        Team2[i] = parseObject.getString("Team2");
                        Date[i] = parseObject.getString("Date");
                        Time[i] = parseObject.getString("Time");
                        Venue[i] = parseObject.getString("Venue");
                        Result[i] = parseObject.getString("Result");
                        db.insertSchedule(MatchId[i], Team1[i], Team2[i], Date[i], Time[i], Venue[i], Result[i]);
                        // Records the first row whose Result is "Today" as the scroll target, and
                        // only while flag is still 0.
                        if (flag == 0) {
                            if (Result[i].equalsIgnoreCase("Today")) {
                                ListFirstVisiblePosition = i;
                                flag = 1;
                            }
                        }
                    }
                    // If there is no "Today" row, targets the row before the first blank result,
                    // i.e. the last match with a result. For example, with results "A won", "B
                    // won", "" the target is 1; a blank first row gives -1.
                    if (flag == 0) {
                        for (int i = 0; i < Result.length; i++) {
                            if (Result[i].trim().equals("")) {
                                ListFirstVisiblePosition = i - 1;
                                break;
                            }
                        }
                    }

                    // Both the success and the failure paths rebuild the list from the database,
                    // so cached data is still shown after an error.
                    CreateListSchedule();
                } else {
                    Log.d("score", "Error: " + e.getMessage());
                    CreateListSchedule();
                }
            }
        });
    }

    /**
     * Rebuilds the schedule from the database. The column names differ from the Parse keys (sDate,
     * sTime, sVenue). It then recomputes the scroll target, scrolls, and advances the shared
     * progress counter.
     */
    void CreateListSchedule() {
        MatchId = db.displaySchedule("MatchId");
        Team1 = db.displaySchedule("Team1");
        Team2 = db.displaySchedule("Team2");
        Date = db.displaySchedule("sDate");
        Time = db.displaySchedule("sTime");
        Venue = db.displaySchedule("sVenue");
        Result = db.displaySchedule("Result");
        ViewScheduleAdapter = new ViewSchedule(MainActivity.this, MatchId, Team1, Team2, Date, Time, Venue, Result);
        lvSchedule.setAdapter(ViewScheduleAdapter);
        // Stops at the first row whose Result is "Today" or blank. When online, a "Today" row is
        // the target. When offline, that row's Result and the next row's are blanked in the arrays
        // passed to the adapter, and the row before is targeted. For example, with "Today" at
        // index 5 offline, entries 5 and 6 become "" and the target is 4. A blank row targets the
        // row before it.
        for (int i = 0; i < MatchId.length; i++) {
            if (Result[i].trim().equalsIgnoreCase("Today")) {
                if (isConnectingToInternet) {
                    ListFirstVisiblePosition = i;
                } else {
                    Result[i] = "";
                    if (i + 1 < Result.length) {
                        Result[i + 1] = "";
                    }
                    ListFirstVisiblePosition = i - 1;
                }
                break;
            } else if (Result[i].trim().equalsIgnoreCase("")) {
                ListFirstVisiblePosition = i - 1;
                break;
            }
        }
        // If the last row already has a result, every match is played and the target becomes the
        // last row. For an empty table the index is -1, and the catch absorbs the resulting
        // exception.
        try {
            if (!Result[Result.length - 1].trim().equalsIgnoreCase("")) {
                ListFirstVisiblePosition = Result.length - 1;
            }
        } catch (Exception ex) {
        }

        smoothScrollToPosition(lvSchedule, ListFirstVisiblePosition);
        if (progressCount == 2) {
            progress.dismiss();
            progressCount = 0;
        } else {
            progressCount++;
        }
    }

    // FetchDataHistory
    void History() {
        // Fetches every History row, newest first by creation time.
        ParseQuery<ParseObject> query = ParseQuery.getQuery("History");
        query.addDescendingOrder("createdAt");
        query.findInBackground(new FindCallback<ParseObject>() {
            public void done(List<ParseObject> historyList, ParseException e) {
                if (e == null) {
                    parseObjArray = new ParseObject[historyList.size()];
                    Year = new String[historyList.size()];
                    Winner = new String[historyList.size()];
                    WinnerScore = new String[historyList.size()];
                    RunnerUp = new String[historyList.size()];
                    RunnerUpScore = new String[historyList.size()];
                    hVenue = new String[historyList.size()];
                    hResult = new String[historyList.size()];
                    // The table is cleared before reinserting, as with the schedule.
                    db.clearTable("History");
                    for (int i = 0; i < historyList.size(); i++) {
                        parseObject = historyList.get(i);
                        parseObjArray[i] = parseObject;
                        Year[i] = parseObject.getString("Year");
                        Winner[i] = parseObject.getString("Winner");
                        WinnerScore[i] = parseObject.getString("WinnerScore");
                        RunnerUp[i] = parseObject.getString("RunnerUp");
                        RunnerUpScore[i] = parseObject.getString("RunnerUpScore");
                        hVenue[i] = parseObject.getString("Venue");
                        hResult[i] = parseObject.getString("Result");
                        // Rows whose winner or runner-up is still "TBD" are read but not stored,
                        // so they never appear in the list.
                        if (!(Winner[i].trim().equalsIgnoreCase("TBD") || RunnerUp[i].trim().equalsIgnoreCase("TBD")))
                            db.insertHistory(Year[i], Winner[i], WinnerScore[i], RunnerUp[i], RunnerUpScore[i], hVenue[i], hResult[i]);
                    }
                    CreateListHistory();
                } else {
                    Log.d("score", "Error: " + e.getMessage());
                    CreateListHistory();
                }
            }
        });
    }

    /**
     * Rebuilds the history list from the database; venue and result are stored as hVenue and
     * hResult.
     */
    void CreateListHistory() {
        Year = db.displayHistory("Year");
        Winner = db.displayHistory("Winner");
        WinnerScore = db.displayHistory("WinnerScore");
        RunnerUp = db.displayHistory("RunnerUp");
        RunnerUpScore = db.displayHistory("RunnerUpScore");
        hVenue = db.displayHistory("hVenue");
        hResult = db.displayHistory("hResult");
        ViewHistoryAdapter = new ViewHistory(MainActivity.this, Year, Winner, WinnerScore, RunnerUp, RunnerUpScore, hVenue, hResult);
        lvHistory.setAdapter(ViewHistoryAdapter);
        if (progressCount == 2) {
            progress.dismiss();
            progressCount = 0;
        } else {
            progressCount++;
        }
    }

    // FetchDataPointTable
    void PointTable() {
        // Fetches every PointTable row ordered by its numeric-style Sort field ascending, so list
        // order follows Sort rather than creation time.
        ParseQuery<ParseObject> query = ParseQuery.getQuery("PointTable");
        query.addAscendingOrder("Sort");
        query.findInBackground(new FindCallback<ParseObject>() {
            public void done(List<ParseObject> pointTableList, ParseException e) {
                if (e == null) {
                    parseObjArray = new ParseObject[pointTableList.size()];
                    Team = new String[pointTableList.size()];
                    Tied = new String[pointTableList.size()];
                    Nrr = new String[pointTableList.size()];
                    Won = new String[pointTableList.size()];
                    Lost = new String[pointTableList.size()];
                    Nr = new String[pointTableList.size()];
                    Pl = new String[pointTableList.size()];
                    Pts = new String[pointTableList.size()];
                    Remarks = new String[pointTableList.size()];
                    db.clearTable("PointTable");
                    for (int i = 0; i < pointTableList.size(); i++) {
                        parseObject = pointTableList.get(i);
                        parseObjArray[i] = parseObject;
                        Team[i] = parseObject.getString("Team");
                        Tied[i] = parseObject.getString("Tied");
                        Nrr[i] = parseObject.getString("Nrr");
                        Won[i] = parseObject.getString("Won");
                        // Losses come from the Parse key "L" and matches played from "Match".
                        Lost[i] = parseObject.getString("L");
                        Nr[i] = parseObject.getString("Nr");
                        Pl[i] = parseObject.getString("Match");
                        Pts[i] = parseObject.getString("Pts");
                        Remarks[i] = parseObject.getString("Remarks");
                        // The insert argument order is Won, Lost, Tied, Nr, Nrr, Pl, Pts, Remarks,
                        // which differs from the order in which the arrays are filled.
                        db.insertPointTable(Team[i], Won[i], Lost[i], Tied[i], Nr[i], Nrr[i], Pl[i], Pts[i], Remarks[i]);
                    }
                    CreateListPointTable();
                } else {
                    Log.d("score", "Error: " + e.getMessage());
                    CreateListPointTable();
                }
            }
        });
    }

    /**
     * Rebuilds the points table from the database and binds it to lvPointTable. The adapter takes
     * its columns in the insert order, not the read order.
     */
    void CreateListPointTable() {
        Team = db.displayPointTable("Team");
        Tied = db.displayPointTable("Tied");
        Won = db.displayPointTable("Won");
        Lost = db.displayPointTable("Lost");
        Nrr = db.displayPointTable("Nrr");
        Nr = db.displayPointTable("Nr");
        Pl = db.displayPointTable("Pl");
        Pts = db.displayPointTable("Pts");
        Remarks = db.displayPointTable("Remarks");
        ViewPointTableAdapter = new ViewPointTable(MainActivity.this, Team, Won, Lost, Tied, Nr, Nrr, Pl, Pts, Remarks);
        lvPointTable.setAdapter(ViewPointTableAdapter);
        if (progressCount == 2) {
            progress.dismiss();
            progressCount = 0;
        } else {
            progressCount++;
        }
    }

    /**
     * Shows an indefinite snackbar with a RETRY action. If a retry finds a connection, it restores
     * the normal icon and reloads all three lists; otherwise it shows a new snackbar, so the
     * prompt repeats until a connection is found or the user dismisses it.
     */
    void SnackBarInternetCheck() {
        Snackbar snackbar = Snackbar
                .make(cl, "No internet connection!", Snackbar.LENGTH_INDEFINITE)
                .setAction("RETRY", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (cd.isConnectingToInternet()) {
                            fab.setImageResource(R.drawable.ic_reload);
                            isConnectingToInternet = true;
                            Schedule();
                            PointTable();
                            History();
                        } else {
                            SnackBarInternetCheck();
                        }
                    }
                });

        snackbar.setActionTextColor(Color.RED);
        View sbView = snackbar.getView();
        // snackbar_text is the message view id inside the design library's Snackbar layout.
        TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.YELLOW);
        snackbar.show();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so leaving the activity always goes through
        // displayInterstitial's finish calls.
        displayInterstitial();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item returns true; anything else goes to the superclass.
        int id = item.getItemId();
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            String appPackageName = getPackageName();
            // Shares a store link built from this package name through a chooser. If no activity
            // can take the intent, it opens the store web page directly.
            try {
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Take a look at \"Cricket League of India - 2016\" - https://play.google.com/store/apps/details?id=" + appPackageName);
                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Share"));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
            return true;
        } else if (id == R.id.action_rateus) {
            String appPackageName = getPackageName();
            try {
                // The market scheme opens the store app. Where no app handles it, the https store
                // page is opened instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
            return true;
        } else if (id == R.id.action_feedback) {
            // ACTION_SENDTO with a mailto URI limits the chooser to email apps.
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "feedback@developer.example", null));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback: Cricket League of India");
            startActivity(Intent.createChooser(emailIntent, "Send feedback via"));
            return true;
        } else if (id == R.id.action_Try) {
            try {
                // Opens another app's store listing with the same market-then-https fallback.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.callblocker")));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.callblocker")));
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns at once if the target row is already on screen and either sits at the top or cannot
     * move higher because the list cannot scroll further down. Otherwise it posts a smooth scroll
     * that puts the row at the top, plus a one-shot scroll listener. When scrolling goes idle, the
     * listener removes itself and posts setSelection, so the list ends exactly on the row.
     */
    public static void smoothScrollToPosition(final AbsListView view, final int position) {
        View child = getChildAtPosition(view, position);
        if (child != null && (child.getTop() == 0 || (child.getTop() > 0 && !view.canScrollVertically(1)))) {
            return;
        } else {

            view.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    if (scrollState == SCROLL_STATE_IDLE) {
                        view.setOnScrollListener(null);
                        // Posting defers setSelection until after the current message on this
                        // thread's looper.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                view.setSelection(position);
                            }
                        });
                    }
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                }
            });
            // Posted so the scroll starts after the current message, once the new adapter's rows
            // can be laid out.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    view.smoothScrollToPositionFromTop(position, 0);
                }
            });
        }
    }

    public static View getChildAtPosition(final AdapterView view, final int position) {
        // Converts an adapter position to a child index. For example, with first visible position
        // 10, position 12 gives index 2, and null is returned when the row is off screen.
        final int index = position - view.getFirstVisiblePosition();
        if ((index >= 0) && (index < view.getChildCount())) {
            return view.getChildAt(index);
        } else {
            return null;
        }
    }
}
