/*
 * Converts a chat member object in two passes. __typename, privilege and workStatus are read
 * directly, then the reader is rewound and NamePartsWithAvatarAdapter reads the same object again
 * to fill the name-and-avatar fragment. The rewind works only on a reader that has buffered this
 * object, such as one produced by obj(true). Writing mirrors the read: the three fields come
 * first, then the fragment's fields go into the same object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.nullable
import app.graphql.fragment.NamePartsWithAvatarAdapter
import app.graphql3.Member5
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import adapters.ScalarTypeAdapter
import com.melvedor.drarolio.api.v1.auth.type.ChatMemberPrivilege
import com.melvedor.drarolio.api.v1.auth.type.WorkStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

internal class ChatMemberAdapter : Adapter<Member5> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Member5 {
        var _typename: String? = null
        var _privilege: ChatMemberPrivilege? = null
        var _workStatus: WorkStatus? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // privilege must be a non-null string, so a JSON null makes nextString()!! throw;
                // the text is mapped through ChatMemberPrivilege.safeValueOf.
                1 -> _privilege = reader.nextString()!!.let {
                    ChatMemberPrivilege.safeValueOf(it)
                }
                // workStatus may be JSON null or absent, and in both cases it stays null.
                2 -> _workStatus = ScalarTypeAdapter.workStatus.nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment fields are read again from the start of the same object
        reader.rewind()
        // Runs after the rewind, so the fragment adapter starts from the first field and picks out
        // its own fields, whichever field stopped the loop above.
        val namePartsWithAvatarFields = NamePartsWithAvatarAdapter.fromJson(reader, customScalarAdapters)
        // __typename and privilege throw NullPointerException when absent, while workStatus is
        // passed on even when null.
        return Member5(
                typename = _typename!!,
                privilege = _privilege!!,
                workStatus = _workStatus,
                namePartsWithAvatarUserFields = namePartsWithAvatarFields
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Member5) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("privilege")
        // Writes the enum's rawValue, the same string form that fromJson reads back.
        writer.value(value.privilege.rawValue)
        writer.name("workStatus")
        ScalarTypeAdapter.workStatus.nullable().toJson(writer, customScalarAdapters, value.workStatus)
        // No name is written first, so the fragment's fields land in the current object next to
        // __typename, privilege and workStatus.
        NamePartsWithAvatarAdapter.toJson(writer, customScalarAdapters, value.namePartsWithAvatarUserFields)
    }

    companion object {
        val instance: ChatMemberAdapter = ChatMemberAdapter()
        val RESPONSE_NAMES = listOf("__typename", "privilege", "workStatus")
    }
}
