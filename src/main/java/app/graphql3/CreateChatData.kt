package app.graphql3

import com.apollographql.apollo3.api.Mutation
import x1.I_2


data class CreateChatData(val createChat: CreateChat) : I_2 {
    /**
     * Prints as Data(...); createChat is the single required root field.
     */
    override fun toString(): String = "Data(createChat=$createChat)"
}
