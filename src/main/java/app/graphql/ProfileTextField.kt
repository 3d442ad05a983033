/*
 * Builds a GraphQL object type descriptor named "ProfileTextField", with no key or embedded
 * fields, whose interfaces are NodeType and ProfileFieldType.
 */
package app.graphql

object ProfileTextField {
  val `type`: com.apollographql.apollo3.api.ObjectType =
    com.apollographql.apollo3.api.ObjectType.Builder("ProfileTextField").keyFields(emptyList()).interfaces(listOf(NodeType.type, ProfileFieldType.type)).embeddedFields(emptyList()).build()

}
