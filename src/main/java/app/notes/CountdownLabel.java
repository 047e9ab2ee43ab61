/*
 * Shows a countdown on a TextView using Android's CountDownTimer, in one of two modes set by the
 * constructor. Mode 0 runs for a caller-given time and shows "Start in: Ns". Mode 1 runs a fixed
 * five seconds and shows the bare remaining count. Both modes tick once per second and call
 * onFinished when the timer ends.
 */
package app.notes;

import android.os.CountDownTimer;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

public final class CountdownLabel extends CountDownTimer {
    public final int mode;
    public final TextView label;
    public final Function0<Object> onFinished;

    /**
     * Mode 1 counts down to the start of the manual timing.
     */
    public CountdownLabel(TextView label, final ManualTimingStart onFinished) {
        // Fixed 5000 ms total with 1000 ms ticks. The label may be null in this mode because both
        // onTick and onFinish check it here.
        super(5000L, 1000L);
        this.mode = 1;
        this.label = label;
        this.onFinished = onFinished;
    }

    @Override
    public void onFinish() {
        switch (this.mode) {
            case 0:
                // 8 is View.GONE, so in mode 0 the label is hidden before the callback runs. The
                // label is used here without a null check, so mode 0 needs a non-null label.
                this.label.setVisibility(8);
                this.onFinished.invoke();
                break;
            // Any mode other than 0 keeps the label visible and leaves "Start..." on it after the
            // count.
            default:
                TextView textView = this.label;
                if (textView != null) {
                    textView.setText("Start...");
                }

                this.onFinished.invoke();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        switch (this.mode) {
            case 0: {
                TextView textView = this.label;
                // Integer division floors, so 4500 ms left shows "Start in: 4s".
                long seconds = millisUntilFinished / (long)1000;
                StringBuilder builder = new StringBuilder();
                builder.append("Start in: ");
                builder.append(seconds);
                builder.append('s');
                textView.setText((CharSequence)builder.toString());
                break;
            }
            default: {
                // Adds one so the shown number rounds up: 4500 ms left gives 4 + 1 = 5, and 999 ms
                // left gives 1, so no tick shows 0.
                long remaining = millisUntilFinished / 1000 + 1;
                TextView textView = this.label;
                if (textView != null) {
                    textView.setText((CharSequence)String.valueOf(remaining));
                }
            }
        }
    }

    public CountdownLabel(long millisInFuture, TextView label, Function0<Object> onFinished) {
        // The caller sets the total time, and ticks stay at 1000 ms.
        super(millisInFuture, 1000L);
        this.mode = 0;
        this.label = label;
        this.onFinished = onFinished;
    }
}
