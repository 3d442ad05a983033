/*
 * Holds a read receipt's typename, user, message id and timestamp string, all required.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class ReadReceiptFields(
  internal val __typename: String,
  internal val user: User,
  internal val messageId: Int,
  internal val timestamp: String,
) : Fragment.Data
