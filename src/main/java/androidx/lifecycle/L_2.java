package androidx.lifecycle;

import app.notes.VoiceRecorder;

import com.pelveno.musikerhelfer.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's own action at the end of the manual Rechner countdown (kind 6): the timing starts now,
 * and the stop button (MainActivityClickListener case 5) reads it.
 */
public final class L_2 implements Function0<Object> {
    public final int kind;
    public final MainActivity activity;

    public L_2(int kind, MainActivity activity) {
        this.kind = kind;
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
