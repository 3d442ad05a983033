/*
 * Holds a shift's id, its start and end dates as strings, and its user.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class ShiftFields(
  val __typename: String,
  val id: Int,
  val startDate: String,
  val endDate: String,
  val user: UserFields3
) : Fragment.Data
