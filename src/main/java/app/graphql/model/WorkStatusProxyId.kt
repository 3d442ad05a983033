package app.graphql.model

/**
 * GraphQL result type WorkStatusProxyId; GeneralUserWorkStatusProxyId, OtherWorkStatusProxyId implement it.
 */
interface WorkStatusProxyId {
  val id: String
}
