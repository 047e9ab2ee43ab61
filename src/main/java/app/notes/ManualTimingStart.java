/*
 * Sets the started and speaking flags of the activity's recorder and stores the current wall-clock
 * time in firstLoudMillis; it returns Unit.INSTANCE, the value a Kotlin caller of a Function0
 * expects.
 */
package app.notes;

import com.pelveno.musikerhelfer.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's own action at the end of the manual Rechner countdown: the timing starts now, and the
 * stop button (MainActivityClickListener case 5) reads it.
 */
public final class ManualTimingStart implements Function0<Object> {
    public final MainActivity activity;

    public ManualTimingStart(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        VoiceRecorder recorder = activity.stream;
        recorder.started = true;
        recorder.speaking = true;
        recorder.firstLoudMillis = System.currentTimeMillis();
        return Unit.INSTANCE;
    }
}
