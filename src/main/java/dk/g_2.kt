package dk

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Coroutine contexts the verification screens launch their collectors with.
 */
object g_2 {
    /** No added context: the collector runs with its scope's own context. */
    @JvmField
    val a: CoroutineContext = EmptyCoroutineContext
}
