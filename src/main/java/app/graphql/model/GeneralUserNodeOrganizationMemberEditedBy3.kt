/*
 * Models a note editor who is an organization member, with the id, username, name parts and role
 * the ProfileNoteFields selection asks for, exposed through several fragment interfaces.
 */
package app.graphql.model

import app.api.fragment.CodedOption
import app.api.fragment.FullIdentity
import app.api.fragment.PersonName
import app.api.fragment.PublicUserFields

data class GeneralUserNodeOrganizationMemberEditedBy3(
    val `__typename`: String,
    override val id: String,
    override val username: String,
    override val firstName: String,
    override val lastName: String?,
    override val role: String?,
) : NoteEditedBy,
    PublicUserFields,
    CodedOption,
    FullIdentity,
    PersonName {
    /** displayName reads role, as in CreatedByMember, so it is null whenever role is null. */
    override val displayName: String?
        get() = role

    /**
     * The printed name drops the 3 suffix and leaves out displayName.
     */
    override fun toString(): String =
        "GeneralUserNodeOrganizationMemberEditedBy(__typename=$__typename, id=$id, username=$username, " +
            "firstName=$firstName, lastName=$lastName, role=$role)"
}
