package app.graphql.model

/**
 * selfMemberMutation is nullable, and toString prints it under the generic name Data.
 */
public data class SelfMemberMutationData(
  public val selfMemberMutation: SelfMemberMutation?,
) : x1.I_2 {
  public override fun toString(): String = "Data(selfMemberMutation=$selfMemberMutation)"
}
