package app.graphql.selections5

import com.apollographql.apollo3.api.notNull
import app.graphql.selections4.GeneralUserAvatarSelections
import app.graphql.types.PublicUserType
import app.graphql.types.ScalarTypes
import com.melvedor.drarolio.api.v1.auth.type.UserStatus
import com.melvedor.drarolio.api.v1.auth.type.WorkStatus
import helpers.HashCombiner
import com.apollographql.apollo3.api.CompiledField as l_2
import com.apollographql.apollo3.api.CompiledFragment as m_2
import com.apollographql.apollo3.api.CompiledSelection as s_2

/** Selection sets for the `colleagues` query including status fields. */
object ColleagueStatusSelections {
  /**
   * Adds role, workStatus, statusExpiryDate, statusDescription and status to the avatar
   * selections; of these, only status is wrapped in o_2.b.
   */
  val generalUserFields: List<s_2> = listOf(
      l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
      m_2.Builder("GeneralUser", listOf("FullUser", "PublicUser", "ChatMember")).condition(emptyList()).selections(GeneralUserAvatarSelections.avatarSelections).build(),
      l_2.Builder("role", ScalarTypes.stringType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
      l_2.Builder("workStatus", WorkStatus.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
      l_2.Builder("statusExpiryDate", ScalarTypes.stringType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
      l_2.Builder("statusDescription", ScalarTypes.stringType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
      l_2.Builder("status", UserStatus.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build()
  )

  /**
   * Same root field as ColleaguesSelections.colleaguesFields; the two differ only in the entries
   * selected for each user.
   */
  val colleaguesFields: List<s_2> = listOf(l_2.Builder("colleagues", HashCombiner.notNullList(PublicUserType.type, generalUserFields, "selections")).alias(null).condition(emptyList()).arguments(emptyList()).selections(generalUserFields).build())
}
