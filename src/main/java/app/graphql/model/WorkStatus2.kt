/*
 * Implements WorkStatusFields, imported under the alias WorkStatus3, with a type name plus a
 * nullable status, expiry instant and message. Each nullable field may be absent independently,
 * and equality compares all four.
 */
package app.graphql.model

import app.graphql.model.WorkStatusFields as WorkStatus3

import com.melvedor.drarolio.api.v2.auth.type.WorkStatusValue
import kotlinx.datetime.Instant

public class WorkStatus2(
  public val __typename: String,
  override val status: WorkStatusValue?,
  override val expiryDate: Instant?,
  override val message: String?,
) : WorkStatus3 {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WorkStatus2) return false

    if (__typename != other.__typename) return false
    if (status != other.status) return false
    if (expiryDate != other.expiryDate) return false
    if (message != other.message) return false

    return true
  }

  /**
   * A null field adds 0, so with only message set the hash is 31 * (31 * (31 * h + 0) + 0) + the
   * message's hash, where h is the type name's hash.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + (status?.hashCode() ?: 0)
    result = 31 * result + (expiryDate?.hashCode() ?: 0)
    result = 31 * result + (message?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "WorkStatus(__typename=$__typename, status=$status, expiryDate=$expiryDate, message=$message)"
}
