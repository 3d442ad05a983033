/*
 * Builds a GraphQL object type descriptor named "PublicUser", with no key or embedded fields,
 * whose interfaces are GeneralUserType and NodeType.
 */
package app.graphql

object PublicUser {
  val `type`: com.apollographql.apollo3.api.ObjectType =
      com.apollographql.apollo3.api.ObjectType.Builder("PublicUser").keyFields(emptyList()).interfaces(listOf(GeneralUserType.type, NodeType.type)).embeddedFields(emptyList()).build()

}
