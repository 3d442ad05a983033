package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter

/**
 * The singleton behind an adapter object, as Java callers reach it through the object's
 * INSTANCE field.
 */
val <A : Adapter<*>> A.INSTANCE: A
  get() = this
