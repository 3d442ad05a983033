package app.util

import java.util.Locale

/** Scope strings of authorization requests. */
object ScopeUtils {
    private const val REQUIRED_SCOPE = "openid"

    /** [scope] with the required "openid" scope added when it is missing. */
    @JvmStatic
    fun normalizeScope(scope: String): String {
        val scopes = scope.split(" ").map { it.lowercase(Locale.ROOT) }
        return if (!scopes.contains(REQUIRED_SCOPE)) {
            (scopes + REQUIRED_SCOPE).joinToString(separator = " ").trim()
        } else {
            scope
        }
    }
}
