/*
 * Converts an object made of __typename and a required status field. status goes through
 * StatusResetFieldsDataAdapter's instance wrapped by obj(true), which buffers the nested object so
 * that a rewind inside it can work. Both directions use the same wrapping, so status is read and
 * written the same way.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.StatusUpdate
import app.graphql3.UserWithStatus
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

internal class ChatMemberStatusAdapter : Adapter<UserWithStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserWithStatus {
        var _typename: String? = null
        var _status: StatusUpdate? = null
        // Fields may come in any order; the loop ends when selectName returns -1 after the last
        // field.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _status = StatusResetFieldsDataAdapter.instance.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Neither field may be missing, because each !! throws NullPointerException on an absent
        // value.
        return UserWithStatus(
                __typename = _typename!!,
                status = _status!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserWithStatus) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("status")
        // The inner adapter writes the nested object itself, and the obj wrapper supplies its
        // opening and closing braces.
        StatusResetFieldsDataAdapter.instance.obj(true).toJson(writer, customScalarAdapters, value.status)
    }

    companion object {
        val instance: ChatMemberStatusAdapter = ChatMemberStatusAdapter()
        val RESPONSE_NAMES = listOf("__typename", "status")
    }
}
