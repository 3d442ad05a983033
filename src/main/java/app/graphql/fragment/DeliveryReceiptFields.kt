/*
 * Fragment data for a delivery receipt: who received the message, the numeric message id, and a
 * timestamp kept as a string.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class DeliveryReceiptFields(
  val typename: String,
  val user: UserFields4,
  val messageId: Int,
  val timestamp: String,
) : Fragment.Data {
  override fun toString(): String =
      "DeliveryReceiptFields(__typename=$typename, user=$user, messageId=$messageId, timestamp=$timestamp)"
}
