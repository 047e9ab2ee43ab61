/*
 * Loads each pending document in turn from startIndex, updating the page number and waiting
 * delayMillis between documents, then shows an end message. The two functions differ only in the
 * one-second pause before the first load and the end text. The class picks one by type, and
 * scratch on the shared loader holds the index being shown.
 */
package app.notes

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

suspend fun uriSlideshow(
        scope: CoroutineScope,
        startIndex: Int,
        viewer: PdfPageLoader,
        delayMillis: Long
) {
    delay(1_000)
    for (i in startIndex until viewer.pending.size) {
        // Stops early once the scope's Job is cancelled or completed; a context without a Job
        // counts as active.
        if (!(scope.coroutineContext[Job]?.isActive ?: true)) break
        viewer.scratch = i
        viewer.loadPdf(viewer.pending[i])
        viewer.status.showPageNumber(i, viewer.pending.size)
        // There is no wait after the last document, so the end message follows it at once.
        if (i < viewer.pending.size - 1) delay(delayMillis)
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
    for (i in startIndex until viewer.pending.size) {
        if (!(scope.coroutineContext[Job]?.isActive ?: true)) break
        viewer.scratch = i
        viewer.loadPdf(viewer.pending[i])
        viewer.status.showPageNumber(i, viewer.pending.size)
        if (i < viewer.pending.size - 1) delay(delayMillis)
    }
    viewer.status.showMessage("Anzeige ist beendet.")
}

// The folder slideshow as a coroutine block: type 0 (resume) goes on at once, any other type
// starts after the pause.
class UriSlideshow(
        private val startIndex: Int,
        private val viewer: PdfPageLoader,
        private val delayMillis: Long,
        completion: Continuation<Unit>?,
        private val type: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        if (type == 0) uriSlideshowImmediate(scope, startIndex, viewer, delayMillis)
        else uriSlideshow(scope, startIndex, viewer, delayMillis)
}
