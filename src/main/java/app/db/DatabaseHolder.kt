package app.db

/**
 * Keeps one opened Room database, so callers reach it as holder.database.
 */
class DatabaseHolder<D>(val database: D)
