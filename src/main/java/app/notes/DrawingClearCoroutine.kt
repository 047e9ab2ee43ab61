package app.notes

import com.pelveno.musikerhelfer.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun drawingClearCoroutine(activity: MainActivity, session: NoteEntity) {
    try {
        val noteStore = activity.noteStore
        noteStore!!.noteDao.deleteSession(session)
        val drawingView = activity.drawingView
        // Reached only when the delete succeeded; a failed delete leaves the drawing flag
        // unchanged.
        drawingView.drawing = false
    } catch (e: Exception) {
        // a failed store is reported, on the UI thread since the last save runs on IO
        activity.runOnUiThread { activity.uiManager.showMessage("Fehler beim Speichern der Notiz: ${e.message}") }
    }
}

internal suspend fun drawingSessionClearCoroutine(activity: MainActivity, session: NoteEntity) {
    try {
        val noteStore = activity.noteStore
        // Leaves the drawing flag untouched.
        noteStore!!.noteDao.deleteSession(session)
    } catch (e: Exception) {
        // a failed store is reported, on the UI thread as in drawingClearCoroutine
        activity.runOnUiThread { activity.uiManager.showMessage("Fehler beim Speichern der Notiz: ${e.message}") }
    }
}

// Stores a note: type 1 also marks the drawing as saved.
class DrawingClearCoroutine(
    private val activity: MainActivity,
    private val session: NoteEntity,
    completion: Continuation<Unit>?,
    private val type: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        if (type == 1) drawingClearCoroutine(activity, session) else drawingSessionClearCoroutine(activity, session)
}
