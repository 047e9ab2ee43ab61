// Short name for the kotlinx.coroutines builders that the decompiled code calls; hands on to them.
package Q1

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object z_2 {
    /** launch(scope, context, block); bit 1 of mask: no context given (start is always the default). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun i(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Any?, mask: Int): Job =
        scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context, block = block as suspend CoroutineScope.() -> Unit)

    /** withContext */
    @JvmStatic
    suspend fun <T> p(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)

    /** CoroutineScope(context) */
    @JvmStatic
    fun a(context: CoroutineContext): CoroutineScope = kotlinx.coroutines.CoroutineScope(context)
}
