package app.graphql.model

/**
 * notes holds untyped elements that readers must cast, and the label prints as SelfQuery.
 */
data class SelfQueryData4(
  val __typename: String,
  val id: String,
  val notes: List<Any>
) {
  override fun toString(): String = "SelfQuery(__typename=$__typename, id=$id, notes=$notes)"
}
