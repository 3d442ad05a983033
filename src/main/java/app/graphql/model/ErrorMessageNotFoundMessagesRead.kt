/*
 * One ChatMessagesReadResult variant, carrying only a typename and an error message.
 */
package app.graphql.model

data class ErrorMessageNotFoundMessagesRead(
    val typename: String,
    val message: String,
) : ChatMessagesReadResult {
    override fun toString(): String = "ErrorMessageNotFoundMessagesRead(__typename=$typename, message=$message)"
}
