/*
 * Holds a work status with optional status value, expiry, message and alternate contact, and maps
 * these onto WorkProfile's differently named properties through getters rather than stored fields.
 */
package app.graphql.model

import app.api.fragment.ReferenceRecord
import app.api.fragment.WorkProfile
import com.melvedor.drarolio.api.v2.auth.type.WorkStatusValue
import kotlinx.datetime.Instant

public data class WorkStatus6(
  val typename: String,
  public override val status: WorkStatusValue?,
  public val expiryDate: Instant?,
  public val message: String?,
  public val alternateContact: AlternateContact?,
  public val resetFields: ArrayList<Any?>
) : WorkProfile {
  /**
   * workTitle reads message, so the two are always equal.
   */
  public override val workTitle: String?
    get() = message

  /**
   * workOwner returns expiryDate, an Instant, with no separate owner value.
   */
  public override val workOwner: Instant?
    get() = expiryDate

  /**
   * Returns alternateContact as a ReferenceRecord, which compiles only because AlternateContact is
   * a ReferenceRecord subtype.
   */
  public override val reference: ReferenceRecord?
    get() = alternateContact

  /**
   * Returns the same resetFields list typed as read-only List, so changes to that ArrayList show
   * through entries.
   */
  public override val entries: List<Any?>
    get() = resetFields

  public override fun toString(): String =
    "WorkStatus(__typename=$typename, status=$status, expiryDate=$expiryDate, message=$message, " +
      "alternateContact=$alternateContact, resetFields=$resetFields)"
}
