package app.graphql.model

data class SelfMutationData5(
  val selfMutation: SelfMutation7,
) : x1.I_2 {
  /**
   * Prints as Data, not the class name, like the other response wrappers.
   */
  override fun toString(): String = "Data(selfMutation=$selfMutation)"
}
