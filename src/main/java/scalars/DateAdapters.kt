package scalars

import com.apollographql.apollo3.adapter.KotlinxLocalDateAdapter
import com.apollographql.apollo3.api.Adapter
import kotlinx.datetime.LocalDate

/**
 * Adapters for the Date custom scalar, an ISO-8601 calendar date such as "2024-05-31".
 */
object DateAdapters {
  val date: Adapter<LocalDate> = KotlinxLocalDateAdapter
}
