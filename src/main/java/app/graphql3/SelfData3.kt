/*
 * Top-level mutation response data holding one self object; toString labels it Data.
 */
package app.graphql3

import com.apollographql.apollo3.api.Mutation

data class SelfData3(
    val self: Self2,
) : Mutation.Data {
  override fun toString() = "Data(self=$self)"
}
