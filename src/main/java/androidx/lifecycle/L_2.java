package androidx.lifecycle;

import app.notes.VoiceRecorder;

import com.pelveno.musikerhelfer.MainActivity;

import kotlin.Unit;

/**
 * The app's own action at the end of the manual Rechner countdown (kind 6): the timing starts now,
 * and the stop button (MainActivityClickListener case 5) reads it.
 */
public final class L_2 implements G1.a_2 {
    public final int kind;
    public final MainActivity activity;

    public L_2(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object a() {
        VoiceRecorder recorder = activity.stream;
        recorder.started = true;
        recorder.speaking = true;
        recorder.firstLoudMillis = System.currentTimeMillis();
        return Unit.INSTANCE;
    }
}
