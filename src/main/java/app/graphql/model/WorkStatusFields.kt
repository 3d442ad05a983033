package app.graphql.model

/**
 * GraphQL result type WorkStatusFields; WorkStatus4, WorkStatus5 implement it.
 */
interface WorkStatusFields {
  val message: String?
}
