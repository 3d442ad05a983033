package com.melvedor.drarolio.chat.data

import app.auth.query.UserDao
import app.data.model.UserEntity
import com.melvedor.drarolio.common.db.AuthDatabase
import storage.DatabaseHolder

/*
 * Names ChatRemoteMediator reads the database and its DAOs by.
 */

/** The signed-in user's database. */
internal val DatabaseHolder.db: AuthDatabase get() = database

/** The runner that wraps the mediator's writes in one transaction. */
internal val DatabaseHolder.transactor get() = transactionRunner

/** The chat members (`chat_member`), stored with each page of chats. */
internal fun AuthDatabase.chatMemberConverters() = chatMemberDao()

/** The read receipts of the chats' last messages (`message_read_receipt`). */
internal fun AuthDatabase.messageDao() = readReceiptDao()

/** Stores the members and senders of a page of chats; each user appears once. */
internal suspend fun UserDao.insertAll(users: Set<UserEntity>) = insertAll(users.toList())

/** The chat list's paging keys (`chat_remote_keys`), cleared on each refresh. */
internal fun AuthDatabase.privilegesConverters() = chatRemoteKeyDao()

/** The error's text, as the mediator reports a failed page. */
internal fun com.melvedor.drarolio.utils.network.HCIOException.message(): String? = message
