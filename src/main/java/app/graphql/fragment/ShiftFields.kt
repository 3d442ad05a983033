package app.graphql.fragment

import x1.B_2

data class ShiftFields(
  val __typename: String,
  val id: Int,
  val startDate: String,
  val endDate: String,
  val user: UserFields3
) : B_2
