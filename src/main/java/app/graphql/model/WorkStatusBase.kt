package app.graphql.model

/**
 * GraphQL result type WorkStatusBase; WorkStatusWithExpiry implement it.
 */
interface WorkStatusBase {
  val message: String?
}
