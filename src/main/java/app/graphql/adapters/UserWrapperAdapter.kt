package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.User2
import app.graphql3.UserData
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

object UserWrapperAdapter : a_2<UserData> {
    val RESPONSE_NAMES = listOf("user")

    override fun toJson(writer: f_2, customScalarAdapters: u_2, value: UserData) {
        writer.name("user")
        WelnoRoDataAdapter.obj(false).toJson(writer, customScalarAdapters, value.user)
    }

    override fun fromJson(reader: e_2, customScalarAdapters: u_2): UserData {
        var user: User2? = null
        // The loop runs only while "user", at position 0, is matched; anything else ends the read.
        // If user never arrives, user!! throws.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            user = WelnoRoDataAdapter.obj(false).fromJson(reader, customScalarAdapters)
        }
        return UserData(user = user!!)
    }
}
