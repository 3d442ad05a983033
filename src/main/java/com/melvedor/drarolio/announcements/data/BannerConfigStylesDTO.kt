/*
 * Colours for one theme, kept as the strings the flag supplies.
 */
package com.melvedor.drarolio.announcements.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class BannerConfigStylesDTO(
    val backgroundColor: String,
    val textColor: String
)
