/*
 * Converts a ValidationRulesData to and from a JSON object with __typename and regex. __typename
 * is a required string. regex uses the nullable string adapter, so it may be written as JSON null
 * and read back as null. Reading accepts the keys in any order and constructs the object after
 * selectName stops matching.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.ValidationRulesData
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter.Adapters
import util.collections.ListUtils

object PatternAdapter : Adapter<ValidationRulesData> {
    /**
     * Index 0 is __typename and index 1 is regex. These positions match the when branches in
     * fromJson.
     */
    val RESPONSE_KEYS = ListUtils.of("__typename", "regex")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ValidationRulesData
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.typeName)
        writer.name("regex")
        Adapters.NullableStringAdapter.write(writer, customScalarAdapters, value.regex)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ValidationRulesData {
        var typeName: String? = null
        var regex: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> typeName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> regex = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only typeName is enforced with !!. A response with no regex key, or with regex set to
        // null, still yields an object whose regex is null.
        return ValidationRulesData(typeName!!, regex)
    }
}
