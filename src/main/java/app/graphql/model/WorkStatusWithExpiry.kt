/*
 * Work status with an optional expiry instant and message, all exposed through WorkStatusBase;
 * each of the three values is nullable.
 */
package app.graphql.model

import kotlinx.datetime.Instant
import com.melvedor.drarolio.api.v2.auth.type.WorkStatusValue

data class WorkStatusWithExpiry(
    val typename: String,
    override val status: WorkStatusValue?,
    override val expiryDate: Instant?,
    override val message: String?
) : WorkStatusBase {
    override fun toString() =
        "WorkStatus(__typename=$typename, status=$status, expiryDate=$expiryDate, message=$message)"
}
