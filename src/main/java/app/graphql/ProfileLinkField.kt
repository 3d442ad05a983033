/*
 * Builds a GraphQL object type descriptor named "ProfileLinkField", with no key or embedded
 * fields, whose interfaces are NodeType and ProfileFieldType.
 */
package app.graphql

object ProfileLinkField {
  val `type`: com.apollographql.apollo3.api.ObjectType =
    com.apollographql.apollo3.api.ObjectType.Builder("ProfileLinkField").keyFields(emptyList()).interfaces(listOf(NodeType.type, ProfileFieldType.type)).embeddedFields(emptyList()).build()

}
