package com.melvedor.drarolio.ui.applock

import com.melvedor.drarolio.common.types.OrganizationId

/** The organization's numeric id, as the exempt-organization list holds it. */
internal val OrganizationId.value: Int
    get() = rawValue
