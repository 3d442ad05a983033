/*
 * Converts Member4, a chat member model made of a __typename, a privilege enum and fragment fields
 * that WorkStatusFieldsAdapter reads. Reading takes the two named fields first, then rewinds and
 * hands the whole object to the fragment adapter. Writing puts all three parts into one object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.fragment.WorkStatusFieldsAdapter
import app.graphql3.Member4
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.melvedor.drarolio.api.v1.auth.type.ChatMemberPrivilege
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object PrivilegeAdapter : Adapter<Member4> {
    @JvmField
    val RESPONSE_FIELDS: List<String> = listOf(
        "__typename", "privilege"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Member4 {
        var str: String? = null
        var chatMemberPrivilege: ChatMemberPrivilege? = null
        while (true) {
            // Unlike the other adapters here, this loop has no break, and it ends only by
            // returning from the fallback branch.
            val token = reader.selectName(RESPONSE_FIELDS)
            if (token == 0) {
                str = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            else if (token == 1) {
                val rawValue = reader.nextString()!!
                val values = ChatMemberPrivilege.values()
                val length = values.size
                // The value is reset before the search so that a result from an earlier privilege
                // key cannot survive when this one matches nothing.
                chatMemberPrivilege = null
                for (i in 0 until length) {
                    val entity = values[i]
                    if (entity.rawValue == rawValue) {
                        chatMemberPrivilege = entity
                        break
                    }
                }
                // For example, a raw value that matches no entry's rawValue becomes UNKNOWN__
                // instead of causing a failure.
                if (chatMemberPrivilege == null) {
                    chatMemberPrivilege = ChatMemberPrivilege.UNKNOWN__
                }
            }
            else {
                // re-read the same object for the fragment fields
                reader.rewind()
                // After the rewind, the fragment adapter sees every field of the object, including
                // the __typename and privilege that were already read above.
                val fromJson = WorkStatusFieldsAdapter.fromJson(reader, customScalarAdapters)
                // __typename and privilege must both have been read by the time this branch runs,
                // or the !! throws.
                return (Member4(str!!, (chatMemberPrivilege!!), fromJson))
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Member4) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("privilege")
        writer.value(value.privilege.rawValue)
        // The fragment fields follow privilege in the same object, not under a separate key.
        WorkStatusFieldsAdapter.toJson(writer, customScalarAdapters, value.generalUserFields)
    }
}
