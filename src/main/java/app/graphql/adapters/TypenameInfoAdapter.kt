package app.graphql.adapters

import app.graphql.fragment.AddressFragmentAdapter
import app.graphql3.BackupNotificationAddress
import B1.e_2
import B1.f_2
import x1.a_2
import x1.c_2
import x1.u_2

/**
 * Reads __typename, then address fields through AddressFragmentAdapter, which uses toJson/fromJson
 * instead of write/read.
 */
object TypenameInfoAdapter : a_2<BackupNotificationAddress> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun A(writer: f_2, customScalarAdapters: u_2, value: BackupNotificationAddress) {
        writer.u0("__typename")
        c_2.a.A(writer, customScalarAdapters, value.typename)

        AddressFragmentAdapter.toJson(writer, customScalarAdapters, value.addressFragment)
    }

    override fun s(reader: e_2, customScalarAdapters: u_2): BackupNotificationAddress {
        var typename: String? = null
        while (true) {
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> typename = c_2.a.s(reader, customScalarAdapters)
                else -> break
            }
        }
        // Keep this between the loop and fromJson; every fragment adapter here shares that order.
        reader.o0()
        val addressFragment = AddressFragmentAdapter.fromJson(reader, customScalarAdapters)

        // typename is required; if it is absent, this throws NullPointerException.
        return BackupNotificationAddress(
                typename = typename!!,
                addressFragment = addressFragment
        )
    }
}
