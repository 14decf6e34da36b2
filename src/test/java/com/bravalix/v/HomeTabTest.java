/*
 * Drives the home tab of the main activity on the bundled poems and compares each screen with the
 * DAO's own queries. Before each test a fresh main activity is resumed, the main looper idled and
 * the DAO fetched. Helpers find a category page by its type argument, lay out a RecyclerView and
 * collect each row's texts, turn entities into the rows a list should show, and open the activity
 * a click started. Tests click tabs, cards, shortcut views, grid cells and radio buttons, idling
 * the looper after each so queued UI work finishes before any assertion.
 */
package com.bravalix.v;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bravalix.v.dao.DatabaseManager;
import com.bravalix.v.dao.PoetryDao;
import com.bravalix.v.entitys.PoetryEntity;
import com.bravalix.v.ui.mime.authorlist.AuthorListActivity;
import com.bravalix.v.ui.mime.main.MainActivity;
import com.bravalix.v.ui.mime.main.fra.GuShiFragment;
import com.bravalix.v.ui.mime.poetlist.PoetryListActivity;
import com.bravalix.v.ui.mime.poetlist.PoetryShowActivity;
import com.google.android.material.tabs.TabLayout;
import com.yjyjnsx.qpeos.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** The home tab: category pages, the poem lists, the authors and the poem page, on the shipped poems. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * Tab labels in order; each is also the category passed to its page and to listByCategory.
     */
    private static final String[] PAGES = {"分类", "主题", "写景", "节日"};
    /**
     * Card titles per page, space separated and in PAGES order; each string holds the eight titles
     * of one grid.
     */
    private static final String[] CARDS = {"楚辞 唐诗 宋词 乐府 诗经 古文观 元曲 明清诗",
            "离别 咏史 咏物 思乡 感悟 战争 军旅 理想", "春 夏 秋 冬 梅 雪 日 山",
            "春节 元宵 寒食 清明 端午 七夕 中秋 重阳"};

    private MainActivity main;
    private PoetryDao dao;

    @Before
    public void startMain() {
        // The idle lets posted fragment and adapter work finish before any view lookup.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        dao = DatabaseManager.getInstance(main).getPoetryDao();
    }

    @Test
    public void pagesShowEightCardsAndSelectedTabIsStyled() {
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        // scaledDensity turns the pixel text size back into sp, so 18 sp selected and 16 sp
        // unselected are compared within 0.01.
        float sp = main.getResources().getDisplayMetrics().scaledDensity;
        for (int p = 0; p < 4; p++) {
            // Clicking the tab's own view selects it as a tap would; the idle lets the ViewPager2
            // move to page p.
            tabs.getTabAt(p).view.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(p, ((ViewPager2) main.findViewById(R.id.view_pager)).getCurrentItem());
            for (int t = 0; t < 4; t++) {
                TextView tab = (TextView) tabs.getTabAt(t).getCustomView();
                boolean selected = t == p;
                assertEquals(PAGES[t], tab.getText().toString());
                // Every tab is checked after each selection, so the styling must follow the
                // selection, not just be applied once.
                assertEquals(ContextCompat.getColor(main, selected ? R.color.colorBlack141 : R.color.colorGrey999),
                        tab.getCurrentTextColor());
                assertEquals(selected ? 18f : 16f, tab.getTextSize() / sp, 0.01f);
                if (selected) {
                    assertEquals(R.mipmap.aa_sy_ic5, shadowOf(tab.getBackground()).getCreatedFromResId());
                } else {
                    assertEquals(null, tab.getBackground());
                }
            }
            RecyclerView grid = page(PAGES[p]).getView().findViewById(R.id.recycler);
            List<List<String>> rows = rows(grid);
            List<PoetryEntity> poems = dao.listByCategory(PAGES[p]);
            String[] titles = CARDS[p].split(" ");
            assertEquals(8, rows.size());
            for (int i = 0; i < 8; i++) {
                ImageView image = grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.iv_bg);
                // Card images are looked up by the name tab_0<page>_<card>, both counted from one,
                // so the second card of the first page expects tab_01_2.
                assertEquals(main.getResources().getIdentifier("tab_0" + (p + 1) + "_" + (i + 1), "mipmap",
                        main.getPackageName()), shadowOf(image.getDrawable()).getCreatedFromResId());
                assertEquals(titles[i], rows.get(i).get(0));
                // Subtitle: the first two lines ("A，\nB。") of a poem of this page's category.
                String[] lines = rows.get(i).get(1).split("\n");
                assertEquals(2, lines.length);
                // Each line drops its last character, the punctuation mark, so only the verse text
                // is compared.
                String first = lines[0].substring(0, lines[0].length() - 1);
                String second = lines[1].substring(0, lines[1].length() - 1);
                // A poem matches when its content starts with the first line and holds the second
                // one after it; the subtitle is the failure message.
                assertTrue(rows.get(i).get(1), poems.stream().anyMatch(
                        e -> e.content.startsWith(first) && e.content.indexOf(second) > first.length()));
            }
        }
    }

    @Test
    public void cardOpensPoemsOfThatTypeAndCategory() {
        // rows is called for its layout side effect, so a view holder exists at position 1 to
        // click.
        RecyclerView grid = page("分类").getView().findViewById(R.id.recycler);
        rows(grid);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        PoetryListActivity list = open(main, PoetryListActivity.class);
        // The second card of the first page opens the list named after that card's title, matched
        // by type within the page's category.
        assertEquals("唐诗", title(list));
        List<List<String>> rows = rows(list.findViewById(R.id.recycler_view));
        // A row shows the name, the dynasty in brackets before the author, and the content, the
        // same shape expected() builds.
        assertEquals(Arrays.asList("静夜思", "[唐]李白", "床前明月光，疑是地上霜。举头望明月，低头思故乡。"), rows.get(0));
        assertEquals(expected(dao.listByTypeAndCategory("唐诗", "分类")), rows);
        assertEquals(2, rows.size());
    }

    @Test
    public void shortcutsListRandomAndNamedPoems() {
        // This shortcut opens a random list.
        main.findViewById(R.id.tv_01).performClick();
        PoetryListActivity random = open(main, PoetryListActivity.class);
        assertEquals("古诗词", title(random));
        List<List<String>> rows = rows(random.findViewById(R.id.recycler_view));
        // 40 poems are shipped, fewer than the cap of 50: each is listed once.
        assertEquals(40, rows.size());
        // Sets are compared because the random order differs between the screen's query and this
        // one.
        assertEquals(new HashSet<>(expected(dao.listRandom(50))), new HashSet<>(rows));

        String[] names = {"文言文", "现代诗"};
        int[] ids = {R.id.tv_02, R.id.tv_03};
        // The two other shortcuts open lists titled with a category name, each expected in the
        // DAO's order with three rows.
        for (int i = 0; i < 2; i++) {
            main.findViewById(ids[i]).performClick();
            PoetryListActivity list = open(main, PoetryListActivity.class);
            assertEquals(names[i], title(list));
            rows = rows(list.findViewById(R.id.recycler_view));
            assertEquals(3, rows.size());
            assertEquals(expected(dao.listByCategory(names[i])), rows);
        }
    }

    @Test
    public void authorsGridOpensPoemsOfTheAuthor() {
        main.findViewById(R.id.tv_04).performClick();
        AuthorListActivity authors = open(main, AuthorListActivity.class);
        assertEquals("作者", title(authors));
        RecyclerView grid = authors.findViewById(R.id.recycler_view);
        List<String> names = new ArrayList<>();
        for (List<String> row : rows(grid)) {
            names.add(row.get(0));
        }
        // The grid must follow getAuthorList's order exactly, so the first text of each cell is
        // compared in sequence.
        assertEquals(dao.getAuthorList(), names);
        assertEquals(29, new HashSet<>(names).size()); // the 29 shipped authors, each once
        assertEquals(29, names.size());

        // The cell is found by the author's index in the shown list, so the test does not depend
        // on where the author sorts.
        grid.findViewHolderForAdapterPosition(names.indexOf("杜甫")).itemView.performClick();
        PoetryListActivity list = open(authors, PoetryListActivity.class);
        assertEquals("杜甫", title(list));
        List<List<String>> rows = rows(list.findViewById(R.id.recycler_view));
        assertEquals(expected(dao.listByAuthor("杜甫")), rows);
        assertEquals(Arrays.asList("蜀相", "[唐]杜甫"), rows.get(0).subList(0, 2));
        assertEquals(3, rows.size());
    }

    @Test
    public void poemPageShowsTextAndSwitchesTabs() {
        // This shortcut opens one category's list; its second row should be the entity the DAO
        // returns at index 1.
        main.findViewById(R.id.tv_02).performClick();
        PoetryListActivity list = open(main, PoetryListActivity.class);
        RecyclerView recycler = list.findViewById(R.id.recycler_view);
        rows(recycler);
        recycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        PoetryShowActivity show = open(list, PoetryShowActivity.class);
        PoetryEntity poem = dao.listByCategory("文言文").get(1);
        assertEquals("爱莲说", text(show, R.id.tv_name));
        assertEquals("周敦颐·宋", text(show, R.id.tv_people));
        assertEquals(poem.content, text(show, R.id.tv_context));
        // The content button comes last, so the loop ends back on the poem text; four distinct
        // texts make each switch observable.
        int[] buttons = {R.id.rb_two, R.id.rb_three, R.id.rb_four, R.id.rb_one};
        String[] shown = {poem.annotation, poem.translation, poem.appreciation, poem.content};
        assertEquals(4, new HashSet<>(Arrays.asList(shown)).size());
        for (int i = 0; i < 4; i++) {
            show.findViewById(buttons[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(shown[i], text(show, R.id.tv_context));
        }
    }

    /**
     * Page fragments are children of the fragment the main activity currently shows; a missing
     * page fails the test instead of returning null.
     */
    private Fragment page(String type) {
        Fragment one = StartTest.shownFragment(main);
        for (Fragment f : one.getChildFragmentManager().getFragments()) {
            if (f instanceof GuShiFragment && type.equals(f.getArguments().getString("type"))) {
                return f;
            }
        }
        throw new AssertionError("no page " + type);
    }

    /** Lays out every row and returns the texts each shows. */
    private static List<List<String>> rows(RecyclerView recycler) {
        // Idling first lets queued work hand the adapter its data; if any position has no bound
        // holder after layOut, reading itemView throws and the test fails.
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.layOut(recycler);
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            rows.add(TestSupport.texts(recycler.findViewHolderForAdapterPosition(i).itemView));
        }
        return rows;
    }

    private static List<List<String>> expected(List<PoetryEntity> poems) {
        List<List<String>> rows = new ArrayList<>();
        for (PoetryEntity p : poems) {
            // The middle text is the dynasty in square brackets directly followed by the author.
            rows.add(Arrays.asList(p.name, "[" + p.dynasty + "]" + p.author, p.content));
        }
        return rows;
    }

    private static <T extends Activity> T open(Activity from, Class<T> target) {
        // The idle after starting lets the new screen finish loading before it is read.
        T activity = TestSupport.openNext(from, target);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String title(Activity activity) {
        return text(activity, R.id.tv_title_title);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
