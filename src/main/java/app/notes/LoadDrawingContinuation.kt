/*
 * Reads one page's note by the document URI as text, the page number and the flag "M", keeps it as
 * the activity's current note, and passes its drawing JSON to the view.
 */
package app.notes

import android.net.Uri
import com.pelveno.musikerhelfer.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Loads the note stored for a page of a document into the drawing view; a page without one is
// shown empty. Type 0 comes from loadNotesForUri, type 1 from loadNotesForCurrentPage.
class LoadDrawingContinuation(
    private val activity: MainActivity,
    private val uri: Uri,
    private val pageNumber: Int,
    completion: Continuation<Unit>?,
    type: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val note = activity.noteStore!!.noteDao.getNote(uri.toString(), pageNumber, "M")
        activity.currentNotes = note
        // With no note the view gets a blank string, so setDrawingPathsFromJson only removes the
        // page's strokes.
        activity.drawingView.setDrawingPathsFromJson(note?.drawingJson ?: "")
    }
}
