/*
 * Saves a TextView and two counters for PdfPageLoader.countdown while it is suspended. On resume,
 * l keeps the result, sets the sign bit of flags and calls countdown again with a null label, 0
 * and itself.
 */
package app.notes;

import android.widget.TextView;

import y1.b_2;

public final class LabelContinuation extends b_2 {
    public final PdfPageLoader owner;
    public int flags;
    public int index;
    public int count;
    public TextView label;
    public Object result;

    public LabelContinuation(PdfPageLoader pdfHelper, b_2 continuation) {
        super(continuation);
        this.owner = pdfHelper;
    }

    @Override
    public final Object l(Object $result) {
        this.result = $result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.countdown((TextView) null, 0, this);
    }
}
