/*
 * Saves a list and two counters for PdfPageLoader.loadParts across a suspension. On resume, l
 * stores the value, sets the sign bit of flags and calls loadParts again with a null list, 0 and
 * this object.
 */
package app.notes;

import java.util.List;

import y1.b_2;

public final class StateContinuation extends b_2 {
    public final PdfPageLoader owner;
    public List items;
    public int flags;
    public int index;
    public int count;
    public Object result;

    public StateContinuation(PdfPageLoader pdfHelper, b_2 continuation) {
        super(continuation);
        this.owner = pdfHelper;
    }

    @Override
    public final Object l(Object $result) {
        this.result = $result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.loadParts((List) null, 0, this);
    }
}
