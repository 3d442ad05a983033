package app.graphql

import app.util.CommonHelpers

/**
 * Every field defaults to x1.O_2.n, so callers pass only the fields that apply to this profile
 * field.
 */
data class ProfileFieldDetailsInput(
  val placeholder: CommonHelpers = com.apollographql.apollo3.api.Optional.Absent.n,
  val text: CommonHelpers = com.apollographql.apollo3.api.Optional.Absent.n,
  val value: CommonHelpers = com.apollographql.apollo3.api.Optional.Absent.n,
  val selectedOptions: CommonHelpers = com.apollographql.apollo3.api.Optional.Absent.n,
  val selectedOption: CommonHelpers = com.apollographql.apollo3.api.Optional.Absent.n,
  val phoneNumber: CommonHelpers = com.apollographql.apollo3.api.Optional.Absent.n,
  val email: CommonHelpers = com.apollographql.apollo3.api.Optional.Absent.n,
  val link: CommonHelpers = com.apollographql.apollo3.api.Optional.Absent.n,
  val userId: CommonHelpers = com.apollographql.apollo3.api.Optional.Absent.n,
  val date: CommonHelpers = com.apollographql.apollo3.api.Optional.Absent.n
)
