/*
 * Serializable scope made of an organization id plus optional site, department and status filters.
 */
package com.melvedor.drarolio.organizations.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class OrganizationScope(
    val organizationId: Int,
    val siteId: Int? = null,
    val departmentId: Int? = null,
    val status: String? = null,
) {

    companion object {
        /**
         * Built once on first access, with organizationId -1 and every filter null.
         */
        val NO_SCOPE by lazy {
            OrganizationScope(-1, null, null, null)
        }
    }
}
