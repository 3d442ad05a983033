/*
 * Pairs a response's __typename with its message template form fields. It gives value equality,
 * hashing and a text form over both. Because of the import alias, the MessageTemplateFormFields
 * type used here is MessageTemplateFormFieldsMinimal under another name.
 */
package app.graphql.fragment

import app.graphql.fragment.MessageTemplateFormFieldsMinimal as MessageTemplateFormFields

class Template(

  val `typename`: String,

  val `messageTemplateFormFieldsMinimal`: MessageTemplateFormFields,
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Template) return false

    if (this.`typename` != other.`typename`) return false
    if (this.`messageTemplateFormFieldsMinimal` != other.`messageTemplateFormFieldsMinimal`)
        return false

    return true
  }

  /**
   * Hash is typename hash * 31 plus the form fields' hash, so it tracks
   * MessageTemplateFormFieldsMinimal.hashCode.
   */
  override fun hashCode(): Int {
    var result = `typename`.hashCode()
    result = result * 31 + `messageTemplateFormFieldsMinimal`.hashCode()
    return result
  }

  override fun toString(): String {
    return "Template(" +
        "__typename="+ `typename` + ", " +
        "messageTemplateFormFieldsMinimal="+ `messageTemplateFormFieldsMinimal` + ")"
  }
}
