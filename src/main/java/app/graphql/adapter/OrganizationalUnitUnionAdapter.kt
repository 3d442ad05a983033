/*
 * Wraps OrganizationUnionAdapter's ADAPTER_13 as an Adapter typed for OrganizationalUnitUnion. The
 * getter builds a new adapter object on every access, and both directions delegate to ADAPTER_13.
 */
package app.graphql.adapter

import app.graphql.model.OrganizationalUnitUnion
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** OrganizationUnionAdapter's organizational unit branch (its index 13), typed as the union it reads. */
val OrganizationUnionAdapter.Companion.OrganizationalUnitUnionAdapter: Adapter<OrganizationalUnitUnion>
  get() = object : Adapter<OrganizationalUnitUnion> {
    // ADAPTER_13's result is cast, so a value of any other type throws ClassCastException here.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrganizationalUnitUnion =
      ADAPTER_13.fromJson(reader, customScalarAdapters) as OrganizationalUnitUnion

    // Writing passes the value straight through to ADAPTER_13.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrganizationalUnitUnion) =
      ADAPTER_13.toJson(writer, customScalarAdapters, value)
  }
