package app.graphql.model

/*
 * A member's notes result (`... on OrganizationMember { id notes { ... } }` and the same on
 * FullOrganizationMember), beside its error and fallback variants of AvatarLargeBinding (NotesResult).
 * OrganizationUnionAdapter reads the FullOrganizationMember's notes with NoteAdapter5 and the
 * OrganizationMember's with NoteAdapter6, and writes them back the same way.
 */

/** The member with its notes, each read by NoteAdapter5. */
data class NotesWithId(
    val typename: String,
    val id: String,
    val notes: List<ProfileNote2?>,
) : AvatarLargeBinding

/** The member with its notes, each read by NoteAdapter6. */
data class OtherNotesWithId(
    val typename: String,
    val id: String,
    val notes: List<Note3?>,
) : AvatarLargeBinding

/** FullOrganizationMember's branch of the notes result, as the union adapter's reader names it. */
typealias FullOrganizationMemberNotes = NotesWithId

/** OrganizationMember's branch of the notes result, as the union adapter's reader names it. */
typealias OrganizationMemberNotes = OtherNotesWithId

/** The creator/editor user union (OrganizationMember, PublicUser or another) the writer takes. */
typealias UserResult = app.api.fragment.PublicUserFields
