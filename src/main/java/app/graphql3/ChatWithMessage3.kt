/*
 * Chat response object holding __typename and one MessageTemplateEntry under message.
 */
package app.graphql3

data class ChatWithMessage3(val __typename: String, val message: MessageTemplateEntry) {
    override fun toString(): String = "Chat(__typename=$__typename, message=$message)"
}
