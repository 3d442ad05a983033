package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * The continuation handed to a DAO member written in continuation-passing form (insert, insertAll,
 * upsertAll of the chat DAOs): it resumes [completion], the caller's continuation. Its own type keeps
 * those members apart, on the JVM, from the suspending members of the same name.
 */
class SuspendContinuation(val completion: Continuation<Any?>) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = completion.context

    override fun resumeWith(result: Result<Any?>) {
        completion.resumeWith(result)
    }
}
