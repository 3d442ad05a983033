package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import app.graphql3.UserData4
import app.graphql3.UserWithStatus
import app.graphql.adapters.ChatMemberStatusAdapter.Companion.instance as ChatMemberStatusAdapter
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

object UserWrapperAdapter2 : a_2<UserData4> {
    val RESPONSE_KEYS = listOf("user")

    override fun toJson(writer: f_2, customScalarAdapters: u_2, value: UserData4) {
        writer.name("user")
        ChatMemberStatusAdapter.obj(false).toJson(writer, customScalarAdapters, value.user)
    }

    override fun fromJson(reader: e_2, customScalarAdapters: u_2): UserData4 {
        var user: UserWithStatus? = null
        while (true) {
            // Only index 0 is handled; any other index ends the loop.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> user = ChatMemberStatusAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without the user key throws NullPointerException at the !! instead of
        // returning an empty wrapper.
        return UserData4(
            user = user!!
        )
    }
}
