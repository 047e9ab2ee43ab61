/*
 * Called once a document has loaded; the page count is stored on the loader before either message,
 * so code reached from the status update already sees the new count.
 */
package app.notes;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

/**
 * The app's on-load listener for a picked document: records its page count, then variant 0 shows
 * the multi-page settings with the count and any other variant (the Konzert plan's PDF) reports it.
 */
public final class PdfLoadListener implements OnLoadCompleteListener {
    public final PdfPageLoader loader;
    public final int variant;

    public PdfLoadListener(PdfPageLoader loader, int variant) {
        this.loader = loader;
        this.variant = variant;
    }

    @Override
    public void loadComplete(int nbPages) {
        loader.pageCount = nbPages;
        // Only 0 selects the settings view; every other value, not just 1, takes the message
        // branch.
        if (variant == 0) {
            loader.status.showPageCount(nbPages);
        } else {
            loader.status.showMessage("Dokument hat " + nbPages + " Seiten");
        }
    }
}
