/*
 * Member node with the same fields as MemberInfo: its typename, an optional work status, and name
 * parts with avatar.
 */
package app.graphql3

import app.graphql.fragment.NamePartsWithAvatarFields
import com.melvedor.drarolio.api.v1.auth.type.WorkStatus

data class MemberSummary(
    val typename: String,
    val workStatus: WorkStatus?,
    val namePartsWithAvatarUser: NamePartsWithAvatarFields,
) {
    override fun toString(): String =
        "Member(__typename=$typename, workStatus=$workStatus, namePartsWithAvatarUserFields=$namePartsWithAvatarUser)"
}
