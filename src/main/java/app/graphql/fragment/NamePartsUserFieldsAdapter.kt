/*
 * Reads and writes the fields of a NamePartsUserFields object through two companion functions,
 * which other adapters such as UserNamePartsAdapter call directly. The class itself is abstract
 * and leaves fromJson and toJson unimplemented. readNamePartsUserFields requires __typename, id
 * and username but tolerates missing or null first and last names. writeNamePartsUserFields emits
 * all five keys into an object the caller has already opened.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

abstract class NamePartsUserFieldsAdapter: Adapter<NamePartsUserFields> {

    companion object {
        /**
         * The JSON key id feeds userId, and list positions are the indexes the when branches test.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
            "id",
            "username",
            "firstname",
            "lastname",
        )

        fun readNamePartsUserFields(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NamePartsUserFields {
            var __typename: String? = null
            var userId: String? = null
            var username: String? = null
            var firstname: String? = null
            var lastname: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Absent names and JSON-null names both end up as null.
                    3 -> firstname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> lastname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // For {"__typename":"User","id":"7","username":"user7","firstname":null} this gives
            // userId "7" and leaves both names null. Without username, !! throws
            // NullPointerException.
            return NamePartsUserFields(
                __typename = __typename!!,
                userId = userId!!,
                username = username!!,
                firstname = firstname,
                lastname = lastname
            )
        }

        fun writeNamePartsUserFields(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NamePartsUserFields) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.userId)

            writer.name("username")
            StringAdapter.toJson(writer, customScalarAdapters, value.username)

            // Null names are still written, as JSON null, so both name keys are always present in
            // the output.
            writer.name("firstname")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstname)

            writer.name("lastname")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastname)
        }
    }
}
