/*
 * Steps the PDF view through its pages from startIndex on, pausing delayMillis after each jump,
 * then shows a closing message for two seconds and restores the start layout; the class wraps this
 * as a suspend block over a CoroutineScope.
 */
package app.notes

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun pageAutoAdvance(
    viewer: PdfPageLoader,
    startIndex: Int,
    delayMillis: Long
) {
    val status = viewer.status
    val pdfView = viewer.pdfView
    // If startIndex is at or past pageCount, no page is shown and the closing message follows at
    // once.
    for (pageIndex in startIndex until viewer.pageCount) {
        pdfView.jumpTo(pageIndex, true)
        status.showPageIndicator(pageIndex, viewer.pageCount)
        delay(delayMillis)
    }
    status.showMessage("Dokument vollständig angezeigt.")
    delay(2_000)
    status.showStartLayout()
}

// The multi-page slideshow as a coroutine block, from the countdown (type 1) or resumed (type 0).
class PageAutoAdvance(
    private val startIndex: Int,
    private val viewer: PdfPageLoader,
    private val delayMillis: Long,
    completion: Continuation<Unit>?,
    type: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = pageAutoAdvance(viewer, startIndex, delayMillis)
}
