/*
 * Stores one Konzert part unless isPartAvailable says no, then reports the outcome on the main
 * thread. PartSaveCoroutine type 0 handles a refused number and type 1 a stored part.
 * NoteActionCoroutine type 1 handles a missing plan repository, and ErrorReportCoroutine type 1
 * handles any exception. Every withContext call sits inside the try and is awaited, so the
 * function returns only after its UI step ran, and a callback's own exception is reported too.
 */
package app.notes

import com.pelveno.musikerhelfer.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun partInsertCoroutine(activity: MainActivity, teil: Int?, delay: Int, pageAn: Int, pageEnd: Int, interval: Int) {
    try {
        val pdfLoader = activity.pdfLoader
        // A null teil or availability result throws here and is reported through the catch
        // below.
        if (!pdfLoader.isPartAvailable(teil!!)!!) {
            // For a part number in use nothing is stored, and the save callback runs as type 0.
            withContext(Dispatchers.Main, PartSaveCoroutine(activity, teil, null, 0) as suspend CoroutineScope.() -> Unit)
            // The return keeps a refused part from falling through to the insert.
            return
        }
        val playlistRepository = activity.playlistRepository
        if (playlistRepository == null) {
            withContext(Dispatchers.Main, NoteActionCoroutine(activity, null, 1) as suspend CoroutineScope.() -> Unit)
            return
        }
        // KonzertEntity takes its fields in this order: 0 first, then part, delay, first page,
        // last page and interval; KonzertTest reads them back as 1/1000/2/3/1500.
        playlistRepository.konzertDao.insertKonzert(
            KonzertEntity(
                0,
                teil,
                delay,
                pageAn,
                pageEnd,
                interval
            )
        )
        withContext(Dispatchers.Main, PartSaveCoroutine(activity, teil, null, 1) as suspend CoroutineScope.() -> Unit)
    } catch (e: Exception) {
        withContext(Dispatchers.Main, ErrorReportCoroutine(activity, e, null, 1) as suspend CoroutineScope.() -> Unit)
    }
}

// Saves one part of the Konzert plan: part number, start delay, first and last page, interval.
class PartInsertCoroutine(
    private val activity: MainActivity,
    private val teil: Int?,
    private val delay: Int,
    private val pageAn: Int,
    private val pageEnd: Int,
    private val interval: Int,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = partInsertCoroutine(activity, teil, delay, pageAn, pageEnd, interval)
}
