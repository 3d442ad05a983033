/*
 * Holds one message template: its type name and the MessageTemplateFormFields2 fragment data.
 * equals needs the same class and both fields equal, relying on the fragment's own equals.
 * hashCode folds the two fields with multiplier 31.
 */
package app.graphql3

import app.graphql.fragment.MessageTemplateFormFields2

class Template7(

  val typeName: String,

  val messageTemplateFormFields: MessageTemplateFormFields2
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as Template7

    if (typeName != other.typeName) return false
    if (messageTemplateFormFields != other.messageTemplateFormFields) return false

    return true
  }

  override fun hashCode(): Int {
    var result = typeName.hashCode()
    result = 31 * result + messageTemplateFormFields.hashCode()
    return result
  }

  override fun toString(): String = "Template(__typename=$typeName, " +
      "messageTemplateFormFields=$messageTemplateFormFields)"
}
