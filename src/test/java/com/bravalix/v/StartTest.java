/*
 * Checks that the launcher starts MainActivity and finishes itself. It then builds that main
 * activity from the intent the launcher sent and checks that each bottom bar item shows its own
 * fragment class. The helper shownFragment finds the single visible fragment and is
 * package-visible, so other tests can use it too.
 */
package com.bravalix.v;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bravalix.v.ui.mime.main.LauncherActivity;
import com.bravalix.v.ui.mime.main.MainActivity;
import com.bravalix.v.ui.mime.main.fra.FourMainFragment;
import com.bravalix.v.ui.mime.main.fra.MyMainFragment;
import com.bravalix.v.ui.mime.main.fra.OneMainFragment;
import com.bravalix.v.ui.mime.main.fra.ThreeMainFragment;
import com.bravalix.v.ui.mime.main.fra.TwoMainFragment;
import com.yjyjnsx.qpeos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherOpensMainAndBottomBarSwitchesTabs() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        int[] items = {R.id.rb_main_1, R.id.rb_main_2, R.id.rb_main_3, R.id.rb_main_4, R.id.rb_main_5};
        Class<?>[] tabs = {OneMainFragment.class, TwoMainFragment.class, ThreeMainFragment.class,
                FourMainFragment.class, MyMainFragment.class};
        // Walks the items from last to first, so every click, including the one on the first item,
        // comes after a click on a different item.
        for (int i = items.length - 1; i >= 0; i--) {
            main.findViewById(items[i]).performClick();
            // If no fragment is visible, shownFragment returns null and getClass throws, which
            // also fails the test.
            assertEquals(tabs[i], shownFragment(main).getClass());
        }
    }

    static Fragment shownFragment(FragmentActivity activity) {
        Fragment shown = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // A fragment only counts as shown when it is visible and its root view is visible as
            // well, so a fragment that is added but hidden is skipped.
            if (f.isVisible() && f.getView() != null && f.getView().getVisibility() == View.VISIBLE) {
                // Fails as soon as a second shown fragment appears, which means only one tab may
                // be on screen at a time.
                assertTrue("one tab at a time", shown == null);
                shown = f;
            }
        }
        return shown;
    }
}
