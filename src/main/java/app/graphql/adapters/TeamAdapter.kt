/*
 * Converts PromoteMemberResult to and from a JSON object with a required __typename, a required
 * string id and a required members array. Each member goes through UserWorkStatusAdapter wrapped
 * in obj(true). That adapter rewinds over every member object to read its fragment fields, so each
 * element must be buffered.
 */
package app.graphql.adapters

import app.graphql3.MemberInfo
import app.graphql3.PromoteMemberResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object TeamAdapter : Adapter<PromoteMemberResult> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromoteMemberResult) {
        writer.name("__typename")
        // The __typename key is filled from the typeName property.
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("members")
        // There is no nullable() in this chain, so neither the list nor any of its elements is
        // allowed to be null.
        UserWorkStatusAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.members)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromoteMemberResult {

        var typeName: kotlin.String? = null
        var id: kotlin.String? = null
        var members: List<MemberInfo>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // An empty JSON array yields an empty list, which passes the !! below. Only a
                // missing key fails.
                2 -> members = UserWorkStatusAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All three fields are required, so an absent key makes its !! throw.
        return PromoteMemberResult(
            typeName = typeName!!,
            id = id!!,
            members = members!!
        )
    }

    private val RESPONSE_NAMES = listOf("__typename", "id", "members")
}
