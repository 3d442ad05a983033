/*
 * Converts the AddressLabel custom scalar: reading wraps the next JSON string in an AddressLabel,
 * and writing emits its rawValue, so a label round-trips as the same bare string.
 */
package app.graphql.scalar

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.melvedor.drarolio.common.types.AddressLabel

/**
 * Adapters for the AddressLabel custom scalar, which travels as its bare string.
 */
object AddressLabelAdapters {
  object AddressLabelAdapter : Adapter<AddressLabel> {
    /**
     * If nextString gives null, the !! throws instead of building a label.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressLabel =
        AddressLabel(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddressLabel) {
      writer.value(value.rawValue)
    }
  }
}
