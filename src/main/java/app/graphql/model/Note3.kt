package app.graphql.model

import app.api.fragment.ShareGrant
import com.melvedor.drarolio.api.v2.auth.type.AccessType
import kotlinx.datetime.Instant as u_2

data class Note3(
  val typeName: String,
  override val id: String,
  override val note: String,
  override val createdBy: NoteAuthor,
  override val editedBy: NoteEditor?,
  override val access: AccessType,
  override val createdAt: u_2,
  override val updatedAt: u_2?,
) : ShareGrant {
  /**
   * Prints the full note text, so logging this object logs the note. New properties must be added
   * here too.
   */
  override fun toString(): String =
      "Note(__typename=$typeName, id=$id, note=$note, createdBy=$createdBy, editedBy=$editedBy" +
          ", access=$access, createdAt=$createdAt, updatedAt=$updatedAt)"
}
