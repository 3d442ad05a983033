/*
 * Wraps the required "self" object and delegates it to AcceptTosAdapter. fromJson therefore reads
 * a self object made of the type name and acceptOrganizationTos, and toJson writes that shape
 * back.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter as JsonAdapter

import app.graphql3.Self6
import app.graphql3.SelfDataContainer

object SelfDataAdapter : JsonAdapter<SelfDataContainer> {
    val RESPONSE_NAMES = of("self")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfDataContainer {
        var _self: Self6? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _self = adapterOf(AcceptTosAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response missing "self" throws NullPointerException from !!.
        return SelfDataContainer(
                self = _self!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelfDataContainer) {
        writer.name("self")
        adapterOf(AcceptTosAdapter, false).toJson(writer, customScalarAdapters, value.self)

    }
}
