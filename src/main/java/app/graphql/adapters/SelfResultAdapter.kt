/*
 * Wraps the required "self" object in a SelfData10. The inner object is delegated to
 * RemoveBackupNotificationMethodAdapter through adapterOf for both reading and writing.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter as JsonAdapter

import app.graphql3.SelfData10
import app.graphql3.SelfRemoveBackupNotificationMethod

object SelfResultAdapter : JsonAdapter<SelfData10> {
    val RESPONSE_NAMES = of("self")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfData10 {
        var _self: SelfRemoveBackupNotificationMethod? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A later "self" name overwrites the earlier value.
                0 -> _self = adapterOf(RemoveBackupNotificationMethodAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing "self" throws NullPointerException from !!.
        return SelfData10(
                self = _self!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelfData10) {
        writer.name("self")
        adapterOf(RemoveBackupNotificationMethodAdapter, false).toJson(writer, customScalarAdapters, value.self)

    }
}
