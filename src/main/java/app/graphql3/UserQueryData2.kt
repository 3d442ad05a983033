/*
 * Mutation result data wrapping one UserRegisterPushToken user; equality, hash and toString all
 * come from that user field.
 */
package app.graphql3

import com.apollographql.apollo3.api.Mutation.Data


class UserQueryData2(
  val user: UserRegisterPushToken
) : Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserQueryData2) return false
    return user == other.user
  }

  override fun hashCode(): Int = user.hashCode()

  override fun toString(): String = "Data(user=$user)"
}
