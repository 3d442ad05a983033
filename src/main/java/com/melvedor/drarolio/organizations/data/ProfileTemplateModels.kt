package com.melvedor.drarolio.organizations.data

import app.api.model.ApiError
import com.melvedor.drarolio.users.models.dto.ProfileSectionDTO
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** A section of an organization's profile template, as the template describes it. */
typealias ProfileTemplateSectionModel = ProfileSectionDTO

/** Why the profile template could not be read: the failure of the remote call. */
typealias OrganizationProfileTemplateError = ApiError

/** The sections of a profileTemplate object ({ template: [sections] }); none when it has no template. */
val JsonObject.template: JsonElement
    get() = this["template"] ?: JsonArray(emptyList())
