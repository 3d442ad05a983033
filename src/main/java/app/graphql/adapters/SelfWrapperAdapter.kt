/*
 * Wraps a single self field: toJson writes it under the name self and fromJson reads it back, with
 * DeclineInviteAdapter handling the nested DeclineInviteSelf object in both directions.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.DeclineInviteSelf
import app.graphql3.SelfData5
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter.Adapters
import app.graphql.adapter.read
import app.graphql.adapter.write

object SelfWrapperAdapter : Adapter<SelfData5> {
    /**
     * This is the only listed name, so a selectName result of 0 stores the value and any other
     * result ends the loop.
     */
    val responseNames = listOf("self")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelfData5) {
        writer.name("self")
        Adapters.obj(DeclineInviteAdapter).write(writer, customScalarAdapters, value.self)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfData5 {
        var _self: DeclineInviteSelf?  = null
        while(true) {
            when (reader.selectName(responseNames)) {
                0 -> _self = Adapters.obj(DeclineInviteAdapter).read(reader, customScalarAdapters)
                else -> break
            }
        }
        // self is required; a response without it leaves _self null and !! throws
        // NullPointerException.
        return SelfData5(
                self = _self!!
        )
    }
}
