package app.graphql.selections5

import com.apollographql.apollo3.api.notNull
import app.graphql.selections4.UserAddressSelections
import app.graphql.types.PublicUserType
import app.graphql.types.ScalarTypes
import helpers.HashCombiner
import com.apollographql.apollo3.api.CompiledField as l_2
import com.apollographql.apollo3.api.CompiledFragment as m_2
import com.apollographql.apollo3.api.CompiledSelection as s_2

/** Selection sets for the `colleagues` query. */
object ColleaguesSelections {
  /**
   * Only the GeneralUser entry with UserAddressSelections; no status fields, unlike
   * ColleagueStatusSelections.
   */
  val generalUserFields: List<s_2> = listOf(
      l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
      m_2.Builder("GeneralUser", listOf("FullUser", "PublicUser", "ChatMember")).condition(emptyList()).selections(UserAddressSelections.userAddressSelections).build()
  )

  /**
   * generalUserFields is passed both to notNullList and as the children; keep both pointing at the
   * same list.
   */
  val colleaguesFields: List<s_2> = listOf(l_2.Builder("colleagues", HashCombiner.notNullList(PublicUserType.type, generalUserFields, "selections")).alias(null).condition(emptyList()).arguments(emptyList()).selections(generalUserFields).build())
}
