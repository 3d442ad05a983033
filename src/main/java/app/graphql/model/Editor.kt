package app.graphql.model

/**
 * GraphQL result type Editor; OtherEditedBy5 implement it.
 */
interface Editor {
  val __typename: String
}
