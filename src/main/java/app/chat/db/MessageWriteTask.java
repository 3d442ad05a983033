/*
 * Hands one ChatMemberEntity write to an executor as a raw Callable, so callers cast the Object
 * result: Kotlin's Unit after the delete adapter, or a Long row id from the insert adapter. Each
 * call begins its own transaction on the DAO's database and marks it successful only once the
 * adapter returns.
 */
package app.chat.db;

import androidx.room.RoomDatabase;
import app.model.message.ChatMemberEntity;
import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Deletes (kind 0) or inserts (any other kind, returning the row id) a chat member
 * entity inside a database transaction.
 */
public final class MessageWriteTask implements Callable {
    public final int kind;
    public final ChatMemberConverters dao;
    public final ChatMemberEntity entity;

    public MessageWriteTask(ChatMemberConverters dao, ChatMemberEntity entity, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        // Negative kinds and any kind above 0 take the insert path.
        switch (kind) {
            case 0: {
                    ChatMemberConverters dao = this.dao;
                    RoomDatabase db = dao.db;
                    db.beginTransaction();
                    try {
                        dao.chatMemberDeleteAdapter.handle(entity);
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                    return Unit.INSTANCE;
                }
            default: {
                    ChatMemberConverters dao = this.dao;
                    RoomDatabase db = dao.db;
                    db.beginTransaction();
                    try {
                        // If the insert throws, the success mark is skipped and endTransaction
                        // rolls it back.
                        final Long result = dao.chatMemberInsertAdapter.insertAndReturnId(entity);
                        db.setTransactionSuccessful();
                        return result;
                    } finally {
                        db.endTransaction();
                    }
                }
        }
    }
}
