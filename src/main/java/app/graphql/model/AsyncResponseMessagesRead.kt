/*
 * One ChatMessagesReadResult variant, holding only a typename and a request id.
 */
package app.graphql.model

data class AsyncResponseMessagesRead(
    val typename: String,
    val requestId: String,
) : ChatMessagesReadResult {
    override fun toString(): String = "AsyncResponseMessagesRead(__typename=$typename, requestId=$requestId)"
}
