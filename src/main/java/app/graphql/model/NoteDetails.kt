/*
 * Note record that also serves as a ShareGrant by exposing its own fields under that interface's
 * names: owner is createdAt, accessType is access, target is editedBy, recipient is updatedAt and
 * source is createdBy. Each getter reads the constructor value directly, so changing a field's
 * type or meaning changes what ShareGrant callers receive, and a null editedBy or updatedAt passes
 * through as null.
 */
package app.graphql.model

import app.api.fragment.CodedOption
import app.api.fragment.CodedValue
import app.api.fragment.ShareGrant
import com.melvedor.drarolio.api.v2.auth.type.AccessType

data class NoteDetails(
  val __typename: String,
  override val id: String,
  override val note: String,
  val createdBy: CreatedBy2,
  val editedBy: EditedBy2?,
  val access: AccessType,
  val createdAt: kotlinx.datetime.Instant,
  val updatedAt: kotlinx.datetime.Instant?
) : ShareGrant {
  override val owner: kotlinx.datetime.Instant
    get() = createdAt

  override val accessType: AccessType
    get() = access

  override val target: CodedOption?
    get() = editedBy

  override val recipient: kotlinx.datetime.Instant?
    get() = updatedAt

  override val source: CodedValue
    get() = createdBy

  override fun toString(): String =
      "Note(__typename=$__typename, id=$id, note=$note, createdBy=$createdBy, editedBy=$editedBy" +
          ", access=$access, createdAt=$createdAt, updatedAt=$updatedAt)"
}
