/*
 * Pairs a __typename with an optional Template6 template value.
 */
package app.graphql3

data class MessageTemplates3(
    val __typename: String,
    val template: Template6?
)
