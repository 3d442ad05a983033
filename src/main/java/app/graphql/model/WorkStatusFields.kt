package app.graphql.model

import kotlinx.datetime.Instant
import com.melvedor.drarolio.api.v2.auth.type.WorkStatusValue

/**
 * GraphQL result type WorkStatusFields; WorkStatus4, WorkStatus5 implement it.
 */
interface WorkStatusFields {
  val message: String?
  val status: WorkStatusValue?
  val expiryDate: Instant?
}
