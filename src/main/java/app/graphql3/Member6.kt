/*
 * Chat member record: GraphQL type name, member privilege and the general user fragment fields.
 */
package app.graphql3

import app.graphql.fragment.GeneralUserFields
import com.melvedor.drarolio.api.v1.auth.type.ChatMemberPrivilege

data class Member6(
    val __typename: String,
    val privilege: ChatMemberPrivilege,
    val generalUserFields: GeneralUserFields
)
