/*
 * Runs either the recorder's capture loop on a background thread or the stop step. The loop reads
 * 16-bit samples into a buffer and computes the RMS level of each read. It uses the recorder's
 * speaking, firstLoudMillis and lastLoudMillis fields to tell when speech starts and when silence
 * has lasted past silenceTimeoutMillis. While speaking, it posts DurationUpdate objects to the
 * handler. Once the silence timeout passes, it posts a stop task and leaves the loop.
 */
package app.notes;

import android.media.AudioRecord;
import android.os.Handler;

/**
 * Mode 0 reads audio and tracks loudness; any other mode stops the recording.
 */
public final class RecordingTask implements Runnable {


    public final VoiceRecorder recorder;
    public final int mode;

    public RecordingTask(VoiceRecorder voiceRecorder, int mode) {
        this.mode = mode;
        this.recorder = voiceRecorder;
    }

    @Override  // wegen "Runnable"
    public final void run() {

        switch (this.mode) {
            case 0:
                VoiceRecorder recorder = this.recorder;
                Handler handler = recorder.handler;
                int threshold = recorder.threshold;
                int bufferSize = recorder.bufferSize;

                short[] buffer = new short[bufferSize];

                // recording is read on each pass, and stopRecording clears it, which ends the
                // loop.
                while (recorder.recording) {
                    AudioRecord audioRecord = recorder.audioRecord;
                    int read = 0;
                    if (audioRecord != null) {
                        // A null audioRecord leaves read at 0, and AudioRecord.read returns a
                        // negative code on error. Either way the check below skips that pass.
                        read = audioRecord.read(buffer, 0, bufferSize);
                    }
                    if (read > 0) {
                        double sum = 0.0;

                        int index = 0;
                        for (; index < read; ++index) {
                            short s = buffer[index];
                            // s * s is computed as int, and at most (-32768)² = 1,073,741,824, so
                            // it fits before widening to double.
                            sum += (double) (s * s);
                        }

                        // Root mean square of the read: samples 100, -200 and 200 give sqrt((10000
                        // + 40000 + 40000) / 3) = sqrt(30000), about 173, which is above the
                        // threshold of 150.
                        int level = (int) Math.sqrt(sum / (double) read);

                        long now = System.currentTimeMillis();
                        // Before speech starts, quiet reads change nothing, and the first loud
                        // read starts the timing.
                        if (recorder.speaking) {
                            if (level > threshold) {
                                recorder.lastLoudMillis = now;
                            } else if (now - recorder.lastLoudMillis > recorder.silenceTimeoutMillis) {
                                handler.post(new RecordingTask(recorder, 1));
                                // This break leaves the while loop, not just the if, so no further
                                // reads happen once the stop task is posted.
                                break;
                            }

                            // Posted on each read while speaking, loud or quiet, and always
                            // measured from the first loud read.
                            long duration = now - recorder.firstLoudMillis;
                            handler.post(new DurationUpdate(recorder, duration, 0));
                        } else if (level > threshold) {
                            recorder.speaking = true;
                            recorder.firstLoudMillis = now;
                            recorder.lastLoudMillis = now;
                        }
                    }

                }

                break;

            default:
                // Runs stopRecording on whichever thread runs this task. When the loop posts it,
                // that is the main-looper thread of the recorder's handler.
                this.recorder.stopRecording();
        }

    }

}
