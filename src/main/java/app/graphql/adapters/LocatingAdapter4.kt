/*
 * Wraps one required "locating" object. It delegates that object to OrganizationWrapperAdapter
 * through adapterOf in both directions and returns it inside LocatingData4. Unlike the chat and
 * department wrappers, the read result is assigned without a cast.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter as JsonAdapter

import app.graphql3.LocatingData4
import app.graphql3.LocatingFields

object LocatingAdapter4 : JsonAdapter<LocatingData4> {
    val RESPONSE_NAMES = of("locating")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocatingData4 {
        var _locating: LocatingFields? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A repeated "locating" name replaces the earlier value.
                0 -> _locating = adapterOf(OrganizationWrapperAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If "locating" never appeared, !! throws NullPointerException.
        return LocatingData4(
                locating = _locating!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocatingData4) {
        writer.name("locating")
        adapterOf(OrganizationWrapperAdapter, false).toJson(writer, customScalarAdapters, value.locating)
    }
}
