package datastore.core

import kotlinx.coroutines.CompletableDeferred
import kotlin.coroutines.CoroutineContext

/** Represents a single update request  */
class UpdateRequest(
    /** User provided transform  */
    val transform: suspend (Any?) -> Any?,
    /** Used to implement acks  */
    val ack: CompletableDeferred<Any?>,
    /** [StoreState] attached to this request  */
    val state: StoreState,
    /** Context of the caller  */
    val callerContext: CoroutineContext
)
