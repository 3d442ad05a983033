package app.graphql.model

import app.api.fragment.CodedOption
import app.api.fragment.CodedValue
import app.api.fragment.ShareGrant
import com.melvedor.drarolio.api.v2.auth.type.AccessType
import kotlinx.datetime.Instant

/**
 * Exposes the note through ShareGrant. Creator and editor become source and target, and the two
 * timestamps become owner and recipient.
 */
data class ProfileNoteUpdate(

    val __typename: String,

    override val id: String,

    override val note: String,

    val createdBy: CreatedBy,

    val editedBy: EditedBy?,

    // Access type for the note.
    val access: AccessType,

    // When the note was created.
    val createdAt: Instant,

    // When the note was updated.
    val updatedAt: Instant?

) : NoteMutationPayload, ShareGrant {

    // When the note was created.
    override val owner: Instant
        get() = createdAt

    // Access type for the note.
    override val accessType: AccessType
        get() = access

    /**
     * Null whenever editedBy is null.
     */
    override val target: CodedOption?
        get() = editedBy

    // When the note was updated.
    override val recipient: Instant?
        get() = updatedAt

    /**
     * The creator is always present, so source is never null.
     */
    override val source: CodedValue
        get() = createdBy
}
