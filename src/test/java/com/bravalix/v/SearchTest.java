/*
 * Drives the poem search screen of the app under Robolectric and checks the search results, the
 * toasts and the search history. Each test opens the main screen through
 * AppreciationTabTest.openTab, which records its data servers in the servers list so that they are
 * stopped after the test. One test covers matching, a search with no hits and opening a result.
 * The other covers how the history is kept in shared preferences, shown as two tags, reused by a
 * tag click, kept across a new search screen and cleared by the delete icon.
 */
package com.bravalix.v;

import static com.bravalix.v.AppreciationTabTest.row;
import static com.bravalix.v.AppreciationTabTest.text;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravalix.v.ui.mime.main.MainActivity;
import com.bravalix.v.ui.mime.poetlist.AppreciationDetailActivity;
import com.bravalix.v.ui.mime.poetlist.SearchActivity;
import com.yjyjnsx.qpeos.R;

import dataserver.DataServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * Filled by openTab with the servers it starts, so stopServers can stop each of them after
     * every test, including a failed one.
     */
    private final List<DataServer> servers = new ArrayList<>();
    /**
     * Kept so that startNextSearch can click the search button of this same main screen again.
     */
    private MainActivity main;

    @After
    public void stopServers() {
        servers.forEach(DataServer::stop);
    }

    /**
     * The view id passed in is the one clicked on the main screen, so the two tests reach the
     * search screen through different entry points.
     */
    private SearchActivity openSearch(int searchView) {
        main = AppreciationTabTest.openTab(servers);
        main.findViewById(searchView).performClick();
        return TestSupport.openNext(main, SearchActivity.class);
    }

    private static void search(SearchActivity s, String word) {
        ((TextView) s.findViewById(R.id.et_search)).setText(word);
        s.findViewById(R.id.btn_search).performClick();
    }

    private static List<String> results(SearchActivity s) {
        RecyclerView rv = s.findViewById(R.id.rv_search_results);
        List<String> names = new ArrayList<>();
        // Reads every adapter row, so a list with three hits gives three titles.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            names.add(text(row(rv, i).findViewById(R.id.tv_title)));
        }
        // The titles are read before visibility is checked, and a hidden list gives null rather
        // than a list, which is how the no-results case is asserted.
        return rv.getVisibility() == View.VISIBLE ? names : null;
    }

    private static List<String> tags(SearchActivity s) {
        // Reads every shown text under the parent of the first tag, so a hidden or empty tag adds
        // nothing.
        return TestSupport.texts((View) s.findViewById(R.id.tv_tag_1).getParent());
    }

    @Test
    public void searchMatchesNameOrContentAndOpensResult() {
        SearchActivity s = openSearch(R.id.search_layout);
        search(s, "");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        search(s, "明月");
        assertEquals(Arrays.asList("静夜思", "但愿人长久，千里共婵娟"), results(s));
        search(s, "江雪");
        assertEquals(Arrays.asList("江雪"), results(s));
        search(s, "桃花潭");
        assertEquals("未找到相关内容", ShadowToast.getTextOfLatestToast());
        assertEquals(null, results(s));

        search(s, "明月");
        row(s.findViewById(R.id.rv_search_results), 1).performClick();
        AppreciationDetailActivity detail = TestSupport.openNext(s, AppreciationDetailActivity.class);
        assertEquals("但愿人长久，千里共婵娟", text(detail.findViewById(R.id.tv_title)));
    }

    @Test
    public void historyKeepsTenNewestShowsTwoAsTagsAndSurvivesRestart() {
        SearchActivity s = openSearch(R.id.btn_search);
        assertEquals(Arrays.asList(), tags(s));
        // Eleven distinct words go in, one more than the history keeps.
        for (int i = 1; i <= 11; i++) {
            search(s, "词" + i);
        }
        // Searching an earlier word again moves it to the front without adding a second copy, and
        // 词1 is the one dropped.
        search(s, "词3");
        assertEquals(Arrays.asList("词3", "词11"), tags(s));
        String stored = s.getSharedPreferences("search_history", Context.MODE_PRIVATE)
                .getString("search_history_list", "");
        assertEquals("词3|||词11|||词10|||词9|||词8|||词7|||词6|||词5|||词4|||词2", stored);

        // Clicking the second tag fills the search field and moves that word to the front of the
        // history.
        s.findViewById(R.id.tv_tag_2).performClick();
        assertEquals("词11", text(s.findViewById(R.id.et_search)));
        assertEquals(Arrays.asList("词11", "词3"), tags(s));

        SearchActivity restarted = startNextSearch();
        assertEquals(Arrays.asList("词11", "词3"), tags(restarted));
        restarted.findViewById(R.id.iv_delete).performClick();
        assertEquals(Arrays.asList(), tags(restarted));
        assertEquals(Arrays.asList(), tags(startNextSearch()));
    }

    private SearchActivity startNextSearch() {
        main.findViewById(R.id.btn_search).performClick();
        return TestSupport.openNext(main, SearchActivity.class);
    }
}
