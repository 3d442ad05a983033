package bg

/**
 * What a image message view holder is bound to: the id of the message it shows.
 */
interface ImageBindInfo {
    val messageId: Int
}
