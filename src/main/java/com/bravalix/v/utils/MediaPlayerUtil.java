/*
 * Owns at most one MediaPlayer at a time. playNewMusic releases the previous player and prepares a
 * new one asynchronously, and that player's prepared and completion callbacks are ignored once a
 * newer player replaces it. The prepared flag gates the duration, position, seek and resume calls,
 * so they return 0 or do nothing until preparation finishes. A progress task posted on the
 * caller's handler re-posts itself every second only while playback runs, and pause, replace,
 * completion and release all remove it.
 */
package com.bravalix.v.utils;

import android.media.MediaPlayer;
import android.os.Handler;

/**
 * Wraps one MediaPlayer for streamed audio. While it plays, message 0 is sent to the handler about
 * once a second so the screen can refresh its progress.
 */
public class MediaPlayerUtil {
    private static final long TICK_MS = 1000;

    private final Handler handler;
    /**
     * Null before the first play, after a failed setDataSource and after release; callers can test
     * it with isPlayerNull.
     */
    private MediaPlayer mediaPlayer;
    /**
     * True only from onPrepared of the current player until that player is released. The
     * MediaPlayer calls it guards would throw in earlier states.
     */
    private boolean prepared = false;
    /**
     * Set only by release() and cleared by playNewMusic, so isRelease tells whether the last
     * action was a full release rather than a track change.
     */
    private boolean released = false;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            // Checking isPlaying before re-posting ends the chain by itself once playback stops,
            // even if stopProgress was never called.
            if (isPlaying()) {
                handler.sendEmptyMessage(0);
                handler.postDelayed(this, TICK_MS);
            }
        }
    };

    public MediaPlayerUtil(Handler handler) {
        this.handler = handler;
    }

    /**
     * 释放旧的播放器并异步准备新地址；准备完成后由调用方的 onPreparedListener 开始播放
     */
    public void playNewMusic(String url, final MediaPlayer.OnPreparedListener onPreparedListener,
                             final MediaPlayer.OnCompletionListener onCompletionListener) {
        // Stopping the ticks first keeps the old task from sending progress for a player that is
        // about to be released.
        stopProgress();
        releasePlayer();
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        // Cleared here so that after release(), a new play makes isRelease report false again.
        released = false;
        try {
            player.setDataSource(url);
            player.setOnPreparedListener(mp -> {
                // A slow prepare of an older player can finish after a newer play request.
                // Comparing it with the current field drops that stale callback, so it neither
                // sets prepared nor reaches the caller.
                if (mp != mediaPlayer) {
                    return;
                }
                // Set before the caller's listener runs, so getDuration and seekTo already work
                // inside that listener.
                prepared = true;
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared(mp);
                }
                // Ticks start after the listener, which is expected to start playback. If it does
                // not, the first tick sees isPlaying false and stops.
                startProgress();
            });
            player.setOnCompletionListener(mp -> {
                if (mp != mediaPlayer) {
                    return;
                }
                // Ticks stop before the caller's completion listener runs, so no progress message
                // follows the completion handling.
                stopProgress();
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion(mp);
                }
            });
            player.prepareAsync();
        } catch (Exception e) {
            // 地址无效等：不留下半初始化的播放器，下次点击会重新开始
            e.printStackTrace();
            releasePlayer();
        }
    }

    public void pauseMusic() {
        stopProgress();
        // Only a playing player is paused; calls in the prepared-but-not-started or completed
        // states do nothing.
        if (isPlaying()) {
            try {
                mediaPlayer.pause();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 暂停后继续播放
     */
    public void resumeMusic() {
        // Without a prepared player the call is ignored. After completion, the same call starts
        // again from the beginning, as MediaPlayer.start does in that state.
        if (mediaPlayer == null || !prepared) {
            return;
        }
        try {
            mediaPlayer.start();
            startProgress();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false instead of throwing when the player is in a state where isPlaying is not
     * allowed.
     */
    public boolean isPlaying() {
        if (mediaPlayer == null) {
            return false;
        }
        try {
            return mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    /**
     * 总时长（毫秒），未准备好时为0
     */
    public int getDuration() {
        if (mediaPlayer == null || !prepared) {
            return 0;
        }
        try {
            return mediaPlayer.getDuration();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    /**
     * 当前位置（毫秒），未准备好时为0
     */
    public int getCurrentPosition() {
        if (mediaPlayer == null || !prepared) {
            return 0;
        }
        try {
            return mediaPlayer.getCurrentPosition();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    public void seekTo(int ms) {
        if (mediaPlayer == null || !prepared) {
            return;
        }
        try {
            mediaPlayer.seekTo(ms);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public boolean isPlayerNull() {
        return mediaPlayer == null;
    }

    public boolean isRelease() {
        return released;
    }

    public void release() {
        // Unlike the private releasePlayer, this also marks the object as released; a later
        // playNewMusic clears that mark.
        stopProgress();
        releasePlayer();
        released = true;
    }

    private void releasePlayer() {
        // The field is cleared before reset and release, so callbacks from this player that arrive
        // later fail the identity check.
        MediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        prepared = false;
        if (player != null) {
            try {
                // reset returns the player to idle before release. An IllegalStateException from
                // either is logged, and the field stays null.
                player.reset();
                player.release();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    private void startProgress() {
        // Removing first keeps at most one tick pending, so repeated starts do not double the
        // message rate.
        handler.removeCallbacks(progressTask);
        handler.postDelayed(progressTask, TICK_MS);
    }

    private void stopProgress() {
        handler.removeCallbacks(progressTask);
    }
}
