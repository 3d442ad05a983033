/*
 * Fragment data for an escalation ladder: its id, name and a nullable list of levels that may hold
 * null entries.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class EscalationLaddersFields(
  val __typename: String,
  val id: String,
  val name: String,
  val escalationLevels: List<EscalationLevel?>?
) : Fragment.Data
