package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.CreateNewOrganization
import app.graphql3.CreateNewOrganizationData
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

/**
 * Top-level data holder with a single required field, createNewOrganization.
 */
object CreateOrganizationAdapter : a_2<CreateNewOrganizationData> {
  val RESPONSE_NAMES = listOf("createNewOrganization")
  override fun toJson(writer: f_2, customScalarAdapters: u_2, value: CreateNewOrganizationData) {
    writer.name("createNewOrganization")
    MembersResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.createNewOrganization)
  }


  override fun fromJson(reader: e_2, customScalarAdapters: u_2): CreateNewOrganizationData {
    var createNewOrganization: CreateNewOrganization? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Mirrors the writer's adapter chain; change both together.
        0 -> createNewOrganization = MembersResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing createNewOrganization makes !! throw NullPointerException instead of returning
    // empty data.
    return CreateNewOrganizationData(
        createNewOrganization = createNewOrganization!!
    )
  }
}
