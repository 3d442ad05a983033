/*
 * Member node with its typename, an optional work status, and name parts with avatar fields.
 */
package app.graphql3

import app.graphql.fragment.NamePartsWithAvatarFields
import com.melvedor.drarolio.api.v1.auth.type.WorkStatus

data class MemberInfo(
    val typename: String,
    val workStatus: WorkStatus?,
    val namePartsWithAvatarUser: NamePartsWithAvatarFields,
) {
    override fun toString(): String =
        "Member(__typename=$typename, workStatus=$workStatus, namePartsWithAvatarUserFields=$namePartsWithAvatarUser)"
}
