/*
 * A named template parameter whose value may be any JSON value; type is later matched against
 * HandleBarType.map.
 */
package com.melvedor.drarolio.announcements.data

import androidx.annotation.Keep
import app.serialization.JsonAnySerializer
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class BannerConfigParameterDTO(
    val key: String,
    @Serializable(with = JsonAnySerializer::class) val value: Any,
    val type: String
)
