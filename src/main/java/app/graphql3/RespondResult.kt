/*
 * Respond payload: the GraphQL typename plus the returned message as MessageFields fragment data.
 */
package app.graphql3

import app.graphql.fragment.MessageFields

data class RespondResult(
    val typename: String,
    val messageFields: MessageFields,
) {
    override fun toString(): String = "Respond(__typename=$typename, messageFields=$messageFields)"
}
