package com.melvedor.drarolio.common

import kotlin.coroutines.Continuation

// The names UiCallback's transaction kinds call a DAO's default upserts by, continuation-passing as the
// generated transaction lambdas call them (Room runs each inside its transaction).

/** The DAO's default upsert of [entity] ([EntityDao.upsertImpl]). */
fun EntityDao<*>.send(entity: Any?, continuation: Continuation<Any?>): Any? =
    EntityDao.upsertImpl(this, entity, continuation)

/** The DAO's default upsert of [entities] ([EntityDao.upsertAllImpl]). */
fun EntityDao<*>.sendAll(entities: List<*>, continuation: Continuation<Any?>): Any? =
    EntityDao.upsertAllImpl(this, entities, continuation)

/** The DAO's default upsert of [entities], a list the generated DAO passes as an ArrayList ([EntityDao.upsertAllImpl]). */
fun EntityDao<*>.sendBatch(entities: ArrayList<*>, continuation: Continuation<Any?>): Any? =
    EntityDao.upsertAllImpl(this, entities, continuation)
