/*
 * Pairs a GraphQL typename string with its EscalationMemberFields data.
 */
package app.graphql.fragment

data class EscalationMember(
  val __typename: String,
  val escalationMemberFields: EscalationMemberFields
)
