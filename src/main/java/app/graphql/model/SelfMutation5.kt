package app.graphql.model

/**
 * Wraps one NoteMutationResult with its typename as an immutable value.
 */
public data class SelfMutation5(
  public val typename: String,
  public val note: NoteMutationResult,
) {
  public override fun toString(): String = "SelfMutation(__typename=$typename, note=$note)"
}
