package m6

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import com.melvedor.drarolio.common.db.AuthDatabase
import com.melvedor.drarolio.common.db.PublicDatabase

/**
 * Runs transactions on either the authentication or the public database.
 */
class DatabaseTransactor private constructor(
  val type: Int,
  val database: RoomDatabase
) {

  /**
   * constructor for the authentication database
   */
  constructor(db: AuthDatabase) : this(0, db)

  /**
   * constructor for the public database
   */
  constructor(db: PublicDatabase) : this(1, db)

  /**
   * type is set only by the two public constructors, so the cast always matches the database
   * actually passed in.
   */
  suspend fun <R> runInTransaction(block: suspend () -> R): R {
    return if (type == 0) (database as AuthDatabase).withTransaction(block)
    else (database as PublicDatabase).withTransaction(block)
  }
}
