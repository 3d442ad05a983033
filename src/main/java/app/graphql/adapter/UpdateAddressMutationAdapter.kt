package app.graphql.adapter

import B1.JsonReader
import B1.JsonWriter
import app.graphql.model.AddressUpdate
import app.graphql.model.SelfMemberMutation
import x1.Adapter
import x1.Adapters
import x1.CustomScalarAdapters

/**
 * Type adapter for [SelfMemberMutation]
 */
object UpdateAddressMutationAdapter : Adapter<SelfMemberMutation> {
    /**
     * selectName returns the index in this list, so 0 reads __typename and 1 reads updateAddress.
     */
    val RESPONSE_NAMES = listOf("__typename", "updateAddress")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfMemberMutation {
        var __typename: String? = null
        var updateAddress: AddressUpdate? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // This adapter is not wrapped in Adapters.nullable, and the field is required with
                // !! below.
                1 -> updateAddress = Adapters.obj(OrganizationUnionAdapter.Variant22, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response missing __typename or updateAddress throws NullPointerException.
        return SelfMemberMutation(
            __typename = __typename!!,
            updateAddress = updateAddress!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SelfMemberMutation
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("updateAddress")
        // This uses the same OrganizationUnionAdapter.Variant22 as fromJson, so written output
        // parses back.
        Adapters.obj(OrganizationUnionAdapter.Variant22, false).toJson(writer, customScalarAdapters, value.updateAddress)
    }
}
