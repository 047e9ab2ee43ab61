/*
 * Records from the microphone and stops itself after speech. startRecording2 opens a 44.1 kHz mono
 * 16-bit AudioRecord and starts a RecordingTask loop on a new thread. stopRecording releases the
 * recorder and posts the final duration. The recording, speaking and started flags and the two
 * loud timestamps are shared between that thread and the caller's. The loop writes speaking and
 * the timestamps, and stopRecording clears the flags. Results reach the UI through handler posts
 * and the two UiCallback instances.
 */
package app.notes;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import H1.h;

public final class VoiceRecorder {

    // im Konstruktor mit  '=' zugewiesen
    public final UiCallback durationCallback;
    public final UiCallback recordingCallback;
    public final Handler handler;

    public final PdfViewModeController ui;

    /**
     * getMinBufferSize uses the same rate, channel and encoding as the AudioRecord in
     * startRecording2, and this value is passed there as its buffer size.
     */
    public final int bufferSize;        // Aufnahmepuffer

    // Lautstärkeschwelle (RMS)
    public final int threshold;
    /**
     * A quiet stretch longer than 3000 ms after speech has begun ends the recording.
     */
    public final long silenceTimeoutMillis;
    public final RecordingTask stopTask;
    /* State */
    public boolean recording;
    public boolean speaking;
    /**
     * started guards both start and stop, so a repeated call to either is ignored until the other
     * has run.
     */
    public boolean started;
    /**
     * firstLoudMillis and lastLoudMillis are set together on the first loud read, and
     * lastLoudMillis moves forward on each later loud read.
     */
    public long firstLoudMillis;
    public long lastLoudMillis;
    public int volumeLevel;

    public AudioRecord audioRecord;

    public VoiceRecorder(UiCallback durationCallback, UiCallback recordingCallback, PdfViewModeController uiManager) {
        h.e(uiManager, "uiManager");
        this.durationCallback = durationCallback;
        this.recordingCallback = recordingCallback;
        ui = uiManager;
        bufferSize = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        // This is the RMS level a read must exceed to count as loud, compared against the level
        // RecordingTask computes.
        threshold = 150;
        silenceTimeoutMillis  = 3000L;
        // The handler uses the main looper, so everything the recording thread posts runs on the
        // UI thread.
        handler = new Handler(Looper.getMainLooper());
        stopTask = new RecordingTask(this, 1);
    }

    public final void startRecording2() {
        if (started) return;

        audioRecord = new AudioRecord(
            MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize
        );

        audioRecord.startRecording();
        // recording is set before the thread starts, so the loop's first check sees true.
        recording = true;
        started = true;
        // Resetting speaking makes a new session wait for a fresh loud read before timing.
        speaking = false;

        ui.countdownRechnerText.setText("H\u00f6re zu...");
        ui.countdownErgebnisText.setText("");

        // recordingCallback gets true here, and false later from DurationUpdate mode 1 after
        // stopRecording.
        recordingCallback.invoke(true);

        /* Aufnahmethread */
        new Thread(new RecordingTask(this, 0)).start();
    }

    public final void stopRecording() {
        if (!started ) return;

        // Clearing recording makes the capture loop exit at its next condition check.
        recording = false;
        speaking = false;
        started = false;

        AudioRecord myAudiRecord = audioRecord;
        if (myAudiRecord != null) {
            myAudiRecord.stop();
        }
        AudioRecord myAudiRecord2 = audioRecord;
        if (myAudiRecord2 != null) {
            myAudiRecord2.release();
        }

        audioRecord = null;

        // Measures from the first to the last loud read, so trailing silence is not counted: 2000
        // to 7500 gives 5500 ms.
        long duration = this.lastLoudMillis - this.firstLoudMillis;
        // A negative difference is clamped to 0 before it is shown.
        long safeDuration = duration < 0 ? 0L : duration;

        DurationUpdate update = new DurationUpdate(this, safeDuration,1 );
        // Posted rather than run directly, so the text and callback always run on the main thread.
        handler.post(update);
    }


}
