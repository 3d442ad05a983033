package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import kotlinx.datetime.LocalDate
import scalars.DateAdapters

/**
 * The Date custom scalar's adapter, reached as CustomScalarAdapters.DATE.
 */
val CustomScalarAdapters.Key.DATE: Adapter<LocalDate>
  get() = DateAdapters.date
