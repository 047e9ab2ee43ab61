package app.notes

import kotlinx.coroutines.delay

suspend fun pageAutoAdvance(
    viewer: PdfPageLoader,
    startIndex: Int,
    delayMillis: Long
) {
    val status = viewer.status
    val pdfView = viewer.pdfView
    // With startIndex at or past pageCount, no page is shown; only the end message follows.
    for (pageIndex in startIndex until viewer.pageCount) {
        pdfView.jumpTo(pageIndex, true)
        status.showPageIndicator(pageIndex, viewer.pageCount)
        delay(delayMillis)
    }
    status.showMessage("Dokument vollständig angezeigt.")
    delay(2_000)
    status.showStartLayout()
}
