/*
 * Wraps one write of a ReadReceiptEntity through the owning MessageDao as a Callable. Operation 0
 * inserts it with insertAdapter and returns the adapter's id result, and any other value passes it
 * to updateAdapter. Each path opens its own transaction on owner.database and marks it successful
 * only after the adapter returns. It ends the transaction in finally, so a throwing adapter leaves
 * it unmarked.
 */
package app.chat.dao;

import app.model.message.ReadReceiptEntity;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class JoinWriteCallable implements Callable<Object> {
  public final int operation;

  public final ReadReceiptEntity argument;

  public final MessageDao owner;

  public JoinWriteCallable(final MessageDao owner, final ReadReceiptEntity argument,
      final int operation) {
    this.operation = operation;
    this.owner = owner;
    this.argument = argument;
  }

  private Object call0() {
    final var _db = owner.database;
    _db.beginTransaction();
    try {
      final var _result = owner.insertAdapter.insertAndGetId(argument);
      _db.setTransactionSuccessful();
      return _result;
    } finally {
      _db.endTransaction();
    }
  }

  /**
   * The update runs in its own transaction and yields Unit.INSTANCE.
   */
  private Object call1() {
    final var _db = owner.database;
    _db.beginTransaction();
    try {
      owner.updateAdapter.handle(argument);
      _db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      _db.endTransaction();
    }
  }

  @Override
  public final Object call() {
    // Only 0 selects the insert; negative or larger codes all fall to call1.
    switch (operation) {
      case 0:        return call0();
      default:
        return call1();
    }
  }
}
