/*
 * A TextView that records microphone audio to an AMR-NB file in the cache directory while it is
 * held down. Touch down runs start(), which sets up a MediaRecorder and posts stopAtMax on a
 * main-looper handler. Lifting the finger runs finish(false), and a cancelled gesture runs
 * cancel(). Both clear the posted callback and release the recorder through stopRecorder, which
 * nulls the recorder field, so a later finish returns at once.
 */
package cn.bravidor.www.nggf.manager;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;

/**
 * Hold to record a voice note, release to finish it. A note stops by itself after 60 seconds; the
 * listener gets its length in seconds and its file.
 */
public class AudioRecordButton extends TextView {
    /**
     * Cap in seconds; it is used both for the timer delay (60 × 1000 = 60000 ms) and as the upper
     * bound of the reported length.
     */
    private static final float MAX_SECONDS = 60f;

    public interface AudioFinishRecorderListener {
        void onFinished(float seconds, String filePath);
    }

    private AudioFinishRecorderListener listener;
    private boolean hasRecordPermission;
    private MediaRecorder recorder;
    private File file;
    private long startTime;
    /**
     * Bound to the main looper, so stopAtMax runs on the UI thread, like the touch events that
     * also call finish.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable stopAtMax = new Runnable() {
        @Override
        public void run() {
            finish(true);
        }
    };

    public AudioRecordButton(Context context) {
        super(context);
    }

    public AudioRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHasRecordPromission(boolean hasRecordPermission) {
        this.hasRecordPermission = hasRecordPermission;
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        this.listener = listener;
    }

    public AudioFinishRecorderListener getAudioFinishRecorderListener() {
        return listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without permission or a listener, touches go to TextView, so no recording starts and
        // finish never reaches a null listener.
        if (!hasRecordPermission || listener == null) {
            return super.onTouchEvent(event);
        }
        // Every other action, such as a move, is consumed with true so the gesture keeps reaching
        // this view until up or cancel.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                start();
                return true;
            case MotionEvent.ACTION_UP:
                finish(false);
                return true;
            case MotionEvent.ACTION_CANCEL:
                cancel();
                return true;
            default:
                return true;
        }
    }

    private void start() {
        // The name carries the current milliseconds, so each press gets its own file, for example
        // record_1700000000000.amr.
        file = new File(getContext().getCacheDir(), "record_" + System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            startTime = System.currentTimeMillis();
            // After 60000 ms stopAtMax calls finish(true) even if the finger is still down. The
            // later ACTION_UP then finds recorder null and does nothing.
            handler.postDelayed(stopAtMax, (long) (MAX_SECONDS * 1000));
        } catch (IOException | RuntimeException e) {
            // Any failure while setting up or starting releases the recorder and deletes the
            // partial file; the listener hears nothing.
            cancel();
        }
    }

    private void finish(boolean atMax) {
        // Returns here when nothing is recording, e.g. the release after the 60 s timer already
        // finished the note, or after a failed start.
        if (recorder == null) {
            return;
        }
        handler.removeCallbacks(stopAtMax);
        // Example: a lift 4500 ms after start gives 4.5 seconds; 61000 ms would be cut to 60. The
        // timer path reports exactly 60.
        float seconds = atMax ? MAX_SECONDS : Math.min(MAX_SECONDS, (System.currentTimeMillis() - startTime) / 1000f);
        stopRecorder();
        // The recorder is stopped before the listener runs, so the file at this path is closed
        // when the listener reads it.
        listener.onFinished(seconds, file.getAbsolutePath());
    }

    /**
     * A cancelled gesture keeps nothing: the timer is cleared, the recorder released and the file
     * deleted, and the listener is not called.
     */
    private void cancel() {
        handler.removeCallbacks(stopAtMax);
        stopRecorder();
        if (file != null) {
            file.delete();
        }
    }

    private void stopRecorder() {
        if (recorder != null) {
            try {
                // stop() throws a RuntimeException when it comes too soon after start(), such as
                // on a very short tap; release() below still runs.
                recorder.stop();
            } catch (RuntimeException e) {
                // nothing was recorded
            }
            recorder.release();
            recorder = null;
        }
    }
}
