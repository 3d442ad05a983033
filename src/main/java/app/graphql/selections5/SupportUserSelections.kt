package app.graphql.selections5

import com.apollographql.apollo3.api.notNull
import app.graphql.selections4.GeneralUserSelections
import app.graphql.types.PublicUserType
import app.graphql.types.ScalarTypes
import com.apollographql.apollo3.api.CompiledField as l_2
import com.apollographql.apollo3.api.CompiledFragment as m_2
import com.apollographql.apollo3.api.CompiledSelection as s_2

/**
 * Selections for the supportUser query. The user's fields come from the GeneralUser fragment,
 * which applies to FullUser, PublicUser and ChatMember.
 */
object SupportUserSelections {
    /*
    supportUser {
      ...GeneralUser
      __typename
    }
    */
    val userSelections: List<s_2> = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        m_2.Builder("GeneralUser", listOf("FullUser", "PublicUser", "ChatMember")).condition(emptyList()).selections(GeneralUserSelections.generalUserSelections).build(),
    )

    /**
     * Top-level entry. It nests userSelections under the single field supportUser.
     */
    val supportUserSelections = listOf(
        l_2.Builder("supportUser", PublicUserType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(userSelections).build()
    )
}
