/*
 * Adapts query data holding a profile, which DepartmentsOnCallAdapter reads and writes as a nested
 * object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj as notNull
import app.graphql3.Profile
import app.graphql3.ProfileData
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProfileDataAdapter : Adapter<ProfileData> {
    val RESPONSE_NAMES: List<String> = listOf("profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileData {
        var profile: Profile? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // notNull is obj under another name; false reads the profile straight from the
                // stream without buffering it.
                0 -> profile = DepartmentsOnCallAdapter.notNull(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // profile is required, so its absence throws a NullPointerException.
        return ProfileData(profile!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileData) {
        // Writes the profile key, then the object through the same wrapped adapter that fromJson
        // used.
        writer.name("profile")
        (DepartmentsOnCallAdapter.notNull(false)).toJson(writer, customScalarAdapters, value.profile)
    }

}
