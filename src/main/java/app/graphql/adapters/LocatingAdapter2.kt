/*
 * Wraps LocatingData3, the outer object whose single locating key holds a LocatingActivation, and
 * delegates that inner object to ActivateCodeAdapter under obj(false).
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.LocatingActivation
import app.graphql3.LocatingData3
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object LocatingAdapter2 : Adapter<LocatingData3> {
  val RESPONSE_NAMES = listOf(
    "locating"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocatingData3) {
    writer.name("locating")
    ActivateCodeAdapter.obj(false).toJson(writer, customScalarAdapters, value.locating)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocatingData3 {
    var locating: LocatingActivation? = null
    // The loop stops once selectName returns anything but 0, the index of locating in
    // RESPONSE_NAMES.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> locating = ActivateCodeAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If locating never appeared, the !! throws.
    return LocatingData3(
      locating = locating!!
    )
  }
}
