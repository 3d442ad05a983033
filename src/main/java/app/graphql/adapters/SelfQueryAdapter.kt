/*
 * Wraps a single self field: toJson writes it under the name self and fromJson reads it back, with
 * UpdateProfilePictureAdapter handling the nested SelfProfilePicture object in both directions.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.SelfDataResult
import app.graphql3.SelfProfilePicture
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter.Adapters
import app.graphql.adapter.read
import app.graphql.adapter.write

object SelfQueryAdapter : Adapter<SelfDataResult> {
    /**
     * This is the only listed name, so a selectName result of 0 stores the value and any other
     * result ends the loop.
     */
    val responseNames = listOf("self")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelfDataResult) {
        writer.name("self")
        Adapters.obj(UpdateProfilePictureAdapter).write(writer, customScalarAdapters, value.self)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfDataResult {
        var _self: SelfProfilePicture?  = null
        while(true) {
            when (reader.selectName(responseNames)) {
                0 -> _self = Adapters.obj(UpdateProfilePictureAdapter).read(reader, customScalarAdapters)
                else -> break
            }
        }
        // self is required; if it is absent, _self stays null and !! throws NullPointerException
        // before SelfDataResult is built.
        return SelfDataResult(
                self = _self!!
        )
    }
}
