/*
 * Parses one member object into MemberSummary. It reads __typename and a nullable workStatus
 * first, then rewinds and reads the name fragment through NamePartsWithAvatarAdapter.
 * MembersGroupAdapter applies it to each element of its members list inside a buffered
 * ObjectAdapter, which lets the rewind replay the object. toJson writes the same pieces into one
 * flat object.
 */
package app.graphql.adapters

import app.graphql.fragment.NamePartsWithAvatarAdapter
import app.graphql3.MemberSummary
import com.melvedor.drarolio.api.v1.auth.type.WorkStatus
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object WorkStatusAdapter : Adapter<MemberSummary> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): MemberSummary {
    var __typename: String? = null
    var workStatus: WorkStatus? = null
    // Keys may arrive in any order, and unmatched results end the loop. After the rewind, the
    // fragment pass starts again from the first key, so it meets every key, __typename included.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // An absent key and a JSON null both leave workStatus null.
        1 -> workStatus = NullableAdapter(ScalarTypeAdapters.workStatus).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The fragment fields are read from the same object again
    reader.rewind()
    val namePartsWithAvatarUser = NamePartsWithAvatarAdapter.fromJson(reader, customScalarAdapters)

    // Only __typename is required, and workStatus stays nullable in the result.
    return MemberSummary(__typename!!, workStatus, namePartsWithAvatarUser)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MemberSummary,
  ): Unit {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("workStatus")
    // Null is written explicitly, so workStatus always appears in the output.
    NullableAdapter(ScalarTypeAdapters.workStatus).toJson(writer, customScalarAdapters, value.workStatus)
    NamePartsWithAvatarAdapter.toJson(writer, customScalarAdapters, value.namePartsWithAvatarUser)
  }

  /**
   * A name's position in this list is its when index, so changing the order shifts the branches.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename", "workStatus")
}
