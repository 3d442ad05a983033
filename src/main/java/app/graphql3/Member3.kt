package app.graphql3

import app.graphql.fragment.NamePartsWithAvatarFields
import com.melvedor.drarolio.api.v1.auth.type.WorkStatus

/**
 * workStatus may be null, and name and avatar come only from the NamePartsWithAvatarFields
 * fragment.
 */
data class Member3(
            val `__typename`:String,
            val `workStatus`:WorkStatus?,
            val `namePartsWithAvatarUserFields`:NamePartsWithAvatarFields
        
) {
    // Prints the GraphQL type name instead of the class name
    override fun toString(): String =
        "Member(__typename=${__typename}, workStatus=${workStatus}, namePartsWithAvatarUserFields=${namePartsWithAvatarUserFields})"
}
