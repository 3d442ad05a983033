/*
 * Pairs delivery receipt fragment fields with the GraphQL typename they arrived under.
 */
package app.graphql3

import app.graphql.fragment.DeliveryReceiptFields

data class DeliveredTo(
  val __typename: String,
  val deliveryReceiptFields: DeliveryReceiptFields
)
