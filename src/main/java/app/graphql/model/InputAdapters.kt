package app.graphql.model

import app.graphql.OrganizationalUnitInput
import app.graphql.SearchUsersOptions
import app.graphql2.TypeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

/**
 * The input-object adapters of the members queries under their input types: TypeAdapter writes
 * them all as one Adapter<Any>, by index.
 */
object InputAdapters {
  /** OrganizationalUnitInput: its id and type. */
  @Suppress("UNCHECKED_CAST")
  val organizationalUnitInput: Adapter<OrganizationalUnitInput> = TypeAdapter.unitInput as Adapter<OrganizationalUnitInput>

  /** SearchUsersOptions: its query is written only when present. */
  val searchUsersOptions: Adapter<SearchUsersOptions> = object : Adapter<SearchUsersOptions> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchUsersOptions) {
      val query = value.query
      if (query is Optional.Present) {
        writer.name("query")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, query)
      }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchUsersOptions =
        throw IllegalStateException("Input type used in output position")
  }
}
