/*
 * Top-level adapter for the update mutation's data, reading only its selfMutation key. The read
 * chains through ProfileFieldAdapter, then UpdateAdapter, then FieldUpdateAdapters.Variant25, each
 * behind an obj(false) wrapper. The model is the Data class of UpdateCustomFieldMutation, imported
 * as SelfMutationData.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.SelfMutation9
import app.graphql.model.UpdateCustomFieldMutation.Data as SelfMutationData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * Adapter for [SelfMutationData].
 */
object SelfMutationAdapter5 : Adapter<SelfMutationData> {
  val RESPONSE_NAMES = listOf("selfMutation")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfMutationData {
    var selfMutation: SelfMutation9? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) opens the selfMutation object before ProfileFieldAdapter reads its keys and
        // closes it afterwards.
        0 -> selfMutation = ProfileFieldAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // selfMutation is required, so a missing key throws NullPointerException from !!.
    return SelfMutationData(
      selfMutation = selfMutation!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelfMutationData) {
    writer.name("selfMutation")
    ProfileFieldAdapter.obj(false).toJson(writer, customScalarAdapters, value.selfMutation)
  }
}
