package app.graphql.fragment

/**
 * GraphQL response object read and written by ToggleStateAdapter.
 */
data class ToggleState(
  val toggleState: kotlin.Boolean,
)
