/*
 * Converts ActivatedLevel1Alt, a __typename plus the ActivatedLevelFields fragment, between JSON
 * and Kotlin. fromJson reads only __typename in its selectName loop, rewinds, and then calls
 * ActivatedLevelFieldsAdapter.fromJson on the same reader. toJson writes __typename and lets
 * ActivatedLevelFieldsAdapter write the fragment's fields into the same object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.fragment.ActivatedLevelFieldsAdapter
import app.graphql.fragment.ActivatedLevelFields
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql3.ActivatedLevel1Alt
import app.graphql.adapter.Adapters
import app.graphql.adapter.read
import app.graphql.adapter.write

object RefAdapter : Adapter<ActivatedLevel1Alt> {
    /**
     * Because only __typename is listed, the loop reads nothing else, and the fragment's fields
     * are read in the second pass.
     */
    private val RESPONSE_FIELDS = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivatedLevel1Alt {
        var typename : String ? = null
        var activatedLevelFields : ActivatedLevelFields? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> typename = Adapters.StringAdapter.read(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // rewind stays between the loop and ActivatedLevelFieldsAdapter.fromJson, which
        // reads this reader again from the start of the object.
        reader.rewind()
        activatedLevelFields = ActivatedLevelFieldsAdapter.fromJson(reader, customScalarAdapters)
        // Only typename is forced with !!; activatedLevelFields is passed on as the fragment
        // adapter returned it.
        return ActivatedLevel1Alt(
            typename = typename!!,
            activatedLevelFields = activatedLevelFields
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivatedLevel1Alt) {
        writer.name("__typename")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.typename)
        ActivatedLevelFieldsAdapter.toJson(writer, customScalarAdapters, value.activatedLevelFields)
    }
}
