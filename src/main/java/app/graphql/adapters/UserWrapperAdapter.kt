/*
 * Converts a UserData to and from a JSON object holding only a "user" object, handed to
 * WelnoRoDataAdapter through obj(false). There is no __typename at this level.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.User2
import app.graphql3.UserData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object UserWrapperAdapter : Adapter<UserData> {
    val RESPONSE_NAMES = listOf("user")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserData) {
        writer.name("user")
        WelnoRoDataAdapter.obj(false).toJson(writer, customScalarAdapters, value.user)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserData {
        var user: User2? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            user = WelnoRoDataAdapter.obj(false).fromJson(reader, customScalarAdapters)
        }
        // This throws at user!! when the key is absent, and a repeated key keeps the last parsed
        // user.
        return UserData(user = user!!)
    }
}
