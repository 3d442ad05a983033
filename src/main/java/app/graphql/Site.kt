/*
 * Builds a GraphQL object type descriptor named "Site", with no key or embedded fields, whose
 * interfaces are NodeType and OrganizationalUnitInterfaceType.
 */
package app.graphql

object Site {
  val `type`: com.apollographql.apollo3.api.ObjectType =
      com.apollographql.apollo3.api.ObjectType.Builder("Site").keyFields(emptyList()).interfaces(listOf(NodeType.type,
      OrganizationalUnitInterfaceType.type)).embeddedFields(emptyList()).build()

}
