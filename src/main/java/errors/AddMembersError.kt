package errors

/**
 * Why adding members to a chat failed.
 */
sealed interface AddMembersError {
    /** The user may not add members to this chat. */
    data object NotAllowed : AddMembersError

    /** The user is no longer a member of the chat. */
    data object NotChatMember : AddMembersError

    /** The chat does not exist. */
    data object ChatNotFound : AddMembersError

    /** The server failed; [message] tells how. */
    data class Server(val message: String) : AddMembersError

    /** An unexpected failure; [message] tells what it was. */
    data class Unexpected(val message: String) : AddMembersError
}
