package app.graphql.model

/**
 * GraphQL result type WorkStatusProxy2; OtherWorkStatusProxyId4 implement it.
 */
interface WorkStatusProxy2 {
  val id: String
}
