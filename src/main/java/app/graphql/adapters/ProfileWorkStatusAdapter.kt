/*
 * Produces Member3 from one object. __typename and an optional workStatus are read directly, then
 * NamePartsWithAvatarAdapter parses the name fragment from the same object after a rewind. Writing
 * puts all three parts into one flat object. The read and write steps match those of
 * WorkStatusAdapter and differ only in the result type.
 */
package app.graphql.adapters

import app.graphql.fragment.NamePartsWithAvatarAdapter
import app.graphql3.Member3
import com.melvedor.drarolio.api.v1.auth.type.WorkStatus
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProfileWorkStatusAdapter : Adapter<Member3> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Member3 {
    var __typename: String? = null
    var workStatus: WorkStatus? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // workStatus stays null whether the key is absent or holds JSON null, because
        // NullableAdapter passes null through instead of calling the workStatus scalar adapter.
        1 -> workStatus = NullableAdapter(ScalarTypeAdapters.workStatus).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The fragment fields are read from the same object again
    reader.rewind()
    val namePartsWithAvatarUserFields = NamePartsWithAvatarAdapter.fromJson(reader, customScalarAdapters)


    // Only __typename is checked with !!, and workStatus is passed on as null when it is missing.
    return Member3(
      __typename!!,
      workStatus,
      namePartsWithAvatarUserFields
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Member3,
  ): Unit {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("workStatus")
    // A null workStatus is written as an explicit JSON null, so the key is always present in the
    // output.
    NullableAdapter(ScalarTypeAdapters.workStatus).toJson(writer, customScalarAdapters, value.workStatus)
    // The fragment adds its own keys to the same open object, with no name of its own.
    NamePartsWithAvatarAdapter.toJson(writer, customScalarAdapters, value.namePartsWithAvatarUserFields)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename", "workStatus")
}
