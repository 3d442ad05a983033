package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import app.graphql3.UserFields
import app.graphql3.UserQueryData
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

object CurrentUserWrapperAdapter : a_2<UserQueryData> {
    val RESPONSE_KEYS = listOf("user")

    override fun toJson(writer: f_2, customScalarAdapters: u_2, value: UserQueryData) {
        writer.name("user")
        WelnoRoAdapter.obj(false).toJson(writer, customScalarAdapters, value.user)
    }

    override fun fromJson(reader: e_2, customScalarAdapters: u_2): UserQueryData {
        var user: UserFields? = null
        while (true) {
            // Only index 0 is handled; any other index ends the loop.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> user = WelnoRoAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without user throws NullPointerException at the !! instead of returning an
        // empty wrapper.
        return UserQueryData(
            user = user!!
        )
    }
}
