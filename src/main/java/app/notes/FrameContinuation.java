/*
 * Carries the locals of PdfPageLoader.renderPages, including a KonzertEntity cursor and an item
 * list, across a suspension. On resume, l records the value, sets the sign bit of flags and
 * re-enters renderPages with this object as its only argument.
 */
package app.notes;

import java.util.List;

import y1.b_2;

public final class FrameContinuation extends b_2 {
    public final PdfPageLoader owner;
    public KonzertEntity cursor;
    public int flags;
    public int index;
    public List items;
    public int count;
    public int total;
    public Object result;

    public FrameContinuation(PdfPageLoader pdfHelper, b_2 continuation) {
        super(continuation);
        this.owner = pdfHelper;
    }

    @Override
    public final Object l(Object $result) {
        this.result = $result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.renderPages(this);
    }
}
