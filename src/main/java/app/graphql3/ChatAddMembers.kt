/*
 * Holds a chat's addMembers payload; toString prints it under the label Chat.
 */
package app.graphql3

data class ChatAddMembers(
    val __typename: String,
    val addMembers: AddMembersPayload
) {

    override fun toString(): String = "Chat(__typename=${__typename}, addMembers=$addMembers)"
}
