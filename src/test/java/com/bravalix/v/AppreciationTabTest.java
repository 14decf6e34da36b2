/*
 * Checks the second tab end to end against a local data server that the app reaches through the
 * HTTP proxy settings. openTab starts the server, builds MainActivity, switches to the tab and
 * waits until the list holds all seven entries. The tests then compare each card and row with
 * NAMES, open the detail and list screens through TestSupport.openNext, and check that a failed
 * load leaves the tab empty until switching back loads it again. Each server a test starts is kept
 * in servers and stopped afterwards, and the proxy properties are cleared with it.
 */
package com.bravalix.v;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravalix.v.ui.mime.main.MainActivity;
import com.bravalix.v.ui.mime.poetlist.AppreciationDetailActivity;
import com.bravalix.v.ui.mime.poetlist.PoetryListActivity;
import com.bravalix.v.ui.mime.poetlist.SearchActivity;
import com.yjyjnsx.qpeos.R;

import dataserver.DataServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppreciationTabTest {
    /** Names of stubs/server/data/oss/appreciation.json in order; entries 2, 4 and 6 have no image. */
    static final List<String> NAMES = Arrays.asList("静夜思", "海内存知己，天涯若比邻", "春眠不觉晓，处处闻啼鸟",
            "欲穷千里目，更上一层楼", "但愿人长久，千里共婵娟", "采菊东篱下，悠然见南山", "江雪");
    private final List<DataServer> servers = new ArrayList<>();

    @After
    public void stopServers() {
        servers.forEach(DataServer::stop);
        // The proxy properties are JVM-wide, so they are cleared to keep one test's proxy out of
        // the next.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** Main activity on the appreciation tab, its list loaded from a running data server. */
    static MainActivity openTab(List<DataServer> servers) {
        // Port 0 leaves the choice of port to the server; the failure test reads the chosen port
        // back with port().
        DataServer server = DataServer.start(0);
        servers.add(server);
        server.useAsProxy();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicking the second radio button shows and resumes the appreciation tab, after which its
        // data is expected to load.
        main.findViewById(R.id.rb_main_2).performClick();
        RecyclerView list = main.findViewById(R.id.rv_list);
        // Only the list's count is awaited. The card list is read afterwards without its own wait.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == NAMES.size());
        return main;
    }

    /** Lays out all items, returns the one at i. */
    static View row(RecyclerView rv, int i) {
        // layOut runs before the lookup because a holder exists only for positions that have been
        // laid out; otherwise an off-screen position would return null.
        return TestSupport.layOut(rv).findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void tabShowsEveryEntryAsCardAndAsRow() {
        MainActivity main = openTab(servers);
        // The same checks run on the horizontal cards and on the vertical list, since both show
        // every entry.
        for (int rv : new int[]{R.id.rv_horizontal_cards, R.id.rv_list}) {
            RecyclerView recycler = main.findViewById(rv);
            assertEquals(NAMES.size(), recycler.getAdapter().getItemCount());
            for (int i = 0; i < NAMES.size(); i++) {
                View item = row(recycler, i);
                assertEquals(NAMES.get(i), text(item.findViewById(R.id.tv_title)));
                String count = text(item.findViewById(R.id.tv_content));
                // The content view must hold a number from 1000 to 99999, with no leading zero,
                // followed by a fixed suffix. The number is not compared with any data.
                assertTrue(count, count.matches("[1-9]\\d{3,4}人观看"));
                // Entries 2, 4 and 6 have no image, so their image view must be GONE. For example,
                // i = 4 expects GONE and i = 3 expects VISIBLE.
                int image = i == 2 || i == 4 || i == 6 ? View.GONE : View.VISIBLE;
                assertEquals(NAMES.get(i), image, item.findViewById(R.id.iv_image).getVisibility());
            }
        }
    }

    @Test
    public void cardAndRowOpenDetailPage() {
        MainActivity main = openTab(servers);
        // Card 0 has an image, so its detail page shows one; list row 6 has none, so its detail
        // page hides it.
        row(main.findViewById(R.id.rv_horizontal_cards), 0).performClick();
        // The content check is only a prefix, starting with the opening quotation mark, so the
        // rest of the text is not pinned.
        assertDetail(TestSupport.openNext(main, AppreciationDetailActivity.class), "静夜思", "“床前明月光", View.VISIBLE);
        row(main.findViewById(R.id.rv_list), 6).performClick();
        assertDetail(TestSupport.openNext(main, AppreciationDetailActivity.class), "江雪", "“千山鸟飞绝", View.GONE);
    }

    private static void assertDetail(Activity detail, String name, String content, int image) {
        // The name must appear twice on the detail page, in the title bar and in the body title.
        assertEquals(name, text(detail.findViewById(R.id.tv_title_title)));
        assertEquals(name, text(detail.findViewById(R.id.tv_title)));
        assertTrue(text(detail.findViewById(R.id.tv_content)).startsWith(content));
        assertEquals(image, detail.findViewById(R.id.iv_image).getVisibility());
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    @Test
    public void bannerOpensRandomPoemList() {
        MainActivity main = openTab(servers);
        main.findViewById(R.id.iv_banner).performClick();
        PoetryListActivity list = TestSupport.openNext(main, PoetryListActivity.class);
        // The banner opens the poem list with a fixed heading and 40 entries. Only row 0 is
        // checked for holding at least two texts.
        assertEquals("中华经典古诗词", text(list.findViewById(R.id.tv_title_title)));
        RecyclerView poems = list.findViewById(R.id.recycler_view);
        assertEquals(40, poems.getAdapter().getItemCount());
        assertTrue(TestSupport.texts(row(poems, 0)).size() >= 2);
    }

    @Test
    public void unreachableServerLeavesTabEmptyUntilLaterResume() throws Exception {
        // A server is started and stopped at once to get a port that has just been freed, so
        // requests sent through the proxy at that port fail.
        DataServer closed = DataServer.start(0);
        int port = closed.port();
        closed.stop();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_main_2).performClick();
        // The half-second sleep lets the background request fail before the main looper is idled,
        // so the error callback has run before the counts are read.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView cards = main.findViewById(R.id.rv_horizontal_cards);
        RecyclerView list = main.findViewById(R.id.rv_list);
        // The two counts are summed, so both must be zero.
        assertEquals(0, cards.getAdapter().getItemCount() + list.getAdapter().getItemCount());
        // The search entry still opens while the data is missing.
        main.findViewById(R.id.search_layout).performClick();
        TestSupport.openNext(main, SearchActivity.class);

        DataServer server = DataServer.start(0);
        servers.add(server);
        server.useAsProxy();
        // Switching away and back resumes the tab again, which makes it request the data anew,
        // this time through the running server.
        main.findViewById(R.id.rb_main_1).performClick();
        main.findViewById(R.id.rb_main_2).performClick();
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == NAMES.size());
        // The cards fill as well, with the first name at position 0.
        assertEquals(NAMES.get(0), text(row(cards, 0).findViewById(R.id.tv_title)));
    }

}
