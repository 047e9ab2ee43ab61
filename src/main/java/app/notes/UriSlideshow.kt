package app.notes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

suspend fun uriSlideshow(
        scope: CoroutineScope,
        startIndex: Int,
        viewer: PdfPageLoader,
        delayMillis: Long
) {
    // Waits one second before the first page is loaded.
    delay(1_000)
    for (i in startIndex until viewer.pages.size) {
        // Stops once the scope's Job is cancelled; a scope without a Job counts as active.
        if (!(scope.coroutineContext[Job]?.isActive ?: true)) break
        viewer.scratch = i
        viewer.loadPdf(viewer.pages[i])
        viewer.status.showPageNumber(i, viewer.pages.size)
        // No pause after the last page, so the end message appears right away.
        if (i < viewer.pages.size - 1) delay(delayMillis)
    }
    viewer.status.showMessage("Anzeige beendet.")
}

// Same as uriSlideshow, but starts without the initial pause
suspend fun uriSlideshowImmediate(
        scope: CoroutineScope,
        startIndex: Int,
        viewer: PdfPageLoader,
        delayMillis: Long
) {
    for (i in startIndex until viewer.pages.size) {
        if (!(scope.coroutineContext[Job]?.isActive ?: true)) break
        viewer.scratch = i
        viewer.loadPdf(viewer.pages[i])
        viewer.status.showPageNumber(i, viewer.pages.size)
        if (i < viewer.pages.size - 1) delay(delayMillis)
    }
    viewer.status.showMessage("Anzeige ist beendet.")
}
