/*
 * Maintenance page setup decoded from JSON by kotlinx.serialization: its url, the regions it
 * covers, and nested login and signup settings.
 */
package com.melvedor.drarolio.maintenance.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Keep
@Serializable
data class MaintenancePageConfigDTO(
    val url: String,
    val regions: List<String>,
    @JsonNames("blockLoginBannerForMaintenanceRegions") val login: MaintenancePageLoginDTO,
    @JsonNames("blockSignupModalForAllRegions") val signup: MaintenancePageSignupDTO
)
