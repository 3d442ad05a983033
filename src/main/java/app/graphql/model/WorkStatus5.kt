/*
 * A work status with an optional value, expiry instant and message; ExpiryDate is an alias for
 * kotlinx.datetime.Instant.
 */
package app.graphql.model

import kotlinx.datetime.Instant as ExpiryDate
import com.melvedor.drarolio.api.v2.auth.type.WorkStatusValue

data class WorkStatus5(
    val typename: String,
    override val status: WorkStatusValue?,
    override val expiryDate: ExpiryDate?,
    override val message: String?
) : WorkStatusFields
