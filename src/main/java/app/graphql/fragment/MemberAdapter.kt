/*
 * Converts a shift's JSON object to and from CurrentShift, where the JSON key id becomes shiftId
 * and all three keys are required. fromJson collects keys by their position in RESPONSE_NAMES and
 * forces each one with !!, so a missing or null key throws. toJson writes the keys back in the
 * same order.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter

internal object MemberAdapter : Adapter<CurrentShift> {
    override fun toJson(writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters, value: CurrentShift) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters,
                value.__typename)
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters,
                value.shiftId)
        writer.name("user")
        OrganizationMembershipResultAdapter.obj(true).toJson(writer, customScalarAdapters,
                value.user)
        
    }
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentShift {
        var __typename: String? = null
        var shiftId: Int? = null
        var user: UserWithNameParts? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> shiftId = IntAdapter.fromJson(reader, customScalarAdapters)
                // The nested user object is buffered with obj(true), so the inner adapter may
                // rewind within it.
                2 -> user = OrganizationMembershipResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CurrentShift(
            __typename = __typename!!,
            shiftId = shiftId!!,
            user = user!!
        )
    }
    
    /**
     * This list is declared after the methods, but it is set when the object initializes, before
     * either method can run. Its indices 0..2 must match the when branches.
     */
    val RESPONSE_NAMES = listOf("__typename", "id", "user")
}
