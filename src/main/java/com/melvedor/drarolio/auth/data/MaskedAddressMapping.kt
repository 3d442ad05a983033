package com.melvedor.drarolio.auth.data

import app.auth.graphql.MaskedAddress
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.AddressType
import com.melvedor.drarolio.users.models.AddressVisibility

/**
 * A masked address a reset code can be sent to. The address text stays as the server masked it,
 * and masked addresses carry no label.
 */
internal fun MaskedAddress.toAddress(): Address = Address(
    addressFields.id,
    addressFields.address,
    AddressType.safeValueOf(addressFields.type.rawValue),
    null,
    AddressVisibility.safeValueOf(addressFields.access.rawValue),
)
