/*
 * Builds a GraphQL object type descriptor named "SelfUser", with no key or embedded fields, that
 * lists GeneralUserType, NodeType and OrganizationUserType as its interfaces.
 */
package app.graphql

object SelfUser {
  val `type`: com.apollographql.apollo3.api.ObjectType =
      com.apollographql.apollo3.api.ObjectType.Builder("SelfUser").keyFields(emptyList()).interfaces(listOf(GeneralUserType.type, NodeType.type, OrganizationUserType.type)).embeddedFields(emptyList()).build()

}
