/*
 * Pairs the __typename of a SelfSetStatus with a setStatus array whose DelegatedTask elements,
 * imported as TypedWrapper, are converted by SelfWrapperAdapter2, imported as SendStatusAdapter;
 * SelfStatusAdapter reaches it through its self key.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.graphql3.SelfSetStatus
import app.graphql3.DelegatedTask as TypedWrapper
import app.graphql.adapters.SelfWrapperAdapter2 as SendStatusAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object SetStatusAdapter : Adapter<SelfSetStatus> {
  val RESPONSE_NAMES = listOf(
    "__typename",
    "setStatus"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelfSetStatus) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("setStatus")
    // Each list element is written as its own object inside one JSON array.
    SendStatusAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.setStatus)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfSetStatus {
    var typename: String? = null
    var setStatus: List<TypedWrapper>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers each element object before SendStatusAdapter reads it; an empty array
        // yields an empty list, which passes the !! check.
        1 -> setStatus = SendStatusAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SelfSetStatus(
      __typename = typename!!,
      setStatus = setStatus!!
    )
  }
}
