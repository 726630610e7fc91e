/*
 * Starts MainActivity under Robolectric, waits for its loading dialog to close, and prints to
 * standard output the toolbar title, tab names, the reload icon's resource name, the dialog state
 * and every list row. Each row is printed as the texts of its visible text views, joined with
 * bars, found by walking the row's view tree.
 */
package com.seltelin;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host, Robolectric, and prints what its screen shows: no test, it asserts
 * nothing. Run it with `mvn -B -q test -Dtest=ShowScreen` once server/start.sh is up.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowScreen {

    @Test
    public void show() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The same wait as in the tests: up to 200 passes of a 50 ms sleep and a looper idle. It
        // never fails on timeout; the dialog line below reports it instead.
        for (int i = 0; i < 200 && activity.progress.isShowing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("Toolbar: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        System.out.println("Tabs: " + String.join(" | ", titles));
        int icon = shadowOf(activity.fab.getDrawable()).getCreatedFromResId();
        System.out.println("Reload button: " + activity.getResources().getResourceEntryName(icon));
        System.out.println("Loading dialog: " + (activity.progress.isShowing() ? "still up, the lists did not load" : "dismissed"));
        print("Schedule", MainActivity.lvSchedule);
        print("Point Table", MainActivity.lvPointTable);
        print("History", MainActivity.lvHistory);
    }

    private static void print(String title, ListView list) {
        System.out.println(title + ":");
        // A list with no adapter, such as one not built yet, prints its title and no rows.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            List<String> texts = new ArrayList<>();
            visibleTexts(list.getAdapter().getView(i, null, list), texts);
            System.out.println("  " + String.join(" | ", texts));
        }
    }

    private static void visibleTexts(View view, List<String> texts) {
        // A view that is not visible hides its whole subtree, so the children of a gone group are
        // skipped too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are dropped, so blank fields leave no empty slot between the bars.
            if (text.length() > 0) {
                texts.add(text.toString());
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
