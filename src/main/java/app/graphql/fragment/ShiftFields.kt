package app.graphql.fragment

import com.apollographql.apollo3.api.Fragment.Data as B_2

data class ShiftFields(
  val __typename: String,
  val id: Int,
  val startDate: String,
  val endDate: String,
  val user: UserFields3
) : B_2
