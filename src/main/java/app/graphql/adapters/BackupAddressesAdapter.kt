/*
 * Converts a MeBackupAddresses value to and from a JSON object holding a __typename string and a
 * list of backup notification addresses. toJson writes the two names in the same order as
 * responseNames. fromJson collects each field into a nullable local as its index comes back from
 * selectName, then builds the result once the loop ends. TypenameInfoAdapter handles each list
 * element through the list and obj wrappers, on write and on read alike.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.graphql3.MeBackupAddresses
import app.graphql3.BackupNotificationAddress as TypenameInfo
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter.Adapters
import app.graphql.adapter.read
import app.graphql.adapter.write

object BackupAddressesAdapter : Adapter<MeBackupAddresses> {
    /**
     * Positions matter: fromJson maps a selectName result of 0 to __typename and 1 to the address
     * list, so reordering this list means reordering the when branches too.
     */
    val responseNames = listOf("__typename", "backupNotificationAddresses")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeBackupAddresses) {
        writer.name("__typename")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.__typename)
        writer.name("backupNotificationAddresses")
        Adapters.list(Adapters.obj(TypenameInfoAdapter, true)).write(writer, customScalarAdapters, value.backupNotificationAddresses)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeBackupAddresses {
        var _typename: String?  = null
        var _backupNotificationAddresses: List<TypenameInfo>?  = null
        while(true) {
            when (reader.selectName(responseNames)) {
                0 -> _typename = Adapters.StringAdapter.read(reader, customScalarAdapters)
                1 -> _backupNotificationAddresses = Adapters.list(Adapters.obj(TypenameInfoAdapter, true)).read(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required; if either name never appeared in the object, its local stays
        // null and !! throws NullPointerException rather than returning a partial value.
        return MeBackupAddresses(
                typeName = _typename!!,
                backupNotificationAddresses = _backupNotificationAddresses!!
        )
    }
}
