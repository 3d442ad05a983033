/*
 * Error record with a message, returned as a CreateNote result and printed with a CreateNote
 * suffix.
 */
package app.graphql.model

data class ExceedMaxNoteCountError(
  val __typename: String,
  val message: String
) : CreateNote {
  override fun toString(): String =
      "ExceedMaxNoteCountErrorCreateNote(__typename=$__typename, message=$message)"
}
