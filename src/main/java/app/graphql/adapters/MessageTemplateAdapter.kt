/*
 * Converts MessageTemplates to and from JSON. `__typename` is read as a string, and template is a
 * nested object handled by UnfavouriteAdapter2 through an obj() wrapper. Both directions use the
 * same two keys.
 */
package app.graphql.adapters

import app.graphql3.MessageTemplates
import app.graphql3.Template3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object MessageTemplateAdapter : Adapter<MessageTemplates> {
    val RESPONSE_NAMES = listOf("__typename", "template")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageTemplates {
        var __typename: String? = null
        var template: Template3? = null
        // Index 0 fills `__typename` and index 1 fills template. Key order in the input does not
        // matter, and any other selectName result ends the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> template = UnfavouriteAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The JSON key `__typename` is stored in the property typename, without underscores. Both
        // values are required, and a missing one makes !! throw.
        return MessageTemplates(
            typename = __typename!!,
            template = template!!
        )
    }

    /**
     * Writes `__typename` then template into an object the caller opened; obj() adds the braces
     * around the nested template.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageTemplates) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("template")
        UnfavouriteAdapter2.obj().toJson(writer, customScalarAdapters, value.template)
    }
}
