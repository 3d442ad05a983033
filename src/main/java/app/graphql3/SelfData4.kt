package app.graphql3

import com.apollographql.apollo3.api.Mutation

/**
 * Self
 */
public data class SelfData4(
  /**
   * Self object to allow change password
   */
  public val self: SelfInfo,
) : Mutation.Data {
  /**
   * Label reads Data; self carries the changePassword result flag.
   */
  public override fun toString(): String = "Data(self=$self)"
}
