package app.graphql.fragment

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.JsonAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2

/**
 * Reads __typename itself, then hands the rest of the object to MessageTemplateFieldAdapter2.
 */
object MessageTemplateAdapter2 : JsonAdapter<NodeChildrenAdapter.ChildNode> {
    private val RESPONSE_NAMES = listOf(
            "__typename"
    )

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): NodeChildrenAdapter.ChildNode {
        var typename: String? = null

        loop@ while (true) {
            // Only __typename is listed, so any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        reader.skipValue()

        val messageTemplateFields = MessageTemplateFieldAdapter2.read(reader, customScalarAdapters)

        // Throws if __typename was not read before the loop ended.
        return NodeChildrenAdapter.ChildNode(
                typename = typename!!,
                messageTemplateFields = messageTemplateFields
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: NodeChildrenAdapter.ChildNode) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        // Fields are written into the same object, right after __typename.
        MessageTemplateFieldAdapter2.write(writer, customScalarAdapters, value.messageTemplateFields)
    }
}
