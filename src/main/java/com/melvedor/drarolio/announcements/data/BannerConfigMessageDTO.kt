/*
 * One banner message; language falls back to "en" and parameters to an empty list when the JSON
 * omits them.
 */
package com.melvedor.drarolio.announcements.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class BannerConfigMessageDTO(
    val language: String = "en",
    val title: String,
    val body: String,
    val parameters: List<BannerConfigParameterDTO> = emptyList(),
)
