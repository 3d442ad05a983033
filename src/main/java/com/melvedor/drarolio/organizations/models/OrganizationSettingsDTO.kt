/*
 * Decodes organization settings with kotlinx.serialization, nesting exemption and unmasking
 * values; id and maskingNotifications lack defaults, so decoding needs both.
 */
package com.melvedor.drarolio.organizations.models

import androidx.annotation.Keep
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class OrganizationSettingsDTO(
    val id: Int,
    val name: String = "",
    val imageUrl: String? = null,
    val mfa: MFASettings = MFASettings(0),
    val maskingNotifications: NotificationSettings,
) {
    @Keep
    @Serializable
    data class MFASettings(
        @Contextual
        val mfExemptPeriodInSeconds: Number,
    )
    @Keep
    @Serializable
    data class NotificationSettings(
        val allowUnmasking: Boolean = false,
    )
}
