/*
 * Holds a work status made of an optional status value, expiry instant, message and alternate
 * contact. It also holds a non-null list of reset fields. Every field except __typename and
 * resetFields may be null, so readers must handle absent values.
 */
package app.graphql.model

import com.melvedor.drarolio.api.v2.auth.type.WorkStatusValue
import app.graphql.model.AlternateContact as UserResult

data class WorkStatus7(
    val __typename: String,
    val status: WorkStatusValue?,
    val expiryDate: kotlinx.datetime.Instant?,
    val message: String?,
    val alternateContact: UserResult?,
    val resetFields: List<com.melvedor.drarolio.api.v2.auth.type.UserStatusField>,
) {
    override fun toString(): String =
        "WorkStatus(__typename=$__typename, status=$status, expiryDate=$expiryDate, message=$message, " +
            "alternateContact=$alternateContact, resetFields=$resetFields)"
}
