package users

/**
 * The participants of a one-to-one chat with a user, as the on-call screen's "message user" action
 * passes them to MainViewModel.startChatWith.
 */
object UserIdVariant {

    /** The user [userId] alone: the chat is started with that one user. */
    fun toUserIds(userId: String): List<String> = listOf(userId)
}
