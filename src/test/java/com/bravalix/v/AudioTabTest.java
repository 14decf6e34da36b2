/*
 * Drives the audio tab through its binding. Setup reads the poem list from the server's data file,
 * registers a distinct duration for each audio url with ShadowMediaPlayer, records every created
 * player, and waits for a poem name before switching to tab 3. Each test identifies the shown poem
 * by its title, then checks the text buttons, play and pause, progress ticks, seeking, completion,
 * next and previous with wrap-around, pausing when the tab is left, and the messages for unusable
 * JSON. Time advances only through idle, which runs the main looper over a span of simulated time.
 */
package com.bravalix.v;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bravalix.v.databinding.FraMain03Binding;
import com.bravalix.v.entitys.AudioPoetryEntity;
import com.bravalix.v.ui.mime.main.MainActivity;
import com.bravalix.v.ui.mime.main.fra.ThreeMainFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yjyjnsx.qpeos.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import java.io.FileReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import dataserver.DataServer;

/** Tab 3: audio poems from the data server stand-in, played by Robolectric's MediaPlayer. */
@RunWith(RobolectricTestRunner.class)
public class AudioTabTest {
    /**
     * Filled by the create listener in creation order; the last element is taken as the current
     * player.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private List<AudioPoetryEntity> poems;
    private DataServer server;
    private MainActivity main;
    private ThreeMainFragment tab;
    private FraMain03Binding b;

    @Before
    public void openTab() throws Exception {
        try (FileReader r = new FileReader("stubs/server/data/oss/audio_poetry.json")) {
            // The TypeToken subclass keeps the generic list type, so Gson builds AudioPoetryEntity
            // objects rather than maps.
            poems = new Gson().fromJson(r, new TypeToken<List<AudioPoetryEntity>>() {}.getType());
        }
        // Poem i lasts (i + 1) * 100 s, so the total time tells which audio plays.
        for (int i = 0; i < poems.size(); i++) {
            // The shadow player can prepare only a registered data source, so each audio url gets
            // its duration and a preparation delay of 0 ms.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(poems.get(i).getAudio()),
                    new ShadowMediaPlayer.MediaInfo(duration(i), 0));
        }
        ShadowChoreographer.setFrameDelay(Duration.ZERO); // frames must not move the clock
        // Registered before the activity is built, so no player created during setup is missed.
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> players.add(shadow));
        server = DataServer.start(0);
        server.useAsProxy();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fragment is found by type among those MainActivity added, since the test has no
        // other reference to it.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ThreeMainFragment) {
                tab = (ThreeMainFragment) f;
            }
        }
        b = DataBindingUtil.getBinding(tab.requireView());
        // The tab loads while it is still hidden; a non-empty poem name shows that the data
        // arrived and one poem is displayed.
        TestSupport.waitFor(() -> b.tvPoemName.getText().length() > 0);
        main.findViewById(R.id.rb_main_3).performClick();
        // Confirms that the click made this tab the shown fragment.
        assertEquals(tab, StartTest.shownFragment(main));
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void showsOneLoadedPoem() {
        AudioPoetryEntity p = poems.get(shown());
        assertEquals(p.getAuthor(), b.tvAuthor.getText().toString());
        assertEquals(p.getContent(), b.tvContent.getText().toString());
        // Before any play, the player panel is hidden and con2 is shown.
        assertEquals(View.GONE, b.playerContainer.getVisibility());
        assertEquals(View.VISIBLE, b.con2.getVisibility());
    }

    @Test
    public void textButtonsAndPlayButton() {
        int i = shown();
        b.btnTranslation.performClick();
        assertEquals(poems.get(i).getTranslate(), b.tvContent.getText().toString());
        b.btnAppreciation.performClick();
        assertEquals(poems.get(i).getBriefAnalysis(), b.tvContent.getText().toString());

        b.ivPlayStart.performClick();
        // idle(0) runs pending main-looper work without moving the clock, which lets the
        // zero-delay prepare finish and playback start.
        idle(0);
        assertEquals(View.VISIBLE, b.playerContainer.getVisibility());
        assertEquals(View.GONE, b.con2.getVisibility());
        assertEquals(poems.get(i).getContent(), b.tvContent.getText().toString());
        assertPlays(i);

        // A second tap on the start image pauses playback, swaps the panels back and restores the
        // play icon.
        b.ivPlayStart.performClick();
        assertEquals(View.GONE, b.playerContainer.getVisibility());
        assertEquals(View.VISIBLE, b.con2.getVisibility());
        assertEquals(State.PAUSED, player().getState());
        assertEquals(R.mipmap.aa_play, icon());
    }

    @Test
    public void playPauseProgressSeekAndEnd() {
        int d = duration(shown());
        b.ivPlayStart.performClick();
        // Ten seconds of play must show 00:10. For a duration d of 200 000 ms, the bar reads 10
        // 000 * 100 / 200 000 = 5.
        idle(10_000);
        assertEquals("00:10", b.tvCurrentTime.getText().toString());
        assertEquals(10_000 * 100 / d, b.seekBar.getProgress());

        b.btnPlayPause.performClick();
        assertEquals(State.PAUSED, player().getState());
        assertEquals(R.mipmap.aa_play, icon());
        // Paused time must not count: five more seconds leave the label at 00:10, and two seconds
        // after resuming it reads 00:12.
        idle(5_000);
        assertEquals("00:10", b.tvCurrentTime.getText().toString());
        b.btnPlayPause.performClick();
        assertEquals(R.mipmap.aa_pause, icon());
        idle(2_000);
        assertEquals("00:12", b.tvCurrentTime.getText().toString());

        // Tap the bar's middle: the player seeks to half the audio.
        float x = b.seekBar.getPaddingLeft()
                + (b.seekBar.getWidth() - b.seekBar.getPaddingLeft() - b.seekBar.getPaddingRight()) / 2f;
        // x is the middle of the track between the paddings, so pressing and releasing there sets
        // progress to 50, and the tab seeks to d / 2. For example, d = 300 000 seeks to 150 000,
        // shown as 02:30.
        touch(MotionEvent.ACTION_DOWN, x);
        touch(MotionEvent.ACTION_UP, x);
        assertEquals(50, b.seekBar.getProgress());
        assertEquals(time(d / 2), b.tvCurrentTime.getText().toString());
        idle(1_000);
        // getCurrentPositionRaw reads the shadow's own position, proving the seek reached the
        // player and not just the label.
        assertEquals(d / 2 + 1_000, player().getCurrentPositionRaw());
        assertEquals(time(d / 2 + 1_000), b.tvCurrentTime.getText().toString());
        assertEquals((d / 2 + 1_000) * 100 / d, b.seekBar.getProgress());

        // Idling the remaining half plays to the end. Completion resets the bar to 0, the label to
        // 00:00 and the icon to play.
        idle(d / 2);
        assertEquals(State.PLAYBACK_COMPLETED, player().getState());
        assertEquals(0, b.seekBar.getProgress());
        assertEquals("00:00", b.tvCurrentTime.getText().toString());
        assertEquals(R.mipmap.aa_play, icon());
    }

    @Test
    public void nextAndPreviousWrapAndPlay() {
        int i = shown();
        int n = poems.size();
        b.ivPlayStart.performClick();
        for (int k = 1; k <= 2 * n; k++) {
            (k <= n ? b.btnNext : b.btnPrev).performClick();
            idle(0);
            // Next moves k steps forward for k up to n, then previous walks back, and the double
            // modulo keeps the index in 0..n-1. With n = 5 and i = 3, k = 2 gives 5 % 5 = 0, and k
            // = 7 gives (3 + 10 - 7) % 5 = 1.
            int expected = ((k <= n ? i + k : i + 2 * n - k) % n + n) % n;
            assertEquals(expected, shown());
            assertEquals(poems.get(expected).getContent(), b.tvContent.getText().toString());
            assertPlays(expected);
        }
    }

    @Test
    public void leavingPausesAndBadRepliesShowMessages() {
        b.ivPlayStart.performClick();
        idle(3_000);
        // Switching to tab 1 pauses playback. Three more seconds leave the raw position at 3 000,
        // proving it did not advance.
        main.findViewById(R.id.rb_main_1).performClick();
        assertEquals(State.PAUSED, player().getState());
        idle(3_000);
        assertEquals(3_000, player().getCurrentPositionRaw());

        // An object where an array is expected yields one fixed message, and an empty array yields
        // another; the url argument plays no part in either check.
        tab.queryJsonSuccess("u", "{\"title\":\"x\"}");
        assertEquals("数据解析失败", b.tvContent.getText().toString());
        tab.queryJsonSuccess("u", "[]");
        assertEquals("暂无音频诗歌数据", b.tvContent.getText().toString());
    }

    private void assertPlays(int i) {
        // Data source, state, total time and pause icon together show that poem i, and no other,
        // is playing. The total time can tell poems apart because each has its own duration.
        assertEquals(DataSource.toDataSource(poems.get(i).getAudio()), player().getDataSource());
        assertEquals(State.STARTED, player().getState());
        assertEquals(time(duration(i)), b.tvTotalTime.getText().toString());
        assertEquals(R.mipmap.aa_pause, icon());
    }

    private int shown() {
        for (int i = 0; i < poems.size(); i++) {
            // contentEquals compares directly with the CharSequence, and the author check confirms
            // the title match.
            if (poems.get(i).getTitle().contentEquals(b.tvPoemName.getText())) {
                assertEquals(poems.get(i).getAuthor(), b.tvAuthor.getText().toString());
                return i;
            }
        }
        throw new AssertionError("not a poem: " + b.tvPoemName.getText());
    }

    private ShadowMediaPlayer player() {
        // Fails with a clear message, instead of an index error, when no player has been created
        // yet.
        assertTrue("no player", !players.isEmpty());
        return players.get(players.size() - 1);
    }

    private int icon() {
        // Reads the resource id the button's drawable was created from, which tells the play icon
        // from the pause icon.
        return shadowOf(b.btnPlayPause.getDrawable()).getCreatedFromResId();
    }

    private void touch(int action, float x) {
        long t = SystemClock.uptimeMillis();
        // Down time and event time are both the current uptime, y is the bar's vertical middle,
        // and meta state 0 means no modifier keys.
        b.seekBar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, b.seekBar.getHeight() / 2f, 0));
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static int duration(int i) {
        // Index 0 lasts 100 000 ms and index 2 lasts 300 000 ms, so no two poems share a duration.
        return (i + 1) * 100_000;
    }

    private static String time(int ms) {
        // Minutes and seconds, two digits each: 150 000 ms gives 02:30, and 3 600 000 ms gives
        // 60:00 because hours are not split off.
        return String.format("%02d:%02d", ms / 60_000, ms / 1000 % 60);
    }
}
