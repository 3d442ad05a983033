/*
 * Builds a GraphQL object type descriptor named "RoleNote", with no key or embedded fields, whose
 * interfaces are HiddenNoteType and NodeType.
 */
package app.graphql

object RoleNote {
  val `type`: com.apollographql.apollo3.api.ObjectType =
      com.apollographql.apollo3.api.ObjectType.Builder("RoleNote").keyFields(emptyList()).interfaces(listOf(HiddenNoteType.type, NodeType.type)).embeddedFields(emptyList()).build()

}
