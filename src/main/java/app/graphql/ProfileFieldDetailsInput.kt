package app.graphql

import app.util.CommonHelpers

/**
 * Every field defaults to x1.O_2.n, so callers pass only the fields that apply to this profile
 * field.
 */
data class ProfileFieldDetailsInput(
  val placeholder: CommonHelpers = x1.O_2.n,
  val text: CommonHelpers = x1.O_2.n,
  val value: CommonHelpers = x1.O_2.n,
  val selectedOptions: CommonHelpers = x1.O_2.n,
  val selectedOption: CommonHelpers = x1.O_2.n,
  val phoneNumber: CommonHelpers = x1.O_2.n,
  val email: CommonHelpers = x1.O_2.n,
  val link: CommonHelpers = x1.O_2.n,
  val userId: CommonHelpers = x1.O_2.n,
  val date: CommonHelpers = x1.O_2.n
)
