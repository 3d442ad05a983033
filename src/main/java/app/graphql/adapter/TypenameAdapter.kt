/*
 * Reads and writes FieldNode, an object that carries only its __typename string.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.model.FieldNode
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object TypenameAdapter : Adapter<FieldNode> {
    val RESPONSE_NAMES = listOf(
            "__typename"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FieldNode) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    /**
     * The loop ends on any selectName result other than 0, since only one name is listed. If
     * __typename never appeared, the !! below throws NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FieldNode {
        var typeName: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return FieldNode(
                __typename = typeName!!
        )
    }
}
