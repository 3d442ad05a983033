/*
 * Note text plus an optional access value; HiddenNoteDetails aliases this type.
 */
package app.graphql

import com.apollographql.apollo3.api.Optional

data class CreateHiddenNoteDetails(
  val note: String,
  val access: Optional<*>,
)

typealias HiddenNoteDetails = CreateHiddenNoteDetails
