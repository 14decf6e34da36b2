/*
 * Checks two data paths: the presenter's network query against a local test server, and the poem
 * table filled from the bundled poems.json asset. The first test records each callback of a stub
 * view in order and polls until each expected one arrives. The second compares row counts with the
 * asset, repeats the query through a second getInstance call, and checks the category, type,
 * author and author-list queries.
 */
package com.bravalix.v;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.bravalix.v.dao.DatabaseManager;
import com.bravalix.v.dao.PoetryDao;
import com.bravalix.v.entitys.PoetryEntity;
import com.bravalix.v.ui.mime.main.AudioPoetryPresenter;
import com.bravalix.v.ui.mime.main.AudioPoetryView;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import dataserver.DataServer;

@RunWith(RobolectricTestRunner.class)
public class DataRulesTest {

    @Test
    public void presenterHandsOnTheDataFileOrHidesLoading() {
        // Port 0 lets the server take a free port; the finally block stops it even when an
        // assertion or a wait fails.
        DataServer server = DataServer.start(0);
        server.useAsProxy();
        List<String> seen = new ArrayList<>();
        AudioPoetryView view = new AudioPoetryView() {
            @Override
            public void queryJsonSuccess(String url, String json) {
                // Each success records the URL and the size of the JSON array, so the known id is
                // expected to give five elements.
                seen.add(url + " " + JsonParser.parseString(json).getAsJsonArray().size());
            }

            @Override
            public void hideLoading() {
                seen.add("hidden");
            }
        };
        try {
            String known = "http://resource.example/data/getOssUrlByDataId?dataId=BQZDELIS1119704389238665216";
            new AudioPoetryPresenter(view).queryJson(known);
            // The query answers asynchronously, so the test polls until exactly one entry has
            // arrived before reading it.
            TestSupport.waitFor(() -> seen.size() == 1);
            assertEquals(known + " 5", seen.get(0));
            // An id the server does not know answers 404: no data, the loading state ends.
            new AudioPoetryPresenter(view).queryJson("http://resource.example/data/getOssUrlByDataId?dataId=NONE");
            TestSupport.waitFor(() -> seen.size() == 2);
            assertEquals("hidden", seen.get(1));
        } finally {
            server.stop();
        }
    }

    @Test
    public void poemsLoadOnceAndQueriesMatchTheirColumns() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        int shipped;
        // The expected count comes from the asset itself, so the test follows whatever poems are
        // bundled.
        try (InputStreamReader in = new InputStreamReader(context.getAssets().open("poems.json"), StandardCharsets.UTF_8)) {
            shipped = JsonParser.parseReader(in).getAsJsonArray().size();
        }
        PoetryDao dao = DatabaseManager.getInstance(context).getPoetryDao();
        // A limit of 1000 exceeds the bundled count, so every row is returned; the second query
        // through getInstance must see the same count, not an extra copy of the rows.
        assertEquals(shipped, dao.listRandom(1000).size());
        assertEquals(shipped, DatabaseManager.getInstance(context).getPoetryDao().listRandom(1000).size());

        // The first value is a type, not a category, so no category row matches; a real category
        // returns a row whose category type equals it.
        assertNull(dao.randomByCategory("唐诗"));
        assertEquals("分类", dao.randomByCategory("分类").getCategoryType());
        // The type and category each exist, but no row pairs them, so the combined filter is
        // empty.
        assertTrue(dao.listByTypeAndCategory("唐诗", "主题").isEmpty());
        for (PoetryEntity poem : dao.listByAuthor("李白")) {
            assertEquals("李白", poem.getAuthor());
        }
        List<String> authors = dao.getAuthorList();
        // A HashSet of the same size proves the author list has no duplicates.
        assertEquals(authors.size(), new java.util.HashSet<>(authors).size());
    }
}
