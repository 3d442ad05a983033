/*
 * Wraps one Room write of a MessageEntity as a Callable, using the DAO's shared database and
 * adapters. Each call opens its own transaction and returns kotlin.Unit for the update path or the
 * insert's Long.
 */
package app.chat.dao;

import androidx.room.RoomDatabase;

import app.model.message.MessageEntity;

import java.util.concurrent.Callable;

/**
 * Runs one write for the message: case 0 through updateAdapter, any other index through
 * insertAdapter.
 */
public final class MessageInsertCallable implements Callable<Object> {
    // Selects which statement call() runs.
    public final int caseIndex;

    public final MessageWithSenderDao dao;

    public final MessageEntity message;

    public MessageInsertCallable(MessageWithSenderDao dao, MessageEntity message, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dao = dao;
        this.message = message;
    }

    @Override
    public Object call() {
        // Every caseIndex other than 0, negative values included, takes the insert path.
        switch (this.caseIndex) {
            case 0:
                MessageWithSenderDao messageDao;
                messageDao = this.dao;
                RoomDatabase roomDatabase = messageDao.database;
                roomDatabase.beginTransaction();
                try {
                    messageDao.updateAdapter.handle(message);
                    // This is reached only if handle returns normally; if it throws, the finally
                    // ends the transaction without it being marked successful.
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                }
                return kotlin.Unit.INSTANCE;
            default:
                messageDao = this.dao;
                roomDatabase = messageDao.database;
                roomDatabase.beginTransaction();
                try {
                    // The Long from insertAdapter.h is returned from inside the try, and the
                    // finally still ends the transaction before the caller receives it.
                    Long rowId = messageDao.insertAdapter.h(message);
                    roomDatabase.setTransactionSuccessful();
                    return rowId;
                } finally {
                    roomDatabase.endTransaction();
                }
        }
    }
}
