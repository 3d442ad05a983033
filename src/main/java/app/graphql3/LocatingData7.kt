/*
 * Wraps a Locating6 as the root data of a mutation response. Equality, hashing and toString
 * delegate to that single locating value.
 */
package app.graphql3

import com.apollographql.apollo3.api.Mutation


class LocatingData7(

  val locating: Locating6
) : Mutation.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as LocatingData7

    if (locating != other.locating) return false

    return true
  }

  override fun hashCode(): Int = locating.hashCode()

  override fun toString(): String = "Data(locating=$locating)"
}
