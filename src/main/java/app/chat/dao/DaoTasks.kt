package app.chat.dao

/*
 * The write and query tasks of the chat DAOs, under the names the DAOs give them: each runs its
 * DAO's insert (or update, by the last constructor argument) in a transaction.
 */

/** ChatDao's insert (0) and update (1) of a delivery receipt. */
typealias ChatDaoTask = ReadWriteCallable

/** MessageDao's insert (0) and update (1) of a read receipt. */
typealias MessageDaoTask = JoinWriteCallable

/** DraftDao's insert (0) and update (1) of a draft. */
typealias DraftDaoTask = PrefetchWriteCallable

/** AttachmentDao's insert (0) and update (1) of an attachment. */
typealias AttachmentDaoTask = MessageWriteCallable

/** MessageWithSenderDao's update (0) and insert (1) of a message. */
typealias MessageWithSenderDaoTask = MessageInsertCallable

/** MessageWithSenderDao's query of one message with its sender. */
typealias MessageWithSenderQuery = MessageQueryCallable
