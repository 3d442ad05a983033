package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter

/**
 * The singleton behind an adapter object, as some callers reach it through an instance field.
 */
val <A : Adapter<*>> A.instance: A
  get() = this
