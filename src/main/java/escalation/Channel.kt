/*
 * Delivery channel with a typed ChannelType, attempt count and Duration spacing between attempts.
 */
package escalation

import com.melvedor.drarolio.escalation.models.ChannelType

import java.time.Duration

data class Channel (
    val id: String,
    val type: ChannelType,
    val numAttempts: Int,
    val timeBetweenAttempts: Duration
)
