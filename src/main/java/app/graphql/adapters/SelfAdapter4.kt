/*
 * Maps SelfData to and from a JSON object whose single required field "self" is a Self object
 * handled by UpdateAddressAdapter through obj().
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql3.Self
import app.graphql3.SelfData

object SelfAdapter4 : Adapter<SelfData> {
    val RESPONSE_NAMES: List<String> = listOf("self")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelfData)  {
        writer.name(RESPONSE_NAMES[0])
        // obj() opens and closes the nested object around UpdateAddressAdapter, which writes only
        // the fields.
        UpdateAddressAdapter.obj().toJson(writer, customScalarAdapters, value.self)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfData {
        var self: Self? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> self = UpdateAddressAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the "self" key never appeared, self is still null and !! throws NullPointerException.
        return SelfData(
                self = self!!,
        )
    }
}
