package app.db

/**
 * Hands out the holder the dependency graph built, for example the encrypted auth database's.
 */
class DatabaseProvider<H>(val holder: H)
