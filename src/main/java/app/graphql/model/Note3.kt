/*
 * Models a note with its author, editor, access level and timestamps. It satisfies ShareGrant by
 * reading each grant member straight from a constructor property.
 */
package app.graphql.model

import app.api.fragment.CodedOption
import app.api.fragment.CodedValue
import app.api.fragment.ShareGrant
import com.melvedor.drarolio.api.v2.auth.type.AccessType
import kotlinx.datetime.Instant

data class Note3(
  val typeName: String,
  override val id: String,
  override val note: String,
  val createdBy: NoteAuthor,
  val editedBy: NoteEditor?,
  val access: AccessType,
  val createdAt: Instant,
  val updatedAt: Instant?,
) : ShareGrant {
  /**
   * Grant members are computed getters, so they stay out of data-class equality and always mirror
   * their backing property; for example, recipient is null whenever updatedAt is.
   */
  override val owner: Instant
    get() = createdAt

  override val accessType: AccessType
    get() = access

  override val target: CodedOption?
    get() = editedBy

  override val recipient: Instant?
    get() = updatedAt

  override val source: CodedValue
    get() = createdBy

  override fun toString(): String =
      "Note(__typename=$typeName, id=$id, note=$note, createdBy=$createdBy, editedBy=$editedBy" +
          ", access=$access, createdAt=$createdAt, updatedAt=$updatedAt)"
}
