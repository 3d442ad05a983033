/*
 * Pairs an integer message id with a user id string, printed as Params(...).
 */
package app.chat.request

data class MessageUserParams(val messageId: Int, val userId: String) {
    override fun toString(): String = "Params(messageId=$messageId, userId=$userId)"
}
