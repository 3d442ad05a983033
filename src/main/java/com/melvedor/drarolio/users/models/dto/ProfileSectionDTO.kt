/*
 * Serializable profile section forming a tree: each section may hold nested sections and its own
 * fields, and both lists default to empty.
 */
package com.melvedor.drarolio.users.models.dto

import androidx.annotation.Keep
import app.users.serializers.FieldModel
import app.users.serializers.SectionModel
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ProfileSectionDTO(
    override val id: String,
    override val label: String?,
    override val labelOptions: List<String> = emptyList(),
    val sectionId: String,
    val maxFields: Int,
    val sections: List<ProfileSectionDTO> = emptyList(),
    val fields: List<FieldModel> = emptyList()
) : SectionModel
