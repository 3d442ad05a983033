package app.graphql.model

data class Data2(val selfMutation: SelfMutation6) : x1.I_2 {
  /**
   * Prints under the name Data, so Data2 never appears here.
   */
  override fun toString(): String = "Data(selfMutation=$selfMutation)"
}
