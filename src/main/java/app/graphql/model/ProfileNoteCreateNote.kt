/*
 * Models a newly created note with its creator, optional editor, access type and timestamps. Its
 * getters map those fields onto the ShareGrant fragment's names without copying them.
 */
package app.graphql.model

import app.api.fragment.CodedOption
import app.api.fragment.CodedValue
import app.api.fragment.ShareGrant
import com.melvedor.drarolio.api.v2.auth.type.AccessType
import kotlinx.datetime.Instant as ExpiryDate

internal data class ProfileNoteCreateNote(
  val __typename: String,
  override val id: String,
  override val note: String,
  val createdBy: CreatedBy,
  val editedBy: EditedBy?,
  val access: AccessType,
  val createdAt: ExpiryDate,
  val updatedAt: ExpiryDate?,
) :
  CreateNote,
  ShareGrant {
  /**
   * owner and recipient are Instants, filled by the creation and update times; target and source
   * return the editor and creator objects.
   */
  override val owner: ExpiryDate
    get() = createdAt

  override val accessType: AccessType
    get() = access

  override val target: CodedOption?
    get() = editedBy

  override val recipient: ExpiryDate?
    get() = updatedAt

  override val source: CodedValue
    get() = createdBy
}
