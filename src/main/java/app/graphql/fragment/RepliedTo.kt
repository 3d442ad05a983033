/*
 * Pairs a type name with its ReplyMessageFields fragment data.
 */
package app.graphql.fragment

data class RepliedTo(
    val __typename: String,
    val replyMessageFields: ReplyMessageFields,
)
