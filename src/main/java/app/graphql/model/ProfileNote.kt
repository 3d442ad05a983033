/*
 * Holds one profile note with its author, optional editor, access type and timestamps. Computed
 * getters map these fields onto ShareGrant's properties.
 */
package app.graphql.model

import app.api.fragment.ShareGrant
import com.melvedor.drarolio.api.v2.auth.type.AccessType
import app.api.fragment.CodedOption
import app.api.fragment.CodedValue
import kotlinx.datetime.Instant as ExpiryDate

public data class ProfileNoteNote(
  public val __typename: String,
  public override  val id: String,
  public override  val note: String,
  public val createdBy: CreatedBy2,
  public val editedBy: EditedBy2?,
  public val access: AccessType,
  public val createdAt: ExpiryDate,
  public val updatedAt: ExpiryDate?,
) : NoteRef, ShareGrant
{
  // These getters hold no state of their own. owner and recipient read the timestamps, target
  // reads the editor and is null whenever editedBy is null, and source reads the creator.
  public override val owner: ExpiryDate
    get() = createdAt

  public override val accessType: AccessType
    get() = access

  public override val target: CodedOption?
    get() = editedBy

  public override val recipient: ExpiryDate?
    get() = updatedAt

  public override val source: CodedValue
    get() = createdBy
}
