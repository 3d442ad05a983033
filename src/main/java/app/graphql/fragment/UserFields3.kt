/*
 * Holds a user's typename, status and name-parts-with-avatar fragment; toString labels it User,
 * not UserFields3.
 */
package app.graphql.fragment

import com.melvedor.drarolio.api.v1.auth.type.UserStatus

data class UserFields3(
  val __typename: String,
  val status: UserStatus,
  val namePartsWithAvatarUserFields: NamePartsWithAvatarFields
) {
  override fun toString(): String =
    "User(__typename=$__typename, status=$status, namePartsWithAvatarUserFields=$namePartsWithAvatarUserFields)"
}
