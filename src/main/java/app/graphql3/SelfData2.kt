/*
 * A mutation response root holding a NotificationSelf, printed as Data(self=...).
 */
package app.graphql3

import com.apollographql.apollo3.api.Mutation

data class SelfData2(
    val self: NotificationSelf
) : Mutation.Data {
  override fun toString(): String = "Data(self=$self)"
}
