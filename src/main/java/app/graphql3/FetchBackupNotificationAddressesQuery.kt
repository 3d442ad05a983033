/*
 * Defines a query with no variables that reads the current user's backupNotificationAddresses.
 * Each address carries the AddressFragment fields id, address, type, access and label. MeAdapter5
 * parses the reply into MeData3, and rootField supplies BackupAddressSelections.meSelections for
 * the normalized cache.
 */
package app.graphql3

import com.apollographql.apollo3.api.Adapter

import app.graphql.adapters.MeAdapter5
import app.graphql.selections5.BackupAddressSelections
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class FetchBackupNotificationAddressesQuery : Query<MeData3>{

    override fun id(): String = "72780bcf772d4a55e33f59f310f581e1c31d0a7cfed124e06e4ba95da91bfa03"

    override fun name(): String = "fetchBackupNotificationAddresses"

    override fun document(): String = """query fetchBackupNotificationAddresses { me { __typename backupNotificationAddresses { __typename ...AddressFragment } } }  fragment AddressFragment on Address { __typename id address type access label }"""

    override fun adapter(): Adapter<MeData3> = MeAdapter5.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // no variables
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type)
        .selections(BackupAddressSelections.meSelections)
        .build()

    /**
     * The query carries no variables, so every instance asks for the same data and equality is by
     * class alone.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()
}
