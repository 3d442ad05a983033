/*
 * Chat result carrying the mute flag; toString labels it Chat.
 */
package app.graphql3

data class ChatMute(
    val __typename: String,
    val mute: Boolean
) {

    override fun toString(): String = "Chat(__typename=${__typename}, mute=$mute)"
}
