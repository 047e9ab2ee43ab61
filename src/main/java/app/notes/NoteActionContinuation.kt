/*
 * Runs on whatever context its caller chose and returns the value of the chosen branch: for type 0
 * the result of the UI callback, for 1 whatever renderPages gives, for 7 the stored plan,
 * otherwise Unit.
 */
package app.notes

import com.pelveno.musikerhelfer.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Work on the Konzert plan: type 0 deletes every part, 1 resumes playback where it stopped, 7
// reads the plan. Types 2 to 6 are started only by handlers that no view has.
class NoteActionContinuation(
    private val activity: MainActivity,
    completion: Continuation<Any?>?,
    private val type: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (type) {
        0 -> try {
            activity.playlistRepository.konzertDao.deleteAll()
            // The UI step after a delete runs through withContext(Dispatchers.Main); an exception
            // from either the delete or that callback lands in the catch and is reported as type
            // 0.
            withContext(Dispatchers.Main, NoteActionCoroutine(activity, null, 0) as suspend CoroutineScope.() -> Unit)
        } catch (e: Exception) {
            withContext(Dispatchers.Main, ErrorReportCoroutine(activity, e, null, 0) as suspend CoroutineScope.() -> Unit)
        }
        1 -> activity.pdfLoader.renderPages()
        7 -> activity.playlistRepository.getAll()
        else -> Unit
    }
}
