/*
 * Holds the editTitle payload: typename, chat id and new title, which may be null.
 */
package app.graphql3

data class EditTitleResult(
    val typename: String,
    val id: String,
    val title: String?,
) {
    override fun toString(): String = "EditTitle(__typename=$typename, id=$id, title=$title)"
}
