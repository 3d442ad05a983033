/*
 * Channel transfer form: type is a String, attempt spacing a bare Int.
 */
package escalation

data class ChannelDTO (
    val id: String,
    val type: String,
    val numAttempts: Int,
    val timeBetweenAttempts: Int
)
