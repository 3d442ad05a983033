package app.graphql.fragment

import api.FragmentData

/**
 * escalationLevels may be null, which is different from an empty list.
 */
data class EscalationLaddersFields(
  val __typename: String,
  val id: String,
  val name: String,
  val escalationLevels: List<EscalationLevel?>?
) : FragmentData
