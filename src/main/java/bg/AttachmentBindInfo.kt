package bg

/**
 * What a attachment message view holder is bound to: the id of the message it shows.
 */
interface AttachmentBindInfo {
    val messageId: Int
}
