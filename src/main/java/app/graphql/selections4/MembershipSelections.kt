/*
 * Holds the compiled GraphQL selection sets for a membership: type name, id, start and end dates,
 * and a non-null user whose own selection asks for type name, status and, through the GeneralUser
 * fragment, the avatar selections.
 */
package app.graphql.selections4

import app.graphql.types.PublicUserType
import app.graphql.types.ScalarTypes
import com.melvedor.drarolio.api.v1.auth.type.UserStatus
import x1.CompiledField
import x1.CompiledFragment
import x1.CompiledSelection
import x1.notNull
import app.graphql.selections4.GeneralUserAvatarSelections.avatarSelections

object MembershipSelections {

/**
 * Lazy, so reading statusSelections, which is declared below, yields the built list rather than a
 * not-yet-initialized value; each list is built once, on first read.
 */
val membershipFields: List<CompiledSelection> by lazy {
    listOf(
        CompiledField("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField("id", ScalarTypes.intType.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField("startDate", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField("endDate", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField("user", PublicUserType.type.notNull(), null, emptyList(), emptyList(), statusSelections)
    )
}

val statusSelections: List<CompiledSelection> by lazy {
    listOf(
        CompiledField("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("GeneralUser", listOf("FullUser", "PublicUser", "ChatMember"), emptyList(), avatarSelections),
        CompiledField("status", UserStatus.type.notNull(), null, emptyList(), emptyList(), emptyList())
    )
}
}
