package app.graphql3

import app.graphql.adapters.SelfFieldAdapter
import app.graphql.selections5.BackupAddressSelections2
import adapters.ScalarTypeAdapter
import app.graphql.types.MutationType
import com.melvedor.drarolio.api.v1.auth.type.CreateAddressInput
import x1.J_2
import x1.c_2
import x1.l_2
import x1.u_2

/**
 * The document declares [CreateAddressInput!]!, so neither the list nor any element may be null.
 * An empty list is still sent as a value.
 */
data class AddBackupNotificationAddressMutation(
    val addresses: ArrayList<CreateAddressInput>,
) : J_2 {
    override fun a(): l_2 {
        val type = MutationType.type
        return l_2("data", type, null, emptyList(), emptyList(), BackupAddressSelections2.selfFields)
    }
    override fun b(): Bd.f_2 = c_2.c(SelfFieldAdapter, false)
    /**
     * Only the AddressFragment fields (id, address, type, access and label) come back for each
     * method added.
     */
    override fun c(): String = "mutation addBackupNotificationAddress(\$addresses: [CreateAddressInput!]!) { self { __typename addBackupNotificationMethod(addresses: \$addresses) { __typename ...AddressFragment } } }  fragment AddressFragment on Address { __typename id address type access label }"
    override fun name(): String = "addBackupNotificationAddress"
    override fun id(): String = "e72968fbf30ae2de0fb2a9054cfef9966c995728e38ded85cb25ecb753ff3ecf"
    override fun d(writer: B1.f_2, customScalarAdapters: u_2) {
        // This key must match $addresses as declared in the document string.
        writer.u0("addresses")
        c_2.a(c_2.c(ScalarTypeAdapter.addressInput, false)).b(writer, customScalarAdapters, addresses)
    }
}
