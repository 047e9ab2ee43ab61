/*
 * Both paths store the note through the activity's noteDao. On any Exception they show its message
 * and return normally, so the caller never sees the failure. Only type 1 then clears the drawing
 * view's unsaved flag.
 */
package app.notes

import com.pelveno.musikerhelfer.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun saveNoteAndClearDrawingFlag(activity: MainActivity, note: NoteEntity) {
    try {
        val noteStore = activity.noteStore
        noteStore!!.noteDao.insertNote(note)
        val drawingView = activity.drawingView
        // Reached only when the store succeeded; a failed store leaves the drawing flag
        // unchanged.
        drawingView.drawing = false
    } catch (e: Exception) {
        // a failed store is reported, on the UI thread since the last save runs on IO
        activity.runOnUiThread { activity.uiManager.showMessage("Fehler beim Speichern der Notiz: ${e.message}") }
    }
}

/**
 * noteStore must be set: a null store throws at the !! and takes the same reporting path as a
 * failed insert.
 */
internal suspend fun saveNote(activity: MainActivity, note: NoteEntity) {
    try {
        val noteStore = activity.noteStore
        // Leaves the drawing flag untouched.
        noteStore!!.noteDao.insertNote(note)
    } catch (e: Exception) {
        // a failed store is reported, on the UI thread as in saveNoteAndClearDrawingFlag
        activity.runOnUiThread { activity.uiManager.showMessage("Fehler beim Speichern der Notiz: ${e.message}") }
    }
}

// Stores a note: type 1 also marks the drawing as saved.
class NoteSaveCoroutine(
    private val activity: MainActivity,
    private val note: NoteEntity,
    completion: Continuation<Unit>?,
    private val type: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * Any type but 1, such as 0, takes saveNote.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        if (type == 1) saveNoteAndClearDrawingFlag(activity, note) else saveNote(activity, note)
}
