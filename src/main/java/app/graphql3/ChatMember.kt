package app.graphql3

import app.graphql.fragment.NamePartsWithAvatarFields
import com.melvedor.drarolio.api.v1.auth.type.ChatMemberPrivilege
import com.melvedor.drarolio.api.v1.auth.type.WorkStatus

/**
 * workStatus is the only nullable field; privilege and the name fragment are always present.
 */
data class ChatMember (
    val __typename: String,
    val privilege: ChatMemberPrivilege,
    val workStatus: WorkStatus?,
    val namePartsWithAvatarUserFields: NamePartsWithAvatarFields
) {
    override fun toString(): String =
        "Member(__typename=$__typename, privilege=$privilege, workStatus=$workStatus, namePartsWithAvatarUserFields=$namePartsWithAvatarUserFields)"
}
