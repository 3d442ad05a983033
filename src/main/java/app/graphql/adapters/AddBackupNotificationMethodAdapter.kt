/*
 * Converts the JSON object holding a __typename and an addBackupNotificationMethod list into a
 * SelfBackupNotification and back. fromJson collects each field into a local as selectName matches
 * it, then builds the result and requires both fields. toJson writes the two names and values in
 * the same order, using the same list of MembershipAdapter elements wrapped with the flag true
 * that the reader uses, so both directions treat the list alike.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql3.BackupNotificationMethod as Membership
import app.graphql.adapters.MembershipAdapter.Companion.instance as MembershipAdapter
import app.graphql3.SelfBackupNotification
import app.graphql.adapter.Adapters
import app.graphql.adapter.read
import app.graphql.adapter.write

object AddBackupNotificationMethodAdapter : Adapter<SelfBackupNotification> {
    /**
     * selectName returns the position of a name in this list, so the 0 and 1 branches in fromJson
     * depend on this order.
     */
    private val RESPONSE_FIELDS = listOf("__typename", "addBackupNotificationMethod")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfBackupNotification {
        var typeName : String? = null
        var addBackupNotificationMethod : List< Membership >?=null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> typeName = Adapters.StringAdapter.read(reader, customScalarAdapters)
                1 -> addBackupNotificationMethod = Adapters.list(Adapters.wrap(MembershipAdapter, true)).read(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both !! throw NullPointerException if the field never appeared, for example in a
        // response that holds only __typename.
        return SelfBackupNotification(
            typeName = typeName!!,
            addBackupNotificationMethod = addBackupNotificationMethod!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelfBackupNotification) {
        writer.name("__typename")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.typeName)
        writer.name("addBackupNotificationMethod")
        Adapters.list(Adapters.wrap(MembershipAdapter, true)).write(writer, customScalarAdapters, value.addBackupNotificationMethod)
    }
}
