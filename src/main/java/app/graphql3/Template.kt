package app.graphql3

/**
 * Mirrors the template { respond } selection used when acknowledging a message template.
 */
data class Template(
  val __typename: String,
  val respond: Respond
)
