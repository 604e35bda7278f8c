/*
 * Robolectric tests for the month pager, the menu's route to the choghadiya page and the bundled
 * HTML assets. Each test instance builds its own MainActivity through setup(). shownPage moves the
 * pager, then runs the queued main-thread work and finds the page's fragment by its pager tag.
 * asset reads an HTML file, and the checks compare its calendar grid with java.time and its
 * choghadiya rows with a fixed seven-name cycle.
 */
package com.rs.hindi_cal2015.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

import com.rs.hindi_cal2015.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Element i of PAGES is the asset file suffix for month i+1, and element i of MONTHS is its
     * expected title.
     */
    private static final String[] PAGES = {"jan", "feb", "march", "april", "may", "june", "july",
            "august", "sept", "oct", "nov", "dec"};
    private static final String[] MONTHS = {"जनवरी", "फ़रवरी", "मार्च", "अप्रैल", "मई", "जून",
            "जुलाई", "अगस्त", "सितंबर", "अक्टूबर", "नवंबर", "दिसंबर"};

    /**
     * JUnit makes a new instance for every test method, so each test starts from a freshly created
     * activity on page 0.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);

    private WebView shownPage(int position) {
        pager.setCurrentItem(position, false);
        // Idling the main looper runs the pending fragment transaction. Without it the tag lookup
        // below can find no fragment.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
        return page.getView().findViewById(R.id.webView10);
    }

    private String asset(String name) throws Exception {
        try (InputStream in = activity.getAssets().open(name);
             Scanner all = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A")) {
            return all.next();
        }
    }

    @Test
    public void startShowsTwelveMonthPagesJanuaryFirst() {
        assertNotNull(activity.getSupportActionBar());
        assertEquals(12, pager.getAdapter().getCount());
        for (int i = 0; i < 12; i++) {
            assertEquals(MONTHS[i], pager.getAdapter().getPageTitle(i));
        }
        assertEquals(0, pager.getCurrentItem());
        assertEquals("file:///android_asset/htmltest_jan.html",
                shadowOf(shownPage(0)).getLastLoadedUrl());
        assertEquals("Double Tap for Zoom In-Out", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachMonthPageLoadsItsOwnCalendar() throws Exception {
        for (int i = 0; i < 12; i++) {
            WebView page = shownPage(i);
            String name = "htmltest_" + PAGES[i] + ".html";
            assertEquals("file:///android_asset/" + name, shadowOf(page).getLastLoadedUrl());
            assertTrue(page.getSettings().getBuiltInZoomControls());

            String html = asset(name);
            assertTrue(name, html.contains("<h1>" + MONTHS[i] + " 2015</h1>"));
            // The 1st stands under its weekday: Sunday is the first column.
            LocalDate first = LocalDate.of(2015, i + 1, 1);
            // getValue runs from Monday=1 to Sunday=7, and % 7 moves Sunday to 0. For example, 1
            // January 2015 is a Thursday (4), so the row must start with four empty cells before
            // <td>1.
            int firstColumn = first.getDayOfWeek().getValue() % 7;
            // Element 0 is the text before the first <tr>, and element 1 is the first row. Element
            // 2 is taken as the first week.
            String firstRow = html.split("<tr>")[2];
            assertTrue(name, firstRow.startsWith("<td>".repeat(firstColumn) + "<td>1"));
            int days = first.lengthOfMonth();
            // (?s) lets the dot cross line breaks. \b stops a longer number from passing for the
            // last day.
            assertTrue(name, html.matches("(?s).*<td>" + days + "\\b.*"));
            // This catches a day past the month's end, such as a 29 in February 2015, which has 28
            // days.
            assertTrue(name, !html.contains("<td>" + (days + 1)));
        }
    }

    @Test
    public void menuOpensTheChoghadiya() {
        Menu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        MenuItem item = menu.findItem(R.id.action_choghadiya);
        assertEquals("चौघड़िया", item.getTitle().toString());
        assertTrue(activity.onOptionsItemSelected(item));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewMessageActivity.class.getName(), started.getComponent().getClassName());

        NewMessageActivity chogha = Robolectric.buildActivity(NewMessageActivity.class, started)
                .setup().get();
        WebView page = (WebView) chogha.findViewById(R.id.webView10);
        assertEquals("file:///android_asset/htmltest_chogha.html", shadowOf(page).getLastLoadedUrl());
        assertEquals("Double Tap for Zoom In-Out", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void choghadiyaFollowsItsOrder() throws Exception {
        String[] day = "उद्वेग चर लाभ अमृत काल शुभ रोग".split(" ");
        String[] night = "शुभ अमृत चर रोग काल लाभ उद्वेग".split(" ");
        // These are the expected first cells: seven day rows followed by seven night rows.
        String[] firsts = "उद्वेग अमृत रोग लाभ शुभ चर काल शुभ चर काल उद्वेग अमृत रोग लाभ".split(" ");
        String[] rows = asset("htmltest_chogha.html").split("<tr><th>");
        int row = 0;
        for (String line : rows) {
            // Only the first line of each piece is read. A data row splits into its header plus
            // eight cells, nine parts in all, and any other piece is skipped.
            String[] cells = line.split("\n")[0].split("<td>");
            if (cells.length != 9) {
                continue;
            }
            // The first seven matching rows are checked against the day cycle, and the remaining
            // rows against the night cycle.
            String[] cycle = row < 7 ? day : night;
            assertEquals(firsts[row], cells[1]);
            for (int k = 1; k < 8; k++) {
                int at = Arrays.asList(cycle).indexOf(cells[k]);
                // Each cell must be followed by the next name in the cycle. (at + 1) % 7 wraps
                // from the seventh name back to the first.
                assertEquals(line, cycle[(at + 1) % 7], cells[k + 1]);
            }
            row++;
        }
        // Exactly fourteen rows must have matched.
        assertEquals(14, row);
    }
}
