package app.ui.listeners

/**
 * The password reset in progress across the forgot-password steps: the username the reset was requested for (set
 * once the request succeeds) and the token the server accepted.
 */
object ResetSession {
    var username: String? = null

    /** The identifier the token and new-password steps send: the [username] of the request. */
    val email: String? get() = username

    var token: String? = null
}
