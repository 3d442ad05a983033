/*
 * Converts CreateNewOrganizationData to and from JSON, handling only its single
 * createNewOrganization field. In both directions the field's contents go to MembersResultAdapter
 * wrapped with obj(true), which buffers the nested object before that adapter reads it.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.CreateNewOrganization
import app.graphql3.CreateNewOrganizationData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object CreateOrganizationAdapter : Adapter<CreateNewOrganizationData> {
  /**
   * The position in this list is the index selectName returns, so entry 0 pairs with the 0 branch
   * in fromJson.
   */
  val RESPONSE_NAMES = listOf("createNewOrganization")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateNewOrganizationData) {
    writer.name("createNewOrganization")
    MembersResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.createNewOrganization)
  }


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateNewOrganizationData {
    var createNewOrganization: CreateNewOrganization? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> createNewOrganization = MembersResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! throws if the response had no createNewOrganization field, so a missing field fails
    // here rather than later.
    return CreateNewOrganizationData(
        createNewOrganization = createNewOrganization!!
    )
  }
}
