package app.graphql.model

import app.api.fragment.ShareGrant
import com.melvedor.drarolio.api.v2.auth.type.AccessType

/**
 * Note on a profile. editedBy and updatedAt are null for a note that has no recorded edit.
 */
public data class ProfileNoteNote(
  public val __typename: String,
  public override  val id: String,
  public override  val note: String,
  public override  val createdBy: NamedUserFields,
  public override  val editedBy: NamedEditedByUserFields?,
  public override  val access: AccessType,
  public override  val createdAt: ExpiryDate,
  public override  val updatedAt: ExpiryDate?,
) : NoteRef, ShareGrant
