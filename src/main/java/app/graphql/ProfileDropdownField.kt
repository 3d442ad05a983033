/*
 * Builds a GraphQL object type descriptor named "ProfileDropdownField", with no key or embedded
 * fields, whose interfaces are NodeType and ProfileFieldType.
 */
package app.graphql

object ProfileDropdownField {
  val `type`: com.apollographql.apollo3.api.ObjectType =
    com.apollographql.apollo3.api.ObjectType.Builder("ProfileDropdownField").keyFields(emptyList()).interfaces(listOf(NodeType.type, ProfileFieldType.type)).embeddedFields(emptyList()).build()

}
