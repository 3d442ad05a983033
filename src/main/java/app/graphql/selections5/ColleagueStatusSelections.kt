/*
 * Builds the colleagues selection with status details. On top of the avatar entries,
 * generalUserFields adds role, workStatus, the status expiry and description, and status.
 * colleaguesFields nests that list under one "colleagues" entry, so generalUserFields must stay
 * declared first.
 */
package app.graphql.selections5

import app.graphql.selections4.GeneralUserAvatarSelections
import app.graphql.types.PublicUserType
import app.graphql.types.ScalarTypes
import com.melvedor.drarolio.api.v1.auth.type.UserStatus
import com.melvedor.drarolio.api.v1.auth.type.WorkStatus
import helpers.HashCombiner
import x1.l_2
import x1.m_2
import x1.o_2
import x1.s_2

/** Selection sets for the `colleagues` query including status fields. */
object ColleagueStatusSelections {
  /**
   * Of the five added entries, only "status" wraps its type in o_2.b; the other four take their
   * types unwrapped. statusExpiryDate uses ScalarTypes.stringType.
   */
  val generalUserFields: List<s_2> = listOf(
      l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(),
          emptyList()),
      m_2("GeneralUser", listOf("FullUser", "PublicUser", "ChatMember"), emptyList(),
          GeneralUserAvatarSelections.avatarSelections),
      l_2("role", ScalarTypes.stringType, null, emptyList(), emptyList(), emptyList()),
      l_2("workStatus", WorkStatus.type, null, emptyList(), emptyList(), emptyList()),
      l_2("statusExpiryDate", ScalarTypes.stringType, null, emptyList(), emptyList(), emptyList()),
      l_2("statusDescription", ScalarTypes.stringType, null, emptyList(), emptyList(), emptyList()),
      l_2("status", o_2.b(UserStatus.type), null, emptyList(), emptyList(), emptyList())
  )

  val colleaguesFields: List<s_2> = listOf(l_2("colleagues", HashCombiner.notNullList(PublicUserType.type, generalUserFields, "selections"),
      null, emptyList(), emptyList(), generalUserFields))
}
