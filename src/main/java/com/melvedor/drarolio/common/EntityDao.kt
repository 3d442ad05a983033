package com.melvedor.drarolio.common

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import androidx.room.Update
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

abstract class EntityDao<T> {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insert(entity: T): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertAll(entities: List<T>): List<Long>

    @Update
    abstract suspend fun update(entity: T)

    // An ignored insert returns -1, meaning the row already exists and must be updated instead
    @Transaction
    open suspend fun upsert(entity: T) {
        if (insert(entity) == -1L) {
            update(entity)
        }
    }

    /**
     * The transaction makes the bulk insert and its follow-up updates one atomic step.
     */
    @Transaction
    open suspend fun upsertAll(entities: List<T>) {
        // insertAll yields one result per entity in order, so index matches entities; -1 means
        // update.
        insertAll(entities).forEachIndexed { index, id ->
            if (id == -1L) {
                update(entities[index])
            }
        }
    }

    companion object {
        /**
         * The default [upsert] of [dao] (insert, else update), which its generated override runs
         * inside a transaction (DispatchingLambda), continuation-passing as that code calls it.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun upsertImpl(dao: EntityDao<*>, entity: Any?, continuation: Continuation<Any?>): Any? =
            (suspend {
                val rows = dao as EntityDao<Any?>
                if (rows.insert(entity) == -1L) {
                    rows.update(entity)
                }
            }).startCoroutineUninterceptedOrReturn(continuation)

        /** The default [upsertAll] of [dao], which its generated override runs inside a transaction. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun upsertAllImpl(dao: EntityDao<*>, entities: List<*>, continuation: Continuation<Any?>): Any? =
            (suspend {
                val rows = dao as EntityDao<Any?>
                rows.insertAll(entities).forEachIndexed { index, id ->
                    if (id == -1L) {
                        rows.update(entities[index])
                    }
                }
            }).startCoroutineUninterceptedOrReturn(continuation)
    }
}
