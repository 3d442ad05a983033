/*
 * Converts MessageWithTemplate, an object holding __typename and an optional template, to and from
 * JSON. The template object is delegated to RespondMutationAdapter through obj, wrapped in
 * nullable so that null is accepted in both directions. No fragment is involved, so the reader is
 * not rewound.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql3.MessageWithTemplate
import app.graphql3.Template4
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter.Adapters
import app.graphql.adapter.read
import app.graphql.adapter.write

object TemplateDataAdapter : Adapter<MessageWithTemplate> {
    /**
     * Index 0 selects __typename and index 1 selects template in fromJson; any other result ends
     * the loop.
     */
    val responseNames = listOf("__typename", "template")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageWithTemplate) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("template")
        // A null template is written as JSON null, and on read a JSON null gives a null Template4.
        Adapters.nullable(Adapters.obj(RespondMutationAdapter)).write(writer, customScalarAdapters, value.template)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageWithTemplate {
        var _typename: String?  = null
        var _template: Template4?  = null
        while(true) {
            when (reader.selectName(responseNames)) {
                0 -> _typename = Adapters.StringAdapter.read(reader, customScalarAdapters)
                1 -> _template = Adapters.nullable(Adapters.obj(RespondMutationAdapter)).read(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only typename is forced with !!; if template never appears in the object, _template
        // keeps its initial null and the result has no template.
        return MessageWithTemplate(
                typename = _typename!!,
                template = _template
        )
    }
}
