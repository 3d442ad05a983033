/*
 * Converts SelfQueryData, an object with a single required self field, to and from JSON. The self
 * object is delegated to InviteAddressesAdapter inside an unbuffered obj().
 */
package app.graphql.adapters

import app.graphql3.SelfInviteAddresses
import app.graphql3.SelfQueryData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ViewerAdapter : Adapter<SelfQueryData> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelfQueryData) {
        writer.name("self")
        InviteAddressesAdapter.obj().toJson(writer, customScalarAdapters, value.self)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfQueryData {
        var `self`: SelfInviteAddresses? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Any key other than self is skipped by selectName.
                0 -> `self` = InviteAddressesAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without a self key makes the !! throw.
        return SelfQueryData(
            self = `self`!!
        )
    }

    private val RESPONSE_NAMES = listOf("self")
}
