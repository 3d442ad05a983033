package app.api.errors

/**
 * The browser login in progress. A new login clears [managerInstance] before it starts and
 * registers its own request once the request is built.
 */
object AuthState {
    const val tag = "AuthState"

    @JvmStatic
    var managerInstance: AuthRequest? = null
}
