package com.melvedor.drarolio.organizations.data

import com.melvedor.drarolio.common.types.AddressLabel

/** The address labels an organization offers for its members' addresses. */
data class AddressLabelsDto(
    val organizationId: Int,
    val addressLabels: List<AddressLabel>,
)
