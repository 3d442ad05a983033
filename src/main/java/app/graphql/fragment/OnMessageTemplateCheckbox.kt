package app.graphql.fragment

/**
 * Both lists allow null elements, and validation itself may be null.
 */
data class OnMessageTemplateCheckbox(
  val options: ArrayList<String?>,
  val state: ArrayList<Boolean?>,
  val validation: SelectionValidation?
)
