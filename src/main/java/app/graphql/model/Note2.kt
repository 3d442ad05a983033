/*
 * Holds one note's text with its creation time and optional update time, where the ExpiryDate
 * alias is the kotlinx Instant type.
 */
package app.graphql.model

import kotlinx.datetime.Instant as ExpiryDate

internal data class Note2(
	val __typename: String,
	val id: String,
	val note: String,
	val createdAt: ExpiryDate,
	val updatedAt: ExpiryDate?,
) {
	/**
	 * Prints under the name Note, without the trailing 2.
	 */
	override fun toString(): String =
		"Note(__typename=$__typename, id=$id, note=$note, createdAt=$createdAt, updatedAt=$updatedAt)"
}
