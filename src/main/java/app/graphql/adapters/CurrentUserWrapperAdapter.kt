/*
 * Reads and writes the data of a current-user query, whose only field, user, goes to
 * WelnoRoAdapter wrapped in an unbuffered object adapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql3.UserFields
import app.graphql3.UserQueryData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object CurrentUserWrapperAdapter : Adapter<UserQueryData> {
    val RESPONSE_KEYS = listOf("user")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserQueryData) {
        writer.name("user")
        // obj(false) opens and closes the nested object itself and passes the writer through
        // without buffering.
        WelnoRoAdapter.obj(false).toJson(writer, customScalarAdapters, value.user)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserQueryData {
        var user: UserFields? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // selectName skips unknown keys and returns -1 once the object ends, which ends
                // the loop.
                0 -> user = WelnoRoAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without user leaves user null, and this throws NullPointerException.
        return UserQueryData(
            user = user!!
        )
    }
}
