package app.flow.dispatch

/**
 * The mode of the message template screens (the view model's sendStatus): nothing chosen yet, one
 * of the [MediaSupport] actions, or a message the screens cannot show. Media downloads are skipped
 * in the [Unsupported] mode.
 */
sealed interface MediaSupportState {
    data object Idle : MediaSupportState

    data object Unsupported : MediaSupportState

    /** A template message already in the chat: sent, kept as a draft, scheduled, or received from another user. */
    data object Sent : MediaSupportState

    data object Draft : MediaSupportState

    data object Scheduled : MediaSupportState

    data object Received : MediaSupportState
}

/** The mode under the name the details screens use. */
typealias SendStatus = MediaSupportState

/** The states of a template message already in the chat, under the names the details screens use. */
object SendStatusConstants {
    val SENT: SendStatus = MediaSupportState.Sent
    val DRAFT: SendStatus = MediaSupportState.Draft
    val SCHEDULED: SendStatus = MediaSupportState.Scheduled
    val RECEIVED: SendStatus = MediaSupportState.Received
}

/**
 * What the user does with the template shown: send a new request, respond to a request with the
 * response form, reply yes/no, acknowledge it, or view the response given.
 */
enum class MediaSupport : MediaSupportState {
    SEND,
    RESPOND,
    REPLY,
    ACKNOWLEDGE,
    VIEW_RESPONSE,
}
