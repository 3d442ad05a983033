/*
 * Holds a work status value, its expiry instant and a message, all nullable, and exposes them
 * through WorkStatusFields.
 */
package app.graphql.model

import com.melvedor.drarolio.api.v2.auth.type.WorkStatusValue
import kotlinx.datetime.Instant as ExpiryDate

data class WorkStatus4(
  val __typename: String,
  override val status: WorkStatusValue?,
  override val expiryDate: ExpiryDate?,
  override val message: String?,
) :
  WorkStatusFields {
  /**
   * Prints under the name WorkStatus rather than WorkStatus4.
   */
  override fun toString(): String =
    "WorkStatus(__typename=$__typename, status=$status, expiryDate=$expiryDate, message=$message)"
}
