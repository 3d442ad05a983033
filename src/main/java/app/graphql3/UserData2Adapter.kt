/*
 * Converts AcceptEula data between JSON and UserData2, handing the nested user object to
 * AcceptEulaAdapter in both directions.
 */
package app.graphql3

import app.graphql.adapters.AcceptEulaAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The AcceptEula data: one required "user" object, read and written through AcceptEulaAdapter.
 */
object UserData2Adapter : Adapter<UserData2> {
    /**
     * The position of a name in this list is the index that selectName returns and fromJson
     * branches on, so "user" is read at index 0.
     */
    val RESPONSE_NAMES = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserData2 {
        var user: UserEula? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> user = AcceptEulaAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the response has no "user", the field stays null and !! throws NullPointerException.
        return UserData2(user = user!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserData2) {
        writer.name("user")
        // Only user is written, matching the one field that fromJson reads.
        AcceptEulaAdapter.obj(false).toJson(writer, customScalarAdapters, value.user)
    }
}
