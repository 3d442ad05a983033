/*
 * Reads and writes SelfMutation6, which holds a __typename and an updateProfile result. The result
 * is handed to the shared kind-0 UpdateProfileResultAdapter instance, errorResultInstance, wrapped
 * in obj. That instance picks the concrete UpdateProfileResult subtype from the object's typename,
 * so this adapter only deals with the two outer fields.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.SelfMutation6
import app.graphql.model.UpdateProfileResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object UpdateProfileResponseAdapter : Adapter<SelfMutation6> {

  val RESPONSE_NAMES = listOf(
    "__typename",
    "updateProfile"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfMutation6 {
    var typeName: String? = null
    var updateProfile: UpdateProfileResult? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        // The kind-0 adapter is typed Adapter<Any>, so its result is cast back to
        // UpdateProfileResult, and anything else throws ClassCastException.
        1 -> updateProfile = UpdateProfileResultAdapter.errorResultInstance.obj(false).fromJson(reader, customScalarAdapters) as UpdateProfileResult
        else -> break
      }
    }
    // Both locals are required, and a missing name throws NullPointerException here.
    return SelfMutation6(
      typeName = typeName!!,
      updateProfile = updateProfile!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelfMutation6) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
    writer.name("updateProfile")
    UpdateProfileResultAdapter.errorResultInstance.obj(false).toJson(writer, customScalarAdapters, value.updateProfile)
  }
}
