/*
 * Mutation result node holding its typename and the required updateAddress payload.
 */
package app.graphql3

data class Self(
  val __typename: String,
  val updateAddress: UpdateAddress
)
