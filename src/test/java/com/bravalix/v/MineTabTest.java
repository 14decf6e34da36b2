/*
 * Exercises the mine tab of the main activity: a saved switch, the personal information lists, a
 * sharing table, and library screens opened from it. mineTab builds a new main activity and clicks
 * the fifth bottom button; open clicks a view and starts the activity that click launched;
 * recycler lays out a screen's list so its items can be counted and read. The switch test builds
 * two main activities to show that the state outlives the first one.
 */
package com.bravalix.v;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalix.v.common.App;
import com.bravalix.v.ui.mime.infolist.PersonalInformationDetailActivity;
import com.bravalix.v.ui.mime.infolist.PersonalInformationListActivity;
import com.bravalix.v.ui.mime.infolist.PersonalInformationListShareActivity;
import com.bravalix.v.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.yjyjnsx.qpeos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    /**
     * Each call builds a separate activity, which is how the switch test imitates a restart.
     */
    private MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_main_5).performClick();
        return main;
    }

    /**
     * The class both types the result and tells TestSupport.openNext which started activity to
     * build.
     */
    private <T extends Activity> T open(Activity from, int clickedId, Class<T> expected) {
        from.findViewById(clickedId).performClick();
        return TestSupport.openNext(from, expected);
    }

    private static RecyclerView recycler(Activity activity) {
        return TestSupport.layOut(activity.findViewById(R.id.recycler));
    }

    @Test
    public void personalisedSwitchShowsAndKeepsTheSavedState() {
        SwitchCompat mine = mineTab().findViewById(R.id.st_gxh);
        // The switch starts checked, and one click turns it off.
        assertTrue(mine.isChecked());
        mine.performClick();
        assertFalse(mine.isChecked());
        // A new main screen (the app started again) reads the saved state.
        assertFalse(((SwitchCompat) mineTab().findViewById(R.id.st_gxh)).isChecked());
    }

    @Test
    public void informationListOpensEachKindWithItsRows() {
        PersonalInformationListActivity list = open(mineTab(), R.id.ll_personal_information_list,
                PersonalInformationListActivity.class);
        int[] kinds = {R.id.ll_user_base, R.id.ll_user_id, R.id.ll_user_device, R.id.ll_user_work};
        for (int kind : kinds) {
            PersonalInformationDetailActivity detail = open(list, kind, PersonalInformationDetailActivity.class);
            // Only the id kind shows no rows and a visible placeholder; each other kind shows one
            // row with the placeholder hidden.
            boolean idKind = kind == R.id.ll_user_id;
            assertEquals(idKind ? 0 : 1, recycler(detail).getAdapter().getItemCount());
            assertEquals(idKind, detail.findViewById(R.id.tv_placeholder).getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void shareListShowsHeaderAndFourPartiesInSixColumns() {
        PersonalInformationListShareActivity share = open(mineTab(), R.id.ll_personal_information_list_share,
                PersonalInformationListShareActivity.class);
        RecyclerView recycler = recycler(share);
        // Five items: a header and four party rows; the header's first and sixth texts name the
        // columns, and the last row holds exactly six texts.
        assertEquals(5, recycler.getAdapter().getItemCount());
        List<String> header = TestSupport.texts(recycler.getChildAt(0));
        assertEquals("第三方公司名称", header.get(0));
        assertEquals("第三方隐私链接", header.get(5));
        assertEquals(6, TestSupport.texts(recycler.getChildAt(4)).size());
    }

    @Test
    public void libraryScreensOpenWithWhatTheMinePageSends() {
        MainActivity main = mineTab();
        open(main, R.id.ll_mine_message, FeedbackActivity.class);

        UserPrivacyOrAgreementActivity privacy = open(main, R.id.ll_mine_yinsi, UserPrivacyOrAgreementActivity.class);
        // All texts under the decor view are joined, so the check doesn't depend on which view
        // shows each part; the joined text is the failure message.
        String shown = String.join("\n", TestSupport.texts(privacy.getWindow().getDecorView()));
        assertTrue(shown, shown.contains("隐私政策") && shown.contains("迦南诗选")
                && shown.contains("Example Company Ltd.") && shown.contains(App.channel));
        // The WebView shadow records the last URL loaded, which must be the app's privacy URL
        // constant.
        assertEquals(App.privacyUrl, shadowOf((WebView) privacy.findViewById(R.id.wv_privacy)).getLastLoadedUrl());

        // The same activity class shows the terms; only its title text and loaded URL tell the two
        // screens apart.
        UserPrivacyOrAgreementActivity terms = open(main, R.id.ll_mine_tiaokuan, UserPrivacyOrAgreementActivity.class);
        assertTrue(TestSupport.texts(terms.getWindow().getDecorView()).contains("用户协议"));
        assertEquals(App.termsUrl, shadowOf((WebView) terms.findViewById(R.id.wv_privacy)).getLastLoadedUrl());

        AboutActivity about = open(main, R.id.ll_mine_about_us, AboutActivity.class);
        assertTrue(TestSupport.texts(about.getWindow().getDecorView()).contains("迦南诗选"));
    }
}
