/*
 * Wraps the profile sections that make up an organization's template, defaulting to none.
 */
package com.melvedor.drarolio.organizations.data

import androidx.annotation.Keep
import com.melvedor.drarolio.users.models.dto.ProfileSectionDTO

@Keep
data class OrganizationProfileTemplateDTO(
    val template: List<ProfileSectionDTO> = emptyList()
)
