/*
 * Models one message template field: the common id, title, type and required flag, plus one
 * nullable slot per field kind for kind-specific data.
 */
package app.graphql.fragment

import com.melvedor.drarolio.api.v1.auth.type.MessageTemplateFieldType
import com.apollographql.apollo3.api.Fragment

/**
 * Nothing in this class ties the type value to which of the kind-specific properties is non-null,
 * so callers must check the slots themselves.
 */
data class MessageTemplateFields(
  val __typename: String,
  val id: String,
  val title: String,
  val type: MessageTemplateFieldType,
  val isRequired: Boolean,
  val onMessageTemplateTextField: MessageTemplateTextField?,
  val onMessageTemplateMultilineTextField: OnMessageTemplateMultilineTextField?,
  val onMessageTemplateCheckbox: OnMessageTemplateCheckbox?,
  val onMessageTemplateDropdown: OnMessageTemplateDropdown?,
  val onMessageTemplateRadioButton: MessageTemplateRadioButton?,
  val onMessageTemplateToggle: ToggleState?,
  val onMessageTemplateDatePicker: OnMessageTemplateDatePicker?,
  val onMessageTemplateAttachments: OnMessageTemplateAttachments?,
) : Fragment.Data
