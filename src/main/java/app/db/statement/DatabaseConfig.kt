/*
 * Bundles an optional context and name, the open-helper callback, and in-memory and debug flags
 * for opening a database.
 */
package app.db.statement

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback

public class DatabaseConfig public constructor(
  public val context: Context?,
  public val databaseName: String?,
  public val callback: Callback,
  public val inMemory: Boolean,
  public val debug: Boolean,
)
