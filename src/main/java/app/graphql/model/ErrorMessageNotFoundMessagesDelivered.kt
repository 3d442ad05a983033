/*
 * Error result carrying a GraphQL type name and message text.
 */
package app.graphql.model

data class ErrorMessageNotFoundMessagesDelivered(
  val __typename: String,
  val message: String
) : ErrorResult
