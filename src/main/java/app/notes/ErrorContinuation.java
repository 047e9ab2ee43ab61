/*
 * Keeps the local state of PdfPageLoader.renderPart across a suspension, including a saved
 * Throwable. On resume, l stores the result, sets the sign bit of status and calls renderPart
 * again with zero int arguments and this object.
 */
package app.notes;

import y1.b_2;

public final class ErrorContinuation extends b_2 {
    public final PdfPageLoader owner;
    public int status;
    public int index;
    public int limit;
    public int total;
    public int offset;
    public int flags;
    public int count;
    public int length;
    public int position;
    public Object result;
    public Throwable error;

    public ErrorContinuation(PdfPageLoader pdfHelper, b_2 continuation) {
        super(continuation);
        this.owner = pdfHelper;
    }

    @Override
    public final Object l(Object $result) {
        this.result = $result;
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the other bits of status as
        // they were.
        this.status |= Integer.MIN_VALUE;
        return this.owner.renderPart(0, 0, 0, 0, 0, this);
    }
}
