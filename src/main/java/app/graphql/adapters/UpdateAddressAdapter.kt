/*
 * Maps Self to and from a JSON object with "__typename" and a required nested "updateAddress", an
 * UpdateAddress handled by RemoveMessageAdapter through obj(). SelfAdapter4 uses this adapter for
 * its "self" field, so the two nest as self then updateAddress.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql3.Self
import app.graphql3.UpdateAddress
import app.graphql.adapter.read

object UpdateAddressAdapter : Adapter<Self> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "updateAddress")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Self)  {
        writer.name(RESPONSE_NAMES[0])
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name(RESPONSE_NAMES[1])
        RemoveMessageAdapter.obj().toJson(writer, customScalarAdapters, value.updateAddress)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Self {
        var __typename: String? = null
        var updateAddress: UpdateAddress? = null

        // Keys may arrive in any order; each match stores into its local, and any result other
        // than 0 or 1 ends the loop.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.read(reader, customScalarAdapters)
                1 -> updateAddress = RemoveMessageAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both locals go through !!, so a missing key throws NullPointerException.
        return Self(
                __typename = __typename!!,
                updateAddress = updateAddress!!,
        )
    }
}
