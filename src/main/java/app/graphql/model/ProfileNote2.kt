/*
 * Holds one profile note with its author, optional editor, access type and timestamps, and
 * presents it through the ShareGrant interface. Each interface member is a plain getter over a
 * stored field: owner returns createdAt, accessType returns access, target returns editedBy,
 * recipient returns updatedAt, and source returns createdBy.
 */
package app.graphql.model

import app.api.fragment.CodedOption
import app.api.fragment.CodedValue
import app.api.fragment.ShareGrant
import com.melvedor.drarolio.api.v2.auth.type.AccessType
import kotlinx.datetime.Instant as ExpiryDate

data class ProfileNote2(
  val typeName: String,
  override val id: String,
  override val note: String,
  val createdBy: CreatedByResult,
  val editedBy: SectionHeaderBindingBase?,
  val access: AccessType,
  val createdAt: ExpiryDate,
  val updatedAt: ExpiryDate?
) : ShareGrant {
  override val owner: ExpiryDate
    get() = this.createdAt

  override val accessType: AccessType
    get() = this.access

  override val target: CodedOption?
    get() = this.editedBy

  override val recipient: ExpiryDate?
    get() = this.updatedAt

  override val source: CodedValue
    get() = this.createdBy

  override fun toString(): String {
    return "Note(__typename=$typeName, id=$id, note=$note, createdBy=$createdBy, editedBy=$editedBy, access=$access, createdAt=$createdAt, updatedAt=$updatedAt)"
  }
}
