/*
 * Models an organization's settings for serialization; the outer class gets a hand-written
 * serializer from its companion, while the nested classes use generated ones.
 */
package com.melvedor.drarolio.organizations.data

import androidx.annotation.Keep
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Keep
data class OrganizationSettingsDTO(
    val id: Int,
    val name: String = "",
    val imageUrl: String? = null,
    val mfa: MFASettings = MFASettings(mfExemptPeriodInSeconds = 0),
    val maskingNotifications: NotificationSettings
) {
    @Keep
    @Serializable
    data class MFASettings(
        @Contextual
        val mfExemptPeriodInSeconds: Number
    )

    @Keep
    @Serializable
    data class NotificationSettings(
        val allowUnmasking: Boolean = false
    )

    companion object {
        fun serializer(): KSerializer<OrganizationSettingsDTO> = OrganizationSettingsDTOSerializer
    }
}
