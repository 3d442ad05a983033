/*
 * Lets a single ChatEntity write be handed to an executor as a raw Callable, so callers must cast
 * the Object result: a Long row id from the DAO's insert adapter, or Kotlin's Unit singleton after
 * the delete adapter. Each call opens its own transaction on the DAO's database and marks it
 * successful only once the adapter returns, so a throwing adapter leaves the change rolled back.
 */
package app.chat.db;

import androidx.room.RoomDatabase;
import app.model.message.ChatEntity;
import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Inserts (kind 0, returning the row id) or deletes (any other kind) a chat entity
 * inside a database transaction.
 */
public final class ChatEntityTask implements Callable {
    public final int kind;
    public final ChatConverters dao;
    public final ChatEntity entity;

    public ChatEntityTask(ChatConverters dao, ChatEntity entity, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        // Negative kinds and any kind above 0 take the delete path.
        switch (kind) {
            case 0: {
                    ChatConverters dao = this.dao;
                    RoomDatabase db = dao.db;
                    db.beginTransaction();
                    try {
                        Long result = dao.chatInsertAdapter.insertAndReturnId(entity);
                        db.setTransactionSuccessful();
                        return result;
                    } finally {
                        db.endTransaction();
                    }
                }
            default: {
                    ChatConverters dao = this.dao;
                    RoomDatabase db = dao.db;
                    db.beginTransaction();
                    try {
                        dao.chatDeleteAdapter.handle(entity);
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
