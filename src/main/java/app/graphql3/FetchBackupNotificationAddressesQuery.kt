package app.graphql3

import app.graphql.adapters.MeAdapter
import app.graphql.selections5.BackupAddressSelections
import app.graphql.types.QueryType
import x1.S_2
import x1.c_2
import x1.l_2
import x1.u_2

class FetchBackupNotificationAddressesQuery : S_2 {

    override fun id(): String = "72780bcf772d4a55e33f59f310f581e1c31d0a7cfed124e06e4ba95da91bfa03"

    override fun name(): String = "fetchBackupNotificationAddresses"

    override fun c(): String = """query fetchBackupNotificationAddresses { me { __typename backupNotificationAddresses { __typename ...AddressFragment } } }  fragment AddressFragment on Address { __typename id address type access label }"""

    override fun b(): Bd.f_2 = c_2.c(MeAdapter, false)

    /**
     * The query declares no variables, so nothing is written.
     */
    override fun d(writer: B1.f_2, customScalarAdapters: u_2) {
        // no variables
    }

    override fun a(): l_2 = l_2(
        "data",
        QueryType.type,
        null,
        emptyList(),
        emptyList(),
        BackupAddressSelections.meSelections
    )

    /**
     * With no fields, any two instances compare equal and share one hash, so a fetch needs no
     * arguments.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()
}
