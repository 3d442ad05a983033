/*
 * Holds a cache key string with its path, selections and optional label.
 */
package app.login.auth

class CacheKey(
    val key: String,
    val path: List<*>,
    val selections: List<*>,
    val label: String?
)
