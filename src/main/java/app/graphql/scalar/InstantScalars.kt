package app.graphql.scalar

import com.apollographql.apollo3.adapter.KotlinxInstantAdapter
import com.apollographql.apollo3.api.Adapter
import kotlinx.datetime.Instant

/**
 * The adapter of the date-time custom scalar (createdAt, updatedAt), an ISO-8601 instant.
 */
object InstantScalars {
  val DATE: Adapter<Instant> = KotlinxInstantAdapter
}
