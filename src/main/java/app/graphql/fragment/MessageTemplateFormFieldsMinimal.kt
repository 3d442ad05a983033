/*
 * Immutable fragment data for a message template form: identifiers, titles, with requestTitle
 * nullable, and a status.
 */
package app.graphql.fragment

import com.melvedor.drarolio.api.v1.auth.type.MessageTemplateStatus
import com.apollographql.apollo3.api.Fragment

data class MessageTemplateFormFieldsMinimal(
  val __typename: String,
  val id: String,
  val formTitle: String,
  val requestTitle: String?,
  val status: MessageTemplateStatus
) : Fragment.Data
