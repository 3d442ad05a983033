package androidx.room

import android.os.CancellationSignal
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The coroutine entry points of the generated DAOs: [b] and [c] run a Callable on Room's query
 * or transaction executor, [d] runs a suspending block in a transaction.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
object a_2 {

    /** Runs [callable] inside a transaction and returns its result. */
    @JvmStatic
    suspend fun <R> b(db: RoomDatabase, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, true, callable)

    /** Runs [callable], in a transaction when [inTransaction]; cancelling the coroutine cancels the query. */
    @JvmStatic
    suspend fun <R> c(
        db: RoomDatabase,
        inTransaction: Boolean,
        cancellationSignal: CancellationSignal?,
        callable: Callable<R>
    ): R = CoroutinesRoom.execute(db, inTransaction, cancellationSignal, callable)

    /** Runs [block], a suspending function of no arguments, inside a transaction. */
    @JvmStatic
    suspend fun d(db: RoomDatabase, block: Function1<Any?, Any?>): Any? =
        db.withTransaction(block as suspend () -> Any?)

    /*
     * The same entry points in the continuation-passing form the generated DAOs call them in: each
     * returns the result, or COROUTINE_SUSPENDED and later resumes [continuation] with it.
     */

    @JvmStatic
    @JvmName("bResuming")
    fun <R> b(db: RoomDatabase, callable: Callable<R>, continuation: Continuation<*>): Any? =
        (suspend { b(db, callable) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<R>)

    @JvmStatic
    @JvmName("cResuming")
    fun <R> c(
        db: RoomDatabase,
        inTransaction: Boolean,
        cancellationSignal: CancellationSignal?,
        callable: Callable<R>,
        continuation: Continuation<*>
    ): Any? =
        (suspend { c(db, inTransaction, cancellationSignal, callable) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<R>)

    @JvmStatic
    @JvmName("dResuming")
    fun d(db: RoomDatabase, block: Function1<Any?, Any?>, continuation: Continuation<*>): Any? =
        (suspend { d(db, block) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
