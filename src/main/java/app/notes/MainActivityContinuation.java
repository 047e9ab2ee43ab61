/*
 * Resume record for MainActivity.loadAndPlaySchedule: l saves the delivered result, flags label as
 * resumed and calls that method again with this object, so the method continues from its stored
 * label.
 */
package app.notes;

import com.pelveno.musikerhelfer.MainActivity;

public final class MainActivityContinuation extends y1.b_2 {
    public final MainActivity activity;
    public Object result;
    public int label;

    public MainActivityContinuation(MainActivity mainActivity, y1.b_2 completion) {
        super(completion);
        this.activity = mainActivity;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.activity.loadAndPlaySchedule(this);
    }
}
