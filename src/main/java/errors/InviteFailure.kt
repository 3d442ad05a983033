package errors

/** Why inviting a list of users did not fully succeed: only some of the invites went out, or none did. */
enum class InviteFailure {
    PARTIALLY_SENT,
    NOT_SENT,
}
