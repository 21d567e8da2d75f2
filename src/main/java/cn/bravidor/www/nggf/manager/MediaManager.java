/*
 * Static single-recording playback: every caller shares the static mediaPlayer and status fields.
 * playSound releases any earlier player before building a new one, so starting a second recording
 * stops the first. pause and resume act only in the matching status. release drops the player and
 * returns status to IDLE; a playback error or a failed load ends in release too.
 */
package cn.bravidor.www.nggf.manager;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays one recording at a time. Status: 0 nothing loaded, 1 paused, 2 playing.
 */
public class MediaManager {
    private static final int IDLE = 0;
    private static final int PAUSED = 1;
    private static final int PLAYING = 2;

    /**
     * Shared by every caller in the process. At most one player exists at a time, because each new
     * one is made only after release().
     */
    private static MediaPlayer mediaPlayer;
    private static int status = IDLE;

    /** Starts the recording at the path or URL; the listener hears when it has played through. */
    public static void playSound(String path, MediaPlayer.OnCompletionListener onCompletionListener) {
        // Releasing first also sets status to IDLE, where it stays until start() below succeeds.
        release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnCompletionListener(onCompletionListener);
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                release();
                return true;
            }
        });
        try {
            mediaPlayer.setDataSource(path);
            // prepare() is synchronous; for a network URL the calling thread waits until enough
            // data is buffered.
            mediaPlayer.prepare();
            mediaPlayer.start();
            status = PLAYING;
        } catch (IOException | RuntimeException e) {
            // A bad path, an unreachable URL or an illegal-state exception leaves no player behind
            // and status IDLE.
            release();
        }
    }

    public static void pause() {
        // Calling pause while idle or already paused changes nothing; status records the state, so
        // it moves together with each player call.
        if (mediaPlayer != null && status == PLAYING) {
            mediaPlayer.pause();
            status = PAUSED;
        }
    }

    public static void resume() {
        if (mediaPlayer != null && status == PAUSED) {
            mediaPlayer.start();
            status = PLAYING;
        }
    }

    public static void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        status = IDLE;
    }

    public static int getStatus() {
        return status;
    }
}
