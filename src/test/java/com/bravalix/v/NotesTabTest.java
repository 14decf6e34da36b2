/*
 * Tests the notes tab: the list and its empty state, the editor for adding and changing notes,
 * picking images behind a permission prompt, and an edit mode that deletes chosen notes. Notes are
 * inserted through the WriteDao directly, and the main activity is paused and resumed so the tab
 * queries again. Loading and saving finish asynchronously, so helpers poll with
 * TestSupport.waitFor for rows, closed dialogs and finishing editors. The editor is built by hand
 * from the intent the shadow recorded, and the picker's answer is fed back as ClipData through the
 * shadow activity.
 */
package com.bravalix.v;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravalix.v.dao.DatabaseManager;
import com.bravalix.v.dao.WriteDao;
import com.bravalix.v.entitys.WriteEntity;
import com.bravalix.v.ui.mime.main.MainActivity;
import com.bravalix.v.ui.mime.note.AddWriteActivity;
import com.yjyjnsx.qpeos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotesTabTest {
    /**
     * Kept so a test can pause and resume the same main activity, which makes the tab reload.
     */
    private ActivityController<MainActivity> ctl;
    /**
     * Root view of the shown tab fragment; every lookup by id goes through it.
     */
    private View tab;

    @Test
    public void listShowsNotesInTwoColumnsOrEmptyState() {
        openTab();
        assertEquals(VISIBLE, vis(R.id.tv_empty));
        // Image URLs are stored as one string joined by |; the empty string of the second note
        // should leave its image view hidden.
        note("春游", "桃花", "2024-05-01 08:30", "content://p/1|content://p/2");
        note("秋思", "落叶", "2024-05-02 09:40", "");
        // Both notes were inserted after the first load, so only this pause and resume brings them
        // into the list.
        ctl.pause().resume();
        View a = row(0), b = row(1);
        assertEquals(GONE, vis(R.id.tv_empty));
        assertEquals("春游|桃花|2024-05-01 08:30", shown(a));
        assertEquals("秋思|落叶|2024-05-02 09:40", shown(b));
        assertEquals(VISIBLE, a.findViewById(R.id.iv_image).getVisibility());
        assertEquals(GONE, b.findViewById(R.id.iv_image).getVisibility());
        // Equal tops with b starting at or past a's right edge means the two rows sit side by side
        // in two columns.
        assertEquals(a.getTop(), b.getTop());
        assertTrue(b.getLeft() >= a.getRight());
    }

    @Test
    public void addChecksTitleAndContentThenSavesIntoList() {
        openTab();
        AddWriteActivity add = startedEditor(tab.findViewById(R.id.iv_add));
        assertEquals("创建观后感", text(add, R.id.tv_title_title));
        // Saving with nothing typed names the title first, so the title is checked before the
        // content.
        save(add);
        assertEquals("请输入标题", toast());
        // The title's surrounding spaces are not in the row shown later.
        type(add, R.id.rj_tit, "  夜读 ");
        save(add);
        assertEquals("请输入内容", toast());
        type(add, R.id.rj_con, "灯下读诗");
        save(add);
        // Saving finishes asynchronously; the editor finishing marks that the note is stored.
        TestSupport.waitFor(add::isFinishing);
        assertEquals("新增成功", toast());
        // The date is set at save time, so it is read back from the stored row and only its
        // yyyy-MM-dd HH:mm shape is checked.
        String date = dao().getAll().get(0).getBelongingDate();
        assertTrue(date.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        ctl.pause().resume();
        assertEquals("夜读|灯下读诗|" + date, shown(row(0)));
    }

    @Test
    public void picturesNeedPermissionFillAtMostNineWithoutRepeatsAndStay() {
        openTab();
        AddWriteActivity add = startedEditor(tab.findViewById(R.id.iv_add));
        ShadowActivity sa = shadowOf(add);
        // Tapping the add cell first shows the permission prompt; declining requests no permission
        // and opens no picker.
        addCell(add).performClick();
        prompt(AlertDialog.BUTTON_NEGATIVE);
        assertNull(sa.getLastRequestedPermission());
        assertNull(sa.getNextStartedActivityForResult());
        addCell(add).performClick();
        prompt(AlertDialog.BUTTON_POSITIVE);
        ShadowActivity.PermissionsRequest req = sa.getLastRequestedPermission();
        // Granting in the shadow application and then calling onRequestPermissionsResult by hand
        // lets the editor go on; the zeros in the new array equal PERMISSION_GRANTED.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(req.requestedPermissions);
        add.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[2]);
        pick(add, "a");
        addCell(add).performClick();
        // The repeated a is not added a second time, so only a and b are kept.
        pick(add, "a", "b");
        assertEquals(3, grid(add).getAdapter().getItemCount());
        addCell(add).performClick();
        // These eight would bring the total past nine; the stored list below ends at c7, so c8 is
        // dropped and the add control hides.
        pick(add, "c1", "c2", "c3", "c4", "c5", "c6", "c7", "c8");
        assertEquals(9, grid(add).getAdapter().getItemCount());
        assertEquals(GONE, addCell(add).getVisibility());
        type(add, R.id.rj_tit, "图");
        type(add, R.id.rj_con, "九张");
        save(add);
        TestSupport.waitFor(add::isFinishing);
        // Stored order is pick order, joined by |, without the repeat or the overflow.
        assertEquals("content://p/a|content://p/b|content://p/c1|content://p/c2|content://p/c3|content://p/c4"
                + "|content://p/c5|content://p/c6|content://p/c7", dao().getAll().get(0).getWriteUrl());
        ctl.pause().resume();
        assertEquals(VISIBLE, row(0).findViewById(R.id.iv_image).getVisibility());
        // Reopening the saved note from its row shows all nine images again.
        assertEquals(9, grid(startedEditor(row(0))).getAdapter().getItemCount());
    }

    @Test
    public void tappingNoteOpensItFilledAndSavesChanges() {
        // Inserted before the tab opens, so the first load already contains the note.
        note("旧题", "旧文", "2024-01-01 00:00", "");
        openTab();
        AddWriteActivity edit = startedEditor(row(0));
        // Opened from a row, the editor's title differs from the add screen and both fields hold
        // the stored note.
        assertEquals("观后感|旧题|旧文", text(edit, R.id.tv_title_title) + "|" + text(edit, R.id.rj_tit)
                + "|" + text(edit, R.id.rj_con));
        type(edit, R.id.rj_tit, "新题");
        save(edit);
        TestSupport.waitFor(edit::isFinishing);
        assertEquals("更新成功", toast());
        // Still one row: editing updates the stored note instead of inserting a copy.
        assertEquals(1, dao().getAll().size());
        ctl.pause().resume();
        // The list refresh is asynchronous, so the test waits until the first row shows the new
        // title with the old content.
        TestSupport.waitFor(() -> shown(row(0)).startsWith("新题|旧文|"));
    }

    @Test
    public void editModeDeletesOnlyChosenNotesAndCancelClearsChoice() {
        // The date text is arbitrary here; only titles and counts are checked.
        note("甲", "1", "t", "");
        note("乙", "2", "t", "");
        note("丙", "3", "t", "");
        openTab();
        // Edit mode hides the add button, shows the action bar and a check icon on each row.
        click(R.id.iv_edit);
        assertEquals(GONE, vis(R.id.iv_add));
        assertEquals(VISIBLE, vis(R.id.ll_edit_action_bar));
        assertEquals(VISIBLE, check(2).getVisibility());
        // In edit mode tapping a row starts no editor.
        row(0).performClick();
        assertNull(shadowOf(ctl.get()).getNextStartedActivityForResult());
        // Deleting with nothing chosen shows only a prompt toast.
        click(R.id.btn_confirm_delete);
        assertEquals("请选择要删除的记录", toast());
        // Row 1 is toggled twice, so rows 0 and 2 end chosen and row 1 unchosen, as the icons
        // show.
        check(0).performClick();
        check(1).performClick();
        check(1).performClick();
        check(2).performClick();
        assertEquals(R.mipmap.aa_note_se, icon(0));
        assertEquals(R.mipmap.aa_note_unse, icon(1));
        click(R.id.btn_confirm_delete);
        // The confirmation is a custom dialog, so its confirm button is found by id in the latest
        // dialog.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_confirm).performClick();
        TestSupport.waitFor(() -> "删除成功".equals(toast()));
        // Only the unchosen middle note remains; edit mode ends and the check icons hide.
        assertEquals("乙", dao().getAll().get(0).getWriteName());
        assertEquals(1, dao().getAll().size());
        assertEquals(VISIBLE, vis(R.id.iv_add));
        assertEquals(GONE, vis(R.id.ll_edit_action_bar));
        TestSupport.waitFor(() -> recycler().getAdapter().getItemCount() == 1);
        assertEquals(GONE, check(0).getVisibility());

        // Cancelling must clear the choice: when edit mode reopens, row 0 shows unchosen and
        // delete finds nothing chosen.
        click(R.id.iv_edit);
        check(0).performClick();
        click(R.id.btn_cancel_edit);
        assertEquals(GONE, vis(R.id.ll_edit_action_bar));
        click(R.id.iv_edit);
        assertEquals(R.mipmap.aa_note_unse, icon(0));
        click(R.id.btn_confirm_delete);
        assertEquals("请选择要删除的记录", toast());
    }

    private void openTab() {
        ctl = Robolectric.buildActivity(MainActivity.class).setup();
        ctl.get().findViewById(R.id.rb_main_4).performClick();
        // The notes tab is the fourth bottom button; requireView throws if the shown fragment has
        // no view yet.
        tab = StartTest.shownFragment(ctl.get()).requireView();
        // The first load has come back once it shows the empty notice or fills the list.
        TestSupport.waitFor(() -> vis(R.id.tv_empty) == VISIBLE || recycler().getAdapter().getItemCount() > 0);
    }

    private static WriteDao dao() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getWriteDao();
    }

    private static void note(String title, String content, String date, String urls) {
        WriteEntity e = new WriteEntity();
        e.setWriteName(title);
        e.setWriteContent(content);
        e.setBelongingDate(date);
        e.setWriteUrl(urls);
        dao().insert(e);
    }

    private void click(int id) {
        tab.findViewById(id).performClick();
    }

    private int vis(int id) {
        return tab.findViewById(id).getVisibility();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private RecyclerView recycler() {
        return tab.findViewById(R.id.recycler);
    }

    private View row(int i) {
        // Rows are bound asynchronously, so the holder is polled for before it is read.
        TestSupport.waitFor(() -> recycler().findViewHolderForAdapterPosition(i) != null);
        return recycler().findViewHolderForAdapterPosition(i).itemView;
    }

    private View check(int i) {
        // In edit mode the row's iv_edit view is its choice icon.
        return row(i).findViewById(R.id.iv_edit);
    }

    private int icon(int i) {
        // The drawable's source resource tells a chosen icon from an unchosen one.
        return shadowOf(((ImageView) check(i)).getDrawable()).getCreatedFromResId();
    }

    private static String shown(View row) {
        return String.join("|", TestSupport.texts(row));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private static void save(Activity a) {
        // The title bar's right view acts as the save button.
        a.findViewById(R.id.iv_title_right).performClick();
        TestSupport.waitFor(() -> true);
    }

    /** Robolectric lists every start as for-result too (code -1): take it there. */
    private AddWriteActivity startedEditor(View clicked) {
        clicked.performClick();
        Intent i = shadowOf(ctl.get()).getNextStartedActivityForResult().intent;
        // A new controller built from the recorded intent gives the editor the same extras the tab
        // sent, such as which note to edit.
        return Robolectric.buildActivity(AddWriteActivity.class, i).setup().get();
    }

    private static RecyclerView grid(Activity a) {
        return a.findViewById(R.id.rv_images);
    }

    private static View cell(Activity a, int i) {
        TestSupport.waitFor(() -> grid(a).findViewHolderForAdapterPosition(i) != null);
        return grid(a).findViewHolderForAdapterPosition(i).itemView;
    }

    private static View addCell(Activity a) {
        // The add control sits inside the first grid cell.
        return cell(a, 0).findViewById(R.id.iv_add_image);
    }

    /** Answers the storage permission prompt (its buttons act once the looper runs). */
    private static void prompt(int button) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog is checked to be the storage prompt before a button is pressed, and waiting
        // until it closes ensures the click took effect.
        assertTrue(shadowOf(d).getMessage().toString().contains("存储权限"));
        d.getButton(button).performClick();
        TestSupport.waitFor(() -> !d.isShowing());
    }

    /** Answers the picker as Android's would: the picked Uris as ClipData. */
    private static void pick(Activity a, String... names) {
        ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, req.intent.getAction());
        assertEquals("image/*", req.intent.getType());
        ClipData clip = ClipData.newRawUri("picked", Uri.parse("content://p/" + names[0]));
        for (int i = 1; i < names.length; i++) {
            clip.addItem(new ClipData.Item(Uri.parse("content://p/" + names[i])));
        }
        Intent result = new Intent();
        result.setClipData(clip);
        // The result is delivered as RESULT_OK for the exact intent the editor started, so it
        // reaches that request's handler.
        shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK, result);
        TestSupport.waitFor(() -> true);
    }
}
