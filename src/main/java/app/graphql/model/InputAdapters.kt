package app.graphql.model

import app.graphql.OrganizationalUnitInput
import app.graphql2.TypeAdapter
import com.apollographql.apollo3.api.Adapter

/**
 * The input-object adapters of the members queries under their input types: TypeAdapter writes
 * them all as one Adapter<Any>, by index.
 */
object InputAdapters {
  /** OrganizationalUnitInput: its id and type. */
  @Suppress("UNCHECKED_CAST")
  val organizationalUnitInput: Adapter<OrganizationalUnitInput> = TypeAdapter.unitInput as Adapter<OrganizationalUnitInput>

  /** SearchUsersOptions, which the app never fills in, so no value of it exists (TypeAdapter's unusedInput). */
  @Suppress("UNCHECKED_CAST")
  val searchUsersOptions: Adapter<Nothing> = TypeAdapter.unusedInput as Adapter<Nothing>
}
