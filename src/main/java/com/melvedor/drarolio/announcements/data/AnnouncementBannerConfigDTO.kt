/*
 * Holds the banner config decoded from the flag: light and dark styles plus messages, serialized
 * through a hand-written serializer the companion returns.
 */
package com.melvedor.drarolio.announcements.data

import androidx.annotation.Keep
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Keep
data class AnnouncementBannerConfigDTO(
    val stylesLight: BannerConfigStylesDTO,
    val stylesDark: BannerConfigStylesDTO,
    val messages: List<BannerConfigMessageDTO>
) {
    companion object {
        fun serializer(): KSerializer<AnnouncementBannerConfigDTO> = AnnouncementBannerConfigDTOSerializer
    }
}
