/*
 * Mutation data root whose single required field is the self result object.
 */
package app.graphql3

import com.apollographql.apollo3.api.Mutation

data class SelfData(
  val self: Self
): Mutation.Data
