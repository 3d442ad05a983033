/*
 * Maps Template6 to JSON in which the fragment fields share one object with __typename. toJson
 * writes __typename and then lets ResultAdapter.write add messageTemplateFormFields. fromJson
 * first pulls out __typename, rewinds, and has ResultAdapter.read parse the fragment from that
 * same object. TemplateAdapter4 wraps this adapter with obj(true).
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.api.StringAdapter
import app.graphql.fragment.ResultAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql3.Template6
import app.graphql.adapter.read
import app.graphql.adapter.write

object DataWithFragmentAdapter : Adapter<Template6> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Template6
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        val data = value.messageTemplateFormFields
        // No key is written before this call, so whatever the fragment writes goes straight into
        // the current object after __typename.
        ResultAdapter.write(writer, customScalarAdapters, data)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Template6 {
        var typename: String? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break@loop
            }
        }

        // The fragment fields are read from the start of the same object
        reader.rewind()

        val messageTemplateFormFields = ResultAdapter.read(reader, customScalarAdapters)
        // Only typename is checked with !!; the fragment result is passed on as ResultAdapter.read
        // returned it.
        return Template6(typename!!, messageTemplateFormFields)
    }
}
