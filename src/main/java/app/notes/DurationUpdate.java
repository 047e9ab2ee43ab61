/*
 * Publishes a duration on the UI when posted to the recorder's handler. Mode 0 formats a running
 * duration as minutes, seconds and milliseconds and passes that string to durationCallback. Any
 * other mode writes the final duration in milliseconds and passes false to recordingCallback.
 */
package app.notes;

public final class DurationUpdate implements Runnable {

    public final int mode;
    public final long durationMillis;
    public final VoiceRecorder recorder;

    public DurationUpdate(VoiceRecorder voiceRecorder, long durationMillis, int mode) {
        this.mode = mode;
        this.recorder  = voiceRecorder;
        this.durationMillis = durationMillis;
    }

    @Override  // wegen Runnable
    public final void run() {


        switch (this.mode) {
            case 0:
                // Minutes wrap at 60, so the hour is dropped: 3,723,456 ms gives 62 % 60 = 2
                // minutes, 3723 % 60 = 3 seconds and 456 ms, which shows as "02:03:456".
                String duration = java.lang.String.format(
                    "%02d:%02d:%03d",
                     (this.durationMillis / 60000) % 60,      // minuten
                     (this.durationMillis / 1000) % 60,       // sekunden
                     this.durationMillis % 1000               // millisekunden
                );

                this.recorder.ui.countdownRechnerText.setText(duration);

                // Callback aufrufen
                this.recorder.durationCallback.invoke(duration);
                break;
            default:
                // The raw millisecond count is shown unformatted, for example "Dauer: 5500 ms".
                this.recorder.ui.countdownErgebnisText.setText("Dauer: " + this.durationMillis + " ms");
                this.recorder.recordingCallback.invoke(false);
        }
    }
}
