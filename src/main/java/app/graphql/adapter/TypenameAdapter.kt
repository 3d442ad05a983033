package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.model.FieldNode

/**
 * Used for objects selected only for "__typename". FieldNode carries nothing else.
 */
object TypenameAdapter : com.apollographql.apollo3.api.Adapter<FieldNode> {
    val RESPONSE_NAMES = listOf(
            "__typename"
    )

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: FieldNode) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): FieldNode {
        var typeName: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing "__typename" throws NullPointerException.
        return FieldNode(
                __typename = typeName!!
        )
    }
}
