package app.graphql.selections4

import com.apollographql.apollo3.api.notNull
import app.graphql.types.PublicUserType
import app.graphql.types.ScalarTypes
import com.melvedor.drarolio.api.v1.auth.type.UserStatus
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import app.graphql.selections4.GeneralUserAvatarSelections.avatarSelections

object MembershipSelections {

/**
 * user takes statusSelections, so a member carries only avatar fields and status, not the full
 * user selection.
 */
val membershipFields: List<CompiledSelection> by lazy {
    listOf(
        CompiledField.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("id", ScalarTypes.intType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("startDate", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("endDate", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("user", PublicUserType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(statusSelections).build()
    )
}

/**
 * status sits outside the fragment, so it is requested for every concrete user type, while avatar
 * fields come only for the three listed types.
 */
val statusSelections: List<CompiledSelection> by lazy {
    listOf(
        CompiledField.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledFragment.Builder("GeneralUser", listOf("FullUser", "PublicUser", "ChatMember")).condition(emptyList()).selections(avatarSelections).build(),
        CompiledField.Builder("status", UserStatus.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build()
    )
}
}
