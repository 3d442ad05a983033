/*
 * Serializable record keyed by a required id; when a field is absent, type decodes to an empty
 * string and both counts decode to Int.MIN_VALUE.
 */
package com.melvedor.drarolio.escalation.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ChannelDTO(
    val id:String,
    val type:String ="",
    val numAttempts:Int =Int.MIN_VALUE,
    val timeBetweenAttempts:Int =Int.MIN_VALUE
) {
    companion object
}
