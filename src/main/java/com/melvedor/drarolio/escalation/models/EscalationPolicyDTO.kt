/*
 * Serializable escalation policy: a required id, plus a name and a channel list that fall back to
 * defaults.
 */
package com.melvedor.drarolio.escalation.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * A missing name decodes as empty and missing channels as an empty list, but channels can still be
 * null.
 */
@Keep
@Serializable
data class EscalationPolicyDTO(
    val id: String,
    val name: String = "",
    val channels: List<ChannelDTO>? = emptyList(),
)
