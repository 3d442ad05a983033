package app.chat.dao

import app.model.ModelConverter

/*
 * getOrCreateDao is the name EntityUpdateAdapter gives getModelConverter: the DAO's ModelConverter,
 * fetched from the database on first use.
 */

fun ChatDao.Companion.getOrCreateDao(dao: ChatDao): ModelConverter? = ChatDao.getModelConverter(dao)

fun DraftDao.Companion.getOrCreateDao(dao: DraftDao): ModelConverter? = DraftDao.getModelConverter(dao)

fun MessageDao.Companion.getOrCreateDao(dao: MessageDao): ModelConverter? = MessageDao.getModelConverter(dao)

fun MessageWithSenderDao.Companion.getOrCreateDao(dao: MessageWithSenderDao): ModelConverter? =
    MessageWithSenderDao.getModelConverter(dao)
