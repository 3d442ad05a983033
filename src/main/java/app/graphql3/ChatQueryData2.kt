package app.graphql3

import com.apollographql.apollo3.api.Mutation


data class ChatQueryData2 (
    val chat: LeaveChat
) : Mutation.Data {
    /**
     * Overrides toString so the label reads Data rather than ChatQueryData2.
     */
    override fun toString(): String = "Data(chat=$chat)"
}
