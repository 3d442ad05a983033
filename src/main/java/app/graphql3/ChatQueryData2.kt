package app.graphql3

import com.apollographql.apollo3.api.Mutation
import x1.I_2


data class ChatQueryData2 (
    val chat: LeaveChat
) : I_2 {
    /**
     * Overrides toString so the label reads Data rather than ChatQueryData2.
     */
    override fun toString(): String = "Data(chat=$chat)"
}
