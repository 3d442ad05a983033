/*
 * Carries the forbidden-access variant of a note mutation result, with its server message.
 */
package app.graphql.model

data class AccessForbiddenErrorNote(
  val __typename: String,

  val message: String,
) : NoteMutationResult
