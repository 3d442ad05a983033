/*
 * Holds the optional detail values of a profile field as input.
 */
package app.graphql

import com.apollographql.apollo3.api.Optional
import kotlinx.datetime.LocalDate

/**
 * Every property defaults to Optional.Absent, so a value counts as supplied only when wrapped in
 * Optional.Present, and Present(null) is kept apart from Absent; selectedOptions takes a list,
 * while date takes a kotlinx.datetime LocalDate.
 */
data class ProfileFieldDetailsInput(
  val placeholder: Optional<String?> = Optional.Absent,
  val text: Optional<String?> = Optional.Absent,
  val value: Optional<String?> = Optional.Absent,
  val selectedOptions: Optional<List<String>?> = Optional.Absent,
  val selectedOption: Optional<String?> = Optional.Absent,
  val phoneNumber: Optional<String?> = Optional.Absent,
  val email: Optional<String?> = Optional.Absent,
  val link: Optional<String?> = Optional.Absent,
  val userId: Optional<String?> = Optional.Absent,
  val date: Optional<LocalDate?> = Optional.Absent
)
