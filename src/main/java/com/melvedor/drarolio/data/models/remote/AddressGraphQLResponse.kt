/*
 * Turns an address response into a Realm address.
 */
package com.melvedor.drarolio.data.models.remote

import com.google.gson.annotations.SerializedName
import com.melvedor.drarolio.data.models.local.DrarolioAddress
import com.melvedor.drarolio.data.models.local.RealmConverter

open class AddressGraphQLResponse(
    @SerializedName("address")
    var address: String = "",
    @SerializedName("type")
    private var type: String = ""
): RealmConverter<DrarolioAddress> {
    /**
     * A new object is built on each read. Its first argument joins address and type with nothing
     * between them, so "12 Main St" and "home" give "12 Main Sthome".
     */
    override val realmObject: DrarolioAddress
        get() = DrarolioAddress(
            "$address$type",
            address,
            type
        )
}
