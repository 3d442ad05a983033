/*
 * Checkbox option labels, their Boolean states and optional selection validation.
 */
package app.graphql.fragment

data class OnMessageTemplateCheckbox(
  val options: List<String>,
  val state: List<Boolean>,
  val validation: SelectionValidation?
)
