/*
 * Pairs a GraphQL typename string with its MessageTemplateFields data.
 */
package app.graphql.fragment

data class Child(
  val __typename: String,
  val messageTemplateFields: MessageTemplateFields
)
