/*
 * Converts a Member6 whose JSON object holds its own __typename and privilege fields beside the
 * fields of a WorkStatusFields fragment. toJson writes the own fields and then the fragment's
 * fields into the same object. fromJson reads the own fields, rewinds, and lets the fragment
 * adapter read the object again.
 */
package app.graphql.adapters

import app.graphql.fragment.WorkStatusFieldsAdapter
import app.graphql3.Member6
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.melvedor.drarolio.api.v1.auth.type.ChatMemberPrivilege

object PrivilegeAdapter2: Adapter<Member6> {

    val RESPONSE_NAMES = listOf("__typename", "privilege")
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Member6
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("privilege")
        writer.value(value.privilege.rawValue)
        WorkStatusFieldsAdapter.toJson(writer, customScalarAdapters, value.generalUserFields)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Member6 {
        var typename: String? = null
        var privilege: ChatMemberPrivilege? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // A raw string that matches no constant's rawValue becomes UNKNOWN__ rather than
                // an error; a JSON null makes nextString()!! throw.
                1 -> privilege = reader.nextString()!!.let { rawValue ->
                    ChatMemberPrivilege.values().firstOrNull { it.rawValue == rawValue } ?: ChatMemberPrivilege.UNKNOWN__
                }
                else -> break
            }
        }
        // rewind returns to the beginning of the current object, so the fragment adapter can read
        // the fields this loop passed over.
        reader.rewind()
        val generalUserFields = WorkStatusFieldsAdapter.fromJson(reader, customScalarAdapters)
        return Member6(
            __typename = typename!!,
            privilege = privilege!!,
            generalUserFields = generalUserFields
        )
    }



}
