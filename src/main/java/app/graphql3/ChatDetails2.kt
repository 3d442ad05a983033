package app.graphql3

import app.graphql.fragment.ChatFieldsWithoutMessages

/**
 * Members is never null but may be empty; escalation may be null, so check it before use.
 */
data class ChatDetails2(
            val `__typename`:String,
            val `members`:List<Member4>,
            val `escalation`:Escalation4?,
            val `chatFieldsWithoutMessages`:ChatFieldsWithoutMessages
        
) {
    // Prints the GraphQL type name instead of the class name
    override fun toString(): String =
        "Chat(__typename=${__typename}, members=${members}, escalation=${escalation}, chatFieldsWithoutMessages=${chatFieldsWithoutMessages})"

    /** The ChatFieldsWithoutMessages fragment, under the short name the adapter writes it by. */
    val chatFields: ChatFieldsWithoutMessages
        get() = chatFieldsWithoutMessages
}
