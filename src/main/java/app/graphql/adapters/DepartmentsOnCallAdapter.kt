/*
 * Reads a profile object's type name and its list of departments on call. It loops over names
 * until selectName matches neither of the two, then requires both. Writing emits them in the same
 * order and nests each department as its own object.
 */
package app.graphql.adapters

import app.graphql3.DepartmentsOnCall
import app.graphql3.Profile
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes a user's profile as FetchDepartmentsOnCallForUser selects it: its __typename and
 * the required list of departments the user is on call for, each read by EscalationGroupAdapter.
 */
object DepartmentsOnCallAdapter : Adapter<Profile> {
    /**
     * Index 0 and index 1 in this list select the two branches of fromJson.
     */
    val RESPONSE_NAMES = listOf("__typename", "departmentsOnCall")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Profile {
        var typeName: String? = null
        var departmentsOnCall: List<DepartmentsOnCall>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(false) does not buffer, so each department goes to EscalationGroupAdapter
                // straight from the stream.
                1 -> departmentsOnCall = EscalationGroupAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing field throws at the !!. An empty JSON array gives an empty list, which is
        // accepted.
        return Profile(typeName!!, ArrayList(departmentsOnCall!!))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Profile) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
        writer.name("departmentsOnCall")
        @Suppress("UNCHECKED_CAST")
        EscalationGroupAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.departmentsOnCall as List<DepartmentsOnCall>)
    }
}
