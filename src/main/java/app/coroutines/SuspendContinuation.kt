package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * The continuation handed to a DAO member written in continuation-passing form
 * (MessageWithSenderDao.getMessageWithSender): it resumes [completion], the caller's continuation.
 */
class SuspendContinuation(val completion: Continuation<Any?>) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = completion.context

    override fun resumeWith(result: Result<Any?>) {
        completion.resumeWith(result)
    }
}
