/*
 * Immutable result of a code activation, pairing the code with the user who activated it and its
 * chat.
 */
package app.graphql3

data class ActivateCode(
  val typename: String,
  val code: Code,
  val activatedBy: ActivatedBy,
  val chat: ChatInfo,
) {
  override fun toString(): String =
      "ActivateCode(__typename=$typename, code=$code, activatedBy=$activatedBy, chat=$chat)"
}
