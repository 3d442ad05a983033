/*
 * Reads and writes LocatingQueryData, whose only field, locating, is a nested object handled by
 * DepartmentAdapter5 wrapped with obj(false). Both directions take the field name from
 * RESPONSE_NAMES, so renaming it there changes what toJson writes and what fromJson matches.
 */
package app.graphql.adapters

import app.graphql3.LocatingQueryData
import app.graphql3.Locating4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object LocatingWrapperAdapter3: Adapter<LocatingQueryData> {

    val RESPONSE_NAMES = listOf<String>("locating")
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LocatingQueryData
    ) {
        writer.name(RESPONSE_NAMES[0])
        DepartmentAdapter5.obj(
            false
        ).toJson(writer, customScalarAdapters, value.locating)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): LocatingQueryData {
        var locating: Locating4? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> locating = DepartmentAdapter5.obj(
                    false
                ).fromJson(reader, customScalarAdapters) as Locating4
                else -> break
            }
        }
        // A response without a locating field leaves the variable null, and the !! then throws a
        // NullPointerException.
        return LocatingQueryData(
            locating = locating!!
        )
    }
}
