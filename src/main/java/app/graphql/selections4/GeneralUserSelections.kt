/*
 * Defines one selection list for a general user: the shared avatar selections under an m_2 entry
 * for FullUser, PublicUser and ChatMember, then role, work status, status expiry date, status
 * description and status.
 */
package app.graphql.selections4

import com.melvedor.drarolio.api.v1.auth.type.UserStatus
import com.melvedor.drarolio.api.v1.auth.type.WorkStatus
import app.graphql.types.ScalarTypes
import x1.l_2
import x1.m_2
import x1.o_2

object GeneralUserSelections {
    /**
     * The first read of this list initializes GeneralUserAvatarSelections, and its
     * avatarSelections in turn reads UserSelections.selections, so all three objects are set up in
     * that chain.
     */
    val generalUserSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        m_2("GeneralUser", listOf("FullUser", "PublicUser", "ChatMember"), emptyList(), GeneralUserAvatarSelections.avatarSelections),
        l_2("role", ScalarTypes.stringType, null, emptyList(), emptyList(), emptyList()),
        l_2("workStatus", WorkStatus.type, null, emptyList(), emptyList(), emptyList()),
        l_2("statusExpiryDate", ScalarTypes.stringType, null, emptyList(), emptyList(), emptyList()),
        l_2("statusDescription", ScalarTypes.stringType, null, emptyList(), emptyList(), emptyList()),
        l_2("status", o_2.b(UserStatus.type), null, emptyList(), emptyList(), emptyList())
    )
}
