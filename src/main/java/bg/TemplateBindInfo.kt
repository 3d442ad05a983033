package bg

/**
 * What a template message view holder is bound to: the id of the message it shows.
 */
interface TemplateBindInfo {
    val messageId: Int
}
