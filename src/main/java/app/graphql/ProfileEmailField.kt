/*
 * Builds a GraphQL object type descriptor named "ProfileEmailField", with no key or embedded
 * fields, whose interfaces are NodeType and ProfileFieldType.
 */
package app.graphql

object ProfileEmailField {
  val `type`: com.apollographql.apollo3.api.ObjectType =
    com.apollographql.apollo3.api.ObjectType.Builder("ProfileEmailField").keyFields(emptyList()).interfaces(listOf(NodeType.type, ProfileFieldType.type)).embeddedFields(emptyList()).build()

}
