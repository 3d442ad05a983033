/*
 * Builds a GraphQL object type descriptor named "OrganizationMember", with empty key and embedded
 * field lists, that lists GeneralUserType, NodeType and OrganizationUserType as its interfaces.
 */
package app.graphql

object OrganizationMember {
  val `type`: com.apollographql.apollo3.api.ObjectType =
      com.apollographql.apollo3.api.ObjectType.Builder("OrganizationMember").keyFields(emptyList()).interfaces(listOf(GeneralUserType.type, NodeType.type, OrganizationUserType.type)).embeddedFields(emptyList()).build()

}
