package session

/** Told of the session's events: a session event, and an organization scope the server no longer accepts. */
interface SocketListener {
    fun onSessionEvent()

    fun onInvalidOrganizationScope()
}
