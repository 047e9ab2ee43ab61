package app.notes

import com.pelveno.musikerhelfer.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun pdfPageLoadCoroutine(activity: MainActivity, pageNumber: Int?, zoomLevel: Int?, offsetX: Int?, offsetY: Int?, dpi: Int?) {
    try {
        val pdfLoader = activity.pdfLoader
        // A null pageNumber or availability result throws here and is reported through the catch
        // below.
        if (!pdfLoader.isPageAvailable(pageNumber!!)!!) {
            withContext(Dispatchers.Main) {
                // For an unavailable page nothing is stored, and the save callback runs without
                // the final true argument.
                PartSaveCoroutine(activity, pageNumber, null)
            }
            return
        }
        val playlistRepository = activity.playlistRepository
        if (playlistRepository == null) {
            withContext(Dispatchers.Main) {
                SaveNoteBlock(activity, null)
            }
            return
        }
        playlistRepository.planDao.insertKonzert(
            KonzertEntity(
                0,
                pageNumber,
                zoomLevel,
                offsetX,
                offsetY,
                dpi
            )
        )
        withContext(Dispatchers.Main) {
            PartSaveCoroutine(activity, pageNumber, null, true)
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            ShowErrorBlock(activity, e, null, true)
        }
    }
}
