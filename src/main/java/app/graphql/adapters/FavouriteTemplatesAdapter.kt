/*
 * Maps MessageTemplates2 to and from a JSON object with "__typename" and a required
 * "favouriteTemplates" array. Each element is a FavouriteTemplate handled by TemplateItemAdapter
 * through obj(true), which buffers the element so that TemplateItemAdapter can rewind and read it
 * a second time for its fragment fields.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql3.FavouriteTemplate
import app.graphql3.MessageTemplates2
import app.graphql.adapter.read
import app.graphql.adapter.write

object FavouriteTemplatesAdapter : Adapter<MessageTemplates2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "favouriteTemplates")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageTemplates2)  {
        writer.name(RESPONSE_NAMES[0])
        StringAdapter.write(writer, customScalarAdapters, value.typeName)
        writer.name(RESPONSE_NAMES[1])
        // list() without nullable() means neither the array nor its entries may be null.
        TemplateItemAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.favouriteTemplates)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageTemplates2 {
        var __typename: String? = null
        var favouriteTemplates: List<FavouriteTemplate>? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.read(reader, customScalarAdapters)
                1 -> favouriteTemplates = TemplateItemAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Arguments are positional, so they bind to MessageTemplates2's parameters in declaration
        // order; both are required and !! throws if either key was missing.
        return MessageTemplates2(
                __typename!!,
                favouriteTemplates!!,
        )
    }
}
