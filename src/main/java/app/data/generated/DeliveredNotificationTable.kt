/*
 * Row holding an id and a creation instant that defaults to the construction time.
 */
package app.data.generated

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

data class DeliveredNotificationTable(
  val id: Int,
  val createdAt: Instant = Clock.System.now(),
)
