package app.graphql.model

import app.api.fragment.CodedOption
import app.api.fragment.CodedValue
import app.api.fragment.ShareGrant
import com.melvedor.drarolio.api.v2.auth.type.AccessType
import kotlinx.datetime.Instant as u_2

data class Note3(
  val typeName: String,
  override val id: String,
  override val note: String,
  val createdBy: NoteAuthor,
  val editedBy: NoteEditor?,
  val access: AccessType,
  val createdAt: u_2,
  val updatedAt: u_2?,
) : ShareGrant {
  override val owner: u_2
    get() = createdAt

  override val accessType: AccessType
    get() = access

  override val target: CodedOption?
    get() = editedBy

  override val recipient: u_2?
    get() = updatedAt

  override val source: CodedValue
    get() = createdBy

  /**
   * Prints the full note text, so logging this object logs the note. New properties must be added
   * here too.
   */
  override fun toString(): String =
      "Note(__typename=$typeName, id=$id, note=$note, createdBy=$createdBy, editedBy=$editedBy" +
          ", access=$access, createdAt=$createdAt, updatedAt=$updatedAt)"
}
