/*
 * Text variant holding an Int id, a quantity and arguments.
 */
package app.model

import app.model.ApiError as Text

data class PluralTextWithArgs(
    val id: Int,
    val quantity: Int,
    val args: List<Any>,
) : Text
