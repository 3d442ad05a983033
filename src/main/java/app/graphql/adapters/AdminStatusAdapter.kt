/*
 * Converts between a chat-admin JSON object and ChatAdmin. It reads `__typename` as a string and
 * passes the nested admin object to RemoveMemberAdapter through an obj() wrapper. ChatDataAdapter4
 * calls this adapter, also through obj(), for its chat field.
 */
package app.graphql.adapters

import app.graphql3.Admin
import app.graphql3.ChatAdmin
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object AdminStatusAdapter : Adapter<ChatAdmin> {
    /**
     * Order matters here. selectName returns a key's position in this list, and the when branches
     * in fromJson are numbered to match. Reordering the list without renumbering the branches
     * would put values in the wrong fields.
     */
    val RESPONSE_NAMES = listOf("__typename", "admin")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatAdmin {
        var __typename: String? = null
        var admin: Admin? = null
        // Keys are accepted in any order. If a key repeats, the later value overwrites the earlier
        // one. The loop stops as soon as selectName returns anything other than 0 or 1.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> admin = RemoveMemberAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both keys are required: if either is absent, its variable stays null and !! throws.
        return ChatAdmin(
            __typename = __typename!!,
            admin = admin!!
        )
    }

    /**
     * Writes only name/value pairs, always `__typename` first. The enclosing braces come from the
     * obj() wrapper at the call site, as in ChatDataAdapter4.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatAdmin) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("admin")
        RemoveMemberAdapter.obj().toJson(writer, customScalarAdapters, value.admin)
    }
}
