/*
 * Chat response object holding __typename and the EditTitleResult of its editTitle field.
 */
package app.graphql3

data class ChatWithEditTitle(val __typename: String, val editTitle: EditTitleResult) {
    override fun toString(): String = "Chat(__typename=$__typename, editTitle=$editTitle)"
}
