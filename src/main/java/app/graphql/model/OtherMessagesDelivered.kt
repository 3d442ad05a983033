/*
 * ChatMessageError variant with no data beyond its GraphQL typename.
 */
package app.graphql.model

data class OtherMessagesDelivered(
    val typename: String
) : ChatMessageError {
    override fun toString() = "OtherMessagesDelivered(__typename=$typename)"
}
