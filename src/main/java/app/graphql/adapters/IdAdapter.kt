package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.JsonAdapter
import app.graphql.runtime.JsonReader2
import app.graphql.runtime.JsonWriter2
import app.graphql3.ActivatedBy2
import app.graphql.runtime.Adapters
import app.graphql.adapter.read
import app.graphql.adapter.write

/**
 * ActivatedBy2 holds only "__typename" and "id", and both are non-null strings.
 */
object IdAdapter : JsonAdapter<ActivatedBy2> {
    private val RESPONSE_FIELDS = listOf("__typename", "id")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ActivatedBy2 {
        var typename : String? = null
        var id : String? = null
        loop@ while (true) {
            // Branch numbers are RESPONSE_FIELDS positions. Any other result ends the loop.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> typename = Adapters.StringAdapter.read(reader, customScalarAdapters)
                1 -> id = Adapters.StringAdapter.read(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Either field missing throws NullPointerException.
        return ActivatedBy2(
            typename = typename!!,
            id = id!!
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: ActivatedBy2) {
        writer.name("__typename")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.typename)
        writer.name("id")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.id)
    }
}
