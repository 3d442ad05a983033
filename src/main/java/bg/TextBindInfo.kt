package bg

/**
 * What a text message view holder is bound to: the id of the message it shows.
 */
interface TextBindInfo {
    val messageId: Int
}
