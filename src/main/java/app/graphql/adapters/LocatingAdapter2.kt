package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.LocatingActivation
import app.graphql3.LocatingData3
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

object LocatingAdapter2 : a_2<LocatingData3> {
  /**
   * This list has only one entry, so every result other than 0 breaks out of the loop.
   */
  val RESPONSE_NAMES = listOf(
    "locating"
  )

  override fun toJson(writer: f_2, customScalarAdapters: u_2, value: LocatingData3) {
    writer.name("locating")
    // The same ActivateCodeAdapter wrapper with false is used here and in s.
    ActivateCodeAdapter.obj(false).toJson(writer, customScalarAdapters, value.locating)
  }

  override fun fromJson(reader: e_2, customScalarAdapters: u_2): LocatingData3 {
    var locating: LocatingActivation? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> locating = ActivateCodeAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If locating never arrived, !! throws.
    return LocatingData3(
      locating = locating!!
    )
  }
}
