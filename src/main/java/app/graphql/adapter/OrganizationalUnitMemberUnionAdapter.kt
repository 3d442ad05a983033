package app.graphql.adapter

import app.graphql.model.OrganizationalUnit4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * OrganizationUnionAdapter's organizational unit branch of a member's notes (its index 12: the
 * Organization with its member, OrganizationalUnitNotFoundError or another unit), typed as that union.
 */
val OrganizationUnionAdapter.Companion.organizationalUnitAdapter: Adapter<OrganizationalUnit4>
  get() = object : Adapter<OrganizationalUnit4> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrganizationalUnit4 =
      ADAPTER_12.fromJson(reader, customScalarAdapters) as OrganizationalUnit4

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrganizationalUnit4) =
      ADAPTER_12.toJson(writer, customScalarAdapters, value)
  }
