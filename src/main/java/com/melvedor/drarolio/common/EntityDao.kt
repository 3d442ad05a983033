@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.melvedor.drarolio.common

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import androidx.room.Update
import app.coroutines.SuspendContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

abstract class EntityDao<T> {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    open suspend fun insert(entity: T): Long =
        suspendCoroutineUninterceptedOrReturn { insert(SuspendContinuation(it as Continuation<Any?>), entity) }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    open suspend fun insertAll(entities: List<T>): List<Long> =
        suspendCoroutineUninterceptedOrReturn { insertAll(entities, SuspendContinuation(it as Continuation<Any?>)) }

    @Update
    open suspend fun update(entity: T) {
        suspendCoroutineUninterceptedOrReturn<Any?> { update(entity, ResumingContinuation(it)) }
    }

    // An ignored insert returns -1, meaning the row already exists and must be updated instead
    @Transaction
    open suspend fun upsert(entity: T) {
        suspendCoroutineUninterceptedOrReturn<Any?> { upsert(SuspendContinuation(it), entity) }
    }

    /** [upsert]'s own work, which a DAO's transaction wrapper runs (see [upsertImpl]). */
    suspend fun upsertRow(entity: T) {
        if (insert(entity) == -1L) {
            update(entity)
        }
    }

    /**
     * The transaction makes the bulk insert and its follow-up updates one atomic step.
     */
    @Transaction
    open suspend fun upsertAll(entities: List<T>) {
        suspendCoroutineUninterceptedOrReturn<Any?> { upsertAll(entities, SuspendContinuation(it)) }
    }

    /** [upsertAll]'s own work, which a DAO's transaction wrapper runs (see [upsertAllImpl]). */
    suspend fun upsertAllRows(entities: List<T>) {
        // insertAll yields one result per entity in order, so index matches entities; -1 means
        // update.
        insertAll(entities).forEachIndexed { index, id ->
            if (id == -1L) {
                update(entities[index])
            }
        }
    }

    /*
     * The continuation-passing forms of the members above, as the generated DAOs of app.chat.dao
     * write them. A DAO overrides one form of each member: the suspending form runs the
     * continuation-passing one and the other way round, so the one it writes serves both.
     */
    open fun insert(continuation: SuspendContinuation, entity: T): Any? =
        (suspend { insert(entity) }).startCoroutineUninterceptedOrReturn(continuation)

    open fun insertAll(entities: List<T>, continuation: SuspendContinuation): Any? =
        (suspend { insertAll(entities) }).startCoroutineUninterceptedOrReturn(continuation)

    open fun update(entity: T, continuation: ContinuationImpl): Any? =
        (suspend { update(entity) }).startCoroutineUninterceptedOrReturn(continuation)

    open fun upsert(continuation: SuspendContinuation, entity: T): Any? =
        (suspend { upsertRow(entity) }).startCoroutineUninterceptedOrReturn(continuation)

    open fun upsertAll(entities: List<T>, continuation: SuspendContinuation): Any? =
        (suspend { upsertAllRows(entities) }).startCoroutineUninterceptedOrReturn(continuation)

    /** A continuation of the compiler's kind that hands its result on to [completion]. */
    private class ResumingContinuation(completion: Continuation<Any?>) : ContinuationImpl(completion) {
        override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
    }

    companion object {
        /** The default upsert of [dao] (insert, else update), which its generated override runs in a transaction. */
        @JvmStatic
        fun upsertImpl(dao: EntityDao<*>, entity: Any?, continuation: Continuation<Any?>): Any? =
            (suspend { (dao as EntityDao<Any?>).upsertRow(entity) }).startCoroutineUninterceptedOrReturn(continuation)

        /** The default upsertAll of [dao], which its generated override runs in a transaction. */
        @JvmStatic
        fun upsertAllImpl(dao: EntityDao<*>, entities: List<*>, continuation: Continuation<Any?>): Any? =
            (suspend { (dao as EntityDao<Any?>).upsertAllRows(entities) }).startCoroutineUninterceptedOrReturn(continuation)
    }
}
