package flow.shared

import app.flow2.Sentinel
import flows.Flow
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import threading.ThreadContext

/**
 * Fuses this flow with the given context, buffer capacity and overflow strategy.
 * @param context The context to fuse with.
 * @param bufferCapacity The requested buffer capacity, -3 when not given.
 * @param onBufferOverflow The strategy to use when the buffer overflows.
 */
fun <T> FusibleFlow<T>.createDefaultSharedFlow(
    context: CoroutineContext = EmptyCoroutineContext,
    bufferCapacity: Int = -3,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
): Flow<T> =
    fuse(context, bufferCapacity, onBufferOverflow)

@JvmField
val EMPTY_SLOTS = arrayOfNulls<Continuation<Unit>>(0)
// Sentinel markers
@JvmField
val NULL_MARKER = Sentinel("NULL", 11, false)
@JvmField
val UNINITIALIZED_MARKER = Sentinel("UNINITIALIZED", 11, false)
@JvmField
val DONE_MARKER = Sentinel("DONE", 11, false)

/**
 * Starts [block] with [value] without dispatching, continuing in [context].
 *
 * The thread context of [context] is updated before the call and restored afterwards.
 *
 * @param context The context the block continues in.
 * @param oldState The state passed to the thread context update.
 */
suspend fun <T, R> invokeWithContext(
    context: CoroutineContext,
    value: T,
    oldState: Any?,
    block: suspend (T) -> R
): R {
    // The block runs with the thread context of context. The finally block restores it on return,
    // on throw, and when the call returns suspended.
    val updatedState = ThreadContext.update(context, oldState)
    try {
        // A block that completes without suspending returns its result here directly. Otherwise
        // the caller resumes later through contextual, which reports context.
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            val contextual = ContextualContinuation(continuation, context)
            // Started without dispatch, so the block begins on the current thread.
            block.startCoroutineUninterceptedOrReturn(value, contextual)
        }
    } finally {
        ThreadContext.restore(context, updatedState)
    }
}
