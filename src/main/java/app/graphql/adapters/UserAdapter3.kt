/*
 * Reads and writes a colleague as its __typename plus the WorkStatusFields fragment, kept in
 * ColleagueUser. fromJson scans for __typename, rewinds to the object's start and lets the
 * fragment adapter parse the same object. toJson writes __typename and then the fragment's fields
 * into one flat object.
 */
package app.graphql.adapters

import app.graphql.fragment.WorkStatusFieldsAdapter
import app.graphql3.ColleagueUser
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserAdapter3 : Adapter<ColleagueUser> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ColleagueUser {
        var typename: String? = null
        while (true) {
            // Only __typename is matched; the first other result from selectName stops the scan.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment's fields
        reader.rewind()
        val generalUserFields = WorkStatusFieldsAdapter.fromJson(reader, customScalarAdapters)
        // typename!! throws if __typename was not in the object.
        return ColleagueUser(
            typename!!,
            generalUserFields
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ColleagueUser) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        WorkStatusFieldsAdapter.RESPONSE_NAMES
        WorkStatusFieldsAdapter.toJson(writer, customScalarAdapters, value.generalUserFields)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
}
