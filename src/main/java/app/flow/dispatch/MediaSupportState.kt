package app.flow.dispatch

/**
 * The mode of the message template screens (the view model's sendStatus): nothing chosen yet, one
 * of the [MediaSupport] actions, or a message the screens cannot show. Media downloads are skipped
 * in the [Unsupported] mode.
 */
sealed interface MediaSupportState {
    data object Idle : MediaSupportState

    data object Unsupported : MediaSupportState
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
