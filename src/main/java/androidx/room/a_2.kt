package androidx.room

import android.os.CancellationSignal
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * CoroutinesRoom.execute in the continuation-passing form the decompiled DAO reads call it in
 * (AttachmentDao.getByFileId, MessageWithSenderDao.getMessageWithSender): runs [callable], in a
 * transaction when [inTransaction], and returns its result, or COROUTINE_SUSPENDED and later
 * resumes [continuation] with it. Kotlin code cannot hand a continuation to a suspending call
 * itself, so this bridge stays.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
object a_2 {

    @JvmStatic
    @JvmName("cResuming")
    fun <R> c(
        db: RoomDatabase,
        inTransaction: Boolean,
        cancellationSignal: CancellationSignal?,
        callable: Callable<R>,
        continuation: Continuation<*>
    ): Any? =
        (suspend { CoroutinesRoom.execute(db, inTransaction, cancellationSignal, callable) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<R>)
}
