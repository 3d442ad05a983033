/*
 * Builds the plain colleagues selection. Each colleague gets a "__typename" entry and a
 * "GeneralUser" entry drawn from UserAddressSelections.userAddressSelections, with no status
 * fields, unlike ColleagueStatusSelections.
 */
package app.graphql.selections5

import app.graphql.selections4.UserAddressSelections
import app.graphql.types.PublicUserType
import app.graphql.types.ScalarTypes
import helpers.HashCombiner
import x1.l_2
import x1.m_2
import x1.o_2
import x1.s_2
import com.apollographql.apollo3.api.list

/** Selection sets for the `colleagues` query. */
object ColleaguesSelections {
  val generalUserFields: List<s_2> = listOf(
      l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(),
          emptyList()),
      m_2("GeneralUser", listOf("FullUser", "PublicUser", "ChatMember"), emptyList(),
          UserAddressSelections.userAddressSelections)
  )

  /**
   * generalUserFields goes both to HashCombiner.notNullList with PublicUserType.type and in as the
   * last argument, so it must be declared above this line.
   */
  val colleaguesFields: List<s_2> = listOf(l_2("colleagues", HashCombiner.notNullList(PublicUserType.type, generalUserFields, "selections"),
      null, emptyList(), emptyList(), generalUserFields))
}
