package app.auth.graphql

import app.api.adapter.IsAddressAvailableAdapter
import app.graphql.selections.IsAddressAvailableSelections
import app.identity.QueryType
import com.melvedor.drarolio.api.v1.public_.type.AddressType
import x1.S_2
import x1.u_2

data class IsAddressAvailableQuery(val address: String, val type: AddressType) : S_2 {
    override fun id(): String = "0109e6575b075b00672e3a9ad66418c561652c0b5d87cefcba6466144ca1be77"
    /**
     * The lower-case first letter matches the operation name in the query text exactly.
     */
    override fun name(): String = "isAddressAvailable"
    /**
     * The query selects a scalar field with no subselection, unlike the object-returning queries
     * here.
     */
    override fun c(): String =
        "query isAddressAvailable(${'$'}address: String!, ${'$'}type: AddressType!) { isAddressAvailable(address: ${'$'}address, type: ${'$'}type) }"

    override fun a(): x1.l_2 =
        x1.l_2("data", QueryType.type, null, emptyList(), emptyList(), IsAddressAvailableSelections.isAddressAvailableSelectionField)

    override fun b(): Bd.f_2 =
        x1.c_2.c(IsAddressAvailableAdapter, false)

    override fun d(writer: B1.f_2, customScalarAdapters: u_2) {
        writer.u0("address")
        x1.c_2.a.A(writer, customScalarAdapters, address)
        writer.u0("type")
        // Sends type as its rawValue string rather than the Kotlin enum itself.
        writer.y(type.rawValue)
    }
}
