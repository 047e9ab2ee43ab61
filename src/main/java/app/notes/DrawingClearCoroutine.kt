package app.notes

import com.pelveno.musikerhelfer.MainActivity

private suspend fun drawingClearCoroutine(activity: MainActivity, session: NoteData) {
    try {
        val noteStore = activity.noteStore
        noteStore!!.noteDao.deleteSession(session)
        val drawingView = activity.drawingView
        // Reached only when the delete succeeded; a failed delete leaves the drawing flag
        // unchanged.
        drawingView.drawing = false
    } catch (e: Exception) {
        // errors are ignored
    }
}

internal suspend fun drawingSessionClearCoroutine(activity: MainActivity, session: NoteData) {
    try {
        val noteStore = activity.noteStore
        // Leaves the drawing flag untouched, and failures pass silently.
        noteStore!!.noteDao.deleteSession(session)
    } catch (e: Exception) {
        // errors are ignored
    }
}
