/*
 * Holds a member's typename and name-and-avatar fragment fields, plus a work status that may be
 * null.
 */
package app.graphql3

data class MemberSummary2(val __typename: String, val workStatus: com.melvedor.drarolio.api.v1.auth.type.WorkStatus?, val namePartsWithAvatarUserFields: app.graphql.fragment.NamePartsWithAvatarFields) {
    override fun toString(): String =
        "Member(__typename=${__typename}, workStatus=$workStatus, namePartsWithAvatarUserFields=$namePartsWithAvatarUserFields)"
}
