package app.graphql.selections4

import com.apollographql.apollo3.api.notNull
import com.melvedor.drarolio.api.v1.auth.type.UserStatus
import com.melvedor.drarolio.api.v1.auth.type.WorkStatus
import app.graphql.types.ScalarTypes
import com.apollographql.apollo3.api.CompiledField as l_2
import com.apollographql.apollo3.api.CompiledFragment as m_2

object GeneralUserSelections {
    /**
     * Nests avatarSelections under the same three user type names. Fields from UserSelections and
     * the profile picture URL therefore come along with the role and status entries listed here.
     */
    val generalUserSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        m_2.Builder("GeneralUser", listOf("FullUser", "PublicUser", "ChatMember")).condition(emptyList()).selections(GeneralUserAvatarSelections.avatarSelections).build(),
        l_2.Builder("role", ScalarTypes.stringType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("workStatus", WorkStatus.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("statusExpiryDate", ScalarTypes.stringType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("statusDescription", ScalarTypes.stringType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("status", UserStatus.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build()
    )
}
