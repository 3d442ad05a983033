/*
 * Work status holding only a nullable status value, with no expiry or message.
 */
package app.graphql.model

import com.melvedor.drarolio.api.v2.auth.type.WorkStatusValue

data class WorkStatus3(
    val typename: String,
    val status: WorkStatusValue?
) {
    override fun toString() = "WorkStatus(__typename=$typename, status=$status)"
}
