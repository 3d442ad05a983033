/*
 * Reads and writes the data of a user query whose only field, user, holds a user with status; it
 * goes to the companion instance of ChatMemberStatusAdapter inside an unbuffered object adapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql3.UserData4
import app.graphql3.UserWithStatus
import app.graphql.adapters.ChatMemberStatusAdapter.Companion.instance as ChatMemberStatusAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object UserWrapperAdapter2 : Adapter<UserData4> {
    /**
     * Single key: index 0 is user, and -1 marks the end of the object.
     */
    val RESPONSE_KEYS = listOf("user")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserData4) {
        writer.name("user")
        // obj(false) writes the nested object's braces around the delegated adapter's fields.
        ChatMemberStatusAdapter.obj(false).toJson(writer, customScalarAdapters, value.user)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserData4 {
        var user: UserWithStatus? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // selectName skips any other key in the object.
                0 -> user = ChatMemberStatusAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Fails with NullPointerException when the response has no user.
        return UserData4(
            user = user!!
        )
    }
}
