/*
 * Pairs a PdfPageLoader with an int index and has no behaviour of its own.
 */
package app.notes;

public final class IndexedOwner {
    public final PdfPageLoader owner;
    public final int index;

    public IndexedOwner(PdfPageLoader pdfHelper, int index) {
        this.owner = pdfHelper;
        this.index = index;
    }
}
