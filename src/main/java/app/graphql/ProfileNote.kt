/*
 * Builds a GraphQL object type descriptor named "ProfileNote", with no key or embedded fields,
 * whose interfaces are HiddenNoteType and NodeType.
 */
package app.graphql

object ProfileNote {
  val `type`: com.apollographql.apollo3.api.ObjectType =
    com.apollographql.apollo3.api.ObjectType.Builder("ProfileNote").keyFields(emptyList()).interfaces(listOf(HiddenNoteType.type, NodeType.type)).embeddedFields(emptyList()).build()

}
