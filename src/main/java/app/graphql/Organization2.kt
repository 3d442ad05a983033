/*
 * Builds a GraphQL object type descriptor named "Organization", not "Organization2", with empty
 * key and embedded field lists and the interfaces NodeType and OrganizationalUnitInterfaceType.
 */
package app.graphql

object Organization2 {
  val `type`: com.apollographql.apollo3.api.ObjectType =
      com.apollographql.apollo3.api.ObjectType.Builder("Organization").keyFields(emptyList()).interfaces(listOf(NodeType.type,
      OrganizationalUnitInterfaceType.type)).embeddedFields(emptyList()).build()

}
