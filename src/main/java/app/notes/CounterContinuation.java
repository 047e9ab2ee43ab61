package app.notes;

import y1.b_2;

public final class CounterContinuation extends b_2 {
    public final PdfPageLoader owner;
    public int flags;
    public int count;
    public PdfPageLoader target;
    public Object result;

    public CounterContinuation(PdfPageLoader pdfHelper, b_2 continuation) {
        super(continuation);
        this.owner = pdfHelper;
    }

    @Override
    public final Object l(Object $result) {
        this.result = $result;
        // Stores the result and sets the sign bit of flags, then re-enters isPartAvailable with
        // this object and its saved count.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.isPartAvailable(0, this);
    }
}
