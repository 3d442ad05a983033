/*
 * Holds a user's role, work status, status expiry and description, and required user status, plus
 * the avatar name-parts fragment read from the same JSON object.
 */
package app.graphql.fragment

import com.melvedor.drarolio.api.v1.auth.type.UserStatus
import com.melvedor.drarolio.api.v1.auth.type.WorkStatus
import com.apollographql.apollo3.api.Fragment

data class NamePartsWithStatusesFields(
  val __typename: String,
  val role: String?,
  val workStatus: WorkStatus?,
  val statusExpiryDate: String?,
  val statusDescription: String?,
  val status: UserStatus,
  val namePartsWithAvatarUserFields: NamePartsWithAvatarFields,
) : Fragment.Data
