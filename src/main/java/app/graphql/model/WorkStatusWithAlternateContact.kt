/*
 * Holds a work status with an optional alternate contact and a list of reset fields. Its getters
 * present these through the WorkProfile fragment under different names.
 */
package app.graphql.model

import app.api.fragment.ReferenceRecord
import app.api.fragment.WorkProfile
import com.melvedor.drarolio.api.v2.auth.type.WorkStatusValue
import kotlinx.datetime.Instant as ExpiryDate

data class WorkStatusWithAlternateContact(
  val __typename: String,
  override val status: WorkStatusValue?,
  val expiryDate: ExpiryDate?,
  val message: String?,
  val alternateContact: AlternateContact?,
  val resetFields: ArrayList<*>,
) :
  WorkProfile {
  /**
   * workTitle is the message and workOwner is the expiry instant, and a null in either passes
   * through unchanged.
   */
  override val workTitle: String?
    get() = message

  override val workOwner: ExpiryDate?
    get() = expiryDate

  /**
   * Returns alternateContact as is, so AlternateContact has to be a ReferenceRecord for this to
   * compile.
   */
  override val reference: ReferenceRecord?
    get() = alternateContact

  /**
   * Hands out the same ArrayList typed as a read-only List, so later changes to resetFields show
   * through entries.
   */
  override val entries: List<*>
    get() = resetFields

  // The GraphQL type is reported as WorkStatus
  override fun toString(): String =
    "WorkStatus(__typename=$__typename, status=$status, expiryDate=$expiryDate, message=$message, alternateContact=$alternateContact, resetFields=$resetFields)"
}
