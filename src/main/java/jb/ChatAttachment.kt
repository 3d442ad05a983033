package jb

/**
 * An attachment of a chat message as a message view holder sees it: the id of the message it
 * belongs to and its url, null while the upload has not finished.
 */
interface ChatAttachment {
    val id: Int
    val url: String?
}
