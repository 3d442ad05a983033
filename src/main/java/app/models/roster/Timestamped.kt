/*
 * Contract for items carrying an int id and a LocalDateTime timestamp.
 */
package app.models.roster

import java.time.LocalDateTime

interface Timestamped {
    val timestamp: LocalDateTime

    val id: Int
}
