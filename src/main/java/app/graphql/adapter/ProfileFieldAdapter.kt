/*
 * Converts SelfMutation9 values, pairing a type name with an optional profileField payload that
 * UpdateAdapter reads and writes. SelfMutationAdapter5 reaches this adapter through obj(false) for
 * its selfMutation key, so fromJson starts inside that object.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.ProfileFieldPayload
import app.graphql.model.SelfMutation9
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ProfileFieldAdapter : Adapter<SelfMutation9> {
  val RESPONSE_NAMES = listOf("__typename", "profileField")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfMutation9 {
    var __typename: String? = null
    var profileField: ProfileFieldPayload? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() turns a JSON null into a null payload without calling UpdateAdapter;
        // otherwise obj(false) opens the payload object around UpdateAdapter's own key loop.
        1 -> profileField = UpdateAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only __typename is required; profileField stays null both when the key is absent and when it
    // is an explicit JSON null.
    return SelfMutation9(
      __typename = __typename!!,
      profileField = profileField
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelfMutation9) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("profileField")
    // A null profileField is written as JSON null, so the key always appears in the output.
    UpdateAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.profileField)
  }
}
