package app.db.statement

/** The compiled statement Room's update, delete and insert adapters bind their values to (bindString, bindLong, bindNull). */
typealias SqlStatement = androidx.sqlite.db.SupportSQLiteStatement
