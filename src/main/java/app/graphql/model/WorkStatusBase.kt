package app.graphql.model

import kotlinx.datetime.Instant
import com.melvedor.drarolio.api.v2.auth.type.WorkStatusValue

/**
 * GraphQL result type WorkStatusBase; WorkStatusWithExpiry implement it.
 */
interface WorkStatusBase {
  val message: String?
  val status: WorkStatusValue?
  val expiryDate: Instant?
}
