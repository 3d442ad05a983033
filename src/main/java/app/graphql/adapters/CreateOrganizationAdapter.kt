package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.CreateNewOrganization
import app.graphql3.CreateNewOrganizationData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import x1.a_2
import x1.u_2
import x1.c_2
import x1.s
import x1.A
import B1.u0
import B1.l0

/**
 * Top-level data holder with a single required field, createNewOrganization.
 */
object CreateOrganizationAdapter : a_2<CreateNewOrganizationData> {
  val RESPONSE_NAMES = listOf("createNewOrganization")
  override fun A(writer: JsonWriter, customScalarAdapters: u_2, value: CreateNewOrganizationData) {
    writer.u0("createNewOrganization")
    c_2.c(MembersResultAdapter, true).A(writer, customScalarAdapters, value.createNewOrganization)
  }


  override fun s(reader: JsonReader, customScalarAdapters: u_2): CreateNewOrganizationData {
    var createNewOrganization: CreateNewOrganization? = null
    while(true) {
      when (reader.l0(RESPONSE_NAMES)) {
        // Mirrors the writer's adapter chain; change both together.
        0 -> createNewOrganization = c_2.c(MembersResultAdapter, true).s(reader, customScalarAdapters)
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
