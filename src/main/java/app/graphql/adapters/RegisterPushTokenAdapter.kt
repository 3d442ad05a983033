/*
 * Maps the result of a push-token registration to UserRegisterPushToken and back. That result is
 * an object with "__typename" and a string "registerPushToken", and both fields go through
 * StringAdapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter as JsonAdapter

import app.graphql3.UserRegisterPushToken
import util.collections.ListUtils

object RegisterPushTokenAdapter : JsonAdapter<UserRegisterPushToken> {
    /**
     * A name's position in this list is its branch number in fromJson.
     */
    val RESPONSE_NAMES = ListUtils.of("__typename", "registerPushToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserRegisterPushToken {
        var _typename: String? = null
        var _registerPushToken: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _registerPushToken = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both strings are required: a field that never appeared leaves its variable null, and !!
        // throws NullPointerException.
        return UserRegisterPushToken(
                typename = _typename!!,
                registerPushToken = _registerPushToken!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserRegisterPushToken) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("registerPushToken")
        // Fields are written in RESPONSE_NAMES order, with the type name first.
        StringAdapter.toJson(writer, customScalarAdapters, value.registerPushToken)

    }
}
