/*
 * Shows PDF sheet music page by page on a timer. The parts (KonzertEntity rows with start page,
 * end page, delay and interval) are walked in order, and each page is shown by jumping the PDF
 * view on the main thread and then waiting. currentPart and currentPage record progress so that
 * renderPages can pick up where playback stopped. The cancelled flag, set by stopPlayback and
 * cleared by resumePlayback, halts the loops between pages. Page numbers are clamped against
 * pageCount.
 */
package app.notes

import Q1.z_2
import androidx.lifecycle.lifecycleScope
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.github.barteksc.pdfviewer.PDFView
import com.pelveno.musikerhelfer.MainActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PdfPageLoader(
    @JvmField val activity: MainActivity,
    @JvmField val pdfView: PDFView,
    @JvmField val status: PdfViewModeController,
    lifecycleScope: androidx.lifecycle.LifecycleCoroutineScope,
    pageIndicator: TextView,
    val database: KonzertDao
) {
    @JvmField var job: Job? = null
    @JvmField val pending = ArrayList<Uri>()
    @JvmField var pendingUri: Uri? = null
    var currentPart = 0
    var currentPage = 0
    @JvmField var pdfUri: Uri? = null
    var savedPart = 0
    var savedPage = 0
    @JvmField var parts: List<KonzertEntity>? = null
    @JvmField var pageCount = 0
    /**
     * Checked before each part and each page, and stays true until resumePlayback clears it.
     */
    @JvmField var cancelled = false
    @JvmField var rendering = false
    @JvmField var ready = false
    // the folder player's file index, and 1 once playback was stopped (no end dialog then)
    @JvmField var scratch = 0
    @JvmField var scratchCount = 0
    var usedParts: List<Int> = emptyList()

    fun reset() {
        job?.cancel()
        pending.clear()
        pendingUri = null
        pageCount = 0
        ready = false
    }

    fun stopPlayback() {
        job?.cancel()
        cancelled = true
        scratchCount = 1
    }

    fun resumePlayback() {
        cancelled = false
        z_2.i(activity.lifecycleScope, null, NoteActionContinuation(activity, null, 1), 3)
    }

    // Shows file number (counted from 1) of the folder, as the step buttons do.
    fun loadCurrentFolderFile(number: Int, view: PDFView) {
        job?.cancel()
        // number counts from 1, so 1 maps to pending[0]. A value of 0 or above pending.size is
        // rejected before scratch changes.
        if (number - 1 !in pending.indices) {
            status.showMessage("Keine gültige Seitennummer.")
            return
        }
        scratch = number - 1
        loadPdf(pending[scratch])
        status.showPageNumber(scratch, pending.size)
    }

    suspend fun loadParts(list: List<KonzertEntity>, lastCompleted: Int) {
        if (lastCompleted < 0) return
        // Parts up to lastCompleted that are missing from the list are skipped. A failing part is
        // reported and the loop goes on; a cancelled job ends the loop.
        for (i in 0..lastCompleted) {
            // Parts are matched by their teil value, not by list position.
            val p = list.find { it.teil == i } ?: continue
            try {
                renderPart(p.teil, p.delay, p.pageAn, p.pageEnd, p.interval)
            } catch (e: CancellationException) {
                // Rethrown before the general catch below, so cancellation is not reported as a
                // part error.
                throw e
            } catch (e: Exception) {
                status.showMessage("Fehler im Teil $i: ${e.message}")
            }
        }
    }

    suspend fun renderPages() {
        val list = parts
        if (list == null) {
            status.showMessage("Fehler: Daten nicht geladen.")
            return
        }
        // Finds the part to resume by its teil number, not by its index.
        var index = list.indexOfFirst { it.teil == currentPart }
        if (index == -1) {
            status.showMessage("Fehler: Teil $currentPart nicht gefunden.")
            return
        }
        // currentPage is the 1-based number of the last page shown. For example, with pageEnd 5
        // and currentPage 5 the part is finished, so playback moves on to the next part from its
        // pageAn.
        if (currentPage >= list[index].pageEnd) {
            index++
            if (index >= list.size) return
            currentPart = list[index].teil
            currentPage = list[index].pageAn
        }
        try {
            for ((i, p) in list.withIndex().drop(index)) {
                // Only the first part resumes mid-way; every later part starts at its own pageAn.
                val start = if (i == index) currentPage else p.pageAn
                try {
                    renderPart(p.teil, p.delay, start, p.pageEnd, p.interval)
                    // The end dialog is posted through runOnUiThread, and only once the last part
                    // has reached its pageEnd.
                    if (i == list.size - 1 && currentPage >= p.pageEnd) {
                        activity.runOnUiThread(PlanEndDialog(this, activity))
                    }
                } catch (e: CancellationException) {
                    // Cancellation ends playback quietly, without the error message below.
                    return
                }
            }
        } catch (e: Exception) {
            status.showMessage("Fehler: ${e.message}")
        }
    }

    suspend fun isPartAvailable(part: Int): Boolean {
        // The part numbers in use are reloaded from the database on every check.
        usedParts = database.getUsedParts()
        // Returns true when no stored part already uses this number.
        return part !in usedParts
    }

    suspend fun countdown(textView: TextView?, from: Int) {
        textView ?: return
        textView.visibility = View.VISIBLE
        for (i in from downTo 1) {
            // A stop ends the countdown early, but the view is still hidden afterwards.
            if (cancelled) break
            textView.text = i.toString()
            textView.scaleX = 1.3f
            textView.animate().scaleX(1f).setDuration(200).start()
            // One number is shown per second, so counting from 3 takes about three seconds.
            delay(1000)
        }
        textView.visibility = View.GONE
    }

    fun loadPdf(uri: Uri) {
        pdfUri = uri
        status.hideAll()
        status.pdfView.visibility = View.VISIBLE
        pdfView.fromUri(uri).load()
    }

    suspend fun renderPart(
        part: Int,
        delay: Int,
        start: Int,
        end: Int,
        interval: Int
    ) {
        if (cancelled) return
        rendering = true
        // Converts the 1-based pages to 0-based indices. For example, with pageCount 10, start 0
        // gives s 0 and end 99 gives e 9. An end below start gives e = s, so at least one page is
        // shown.
        val s = (start - 1).coerceIn(0, pageCount - 1)
        val e = (end - 1).coerceIn(s, pageCount - 1)
        try {
            // the part's start delay, counted down on the player
            pageIndicatorUpdate(this, s, part, delay)
            withContext(Dispatchers.Main) {
                pdfView.jumpTo(s)
            }
            for (i in s..e) {
                if (cancelled) break
                withContext(Dispatchers.Main) {
                    pdfView.jumpTo(i)
                }
                // Stored 1-based, on the same scale as pageAn and pageEnd.
                currentPage = i + 1
                currentPart = part
                // interval is the time per page in milliseconds.
                delay(interval.toLong())
            }
        } catch (ex: CancellationException) {
            // Moves progress one page past the page that was showing, so a resume starts at the
            // following page.
            currentPage = currentPage + 1
            currentPart = part
            throw ex
        } finally {
            // NonCancellable lets rendering be cleared even after the coroutine was cancelled.
            withContext(NonCancellable + Dispatchers.Main) {
                rendering = false
            }
        }
    }
}
