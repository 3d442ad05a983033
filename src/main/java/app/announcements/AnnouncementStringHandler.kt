/*
 * Passes each received string to the owner's channel through update, whatever kind value the
 * handler was built with.
 */
package app.announcements

import com.melvedor.drarolio.announcements.AnnouncementService

class AnnouncementStringHandler(
    val owner: AnnouncementService,
    val kind: Int,
) : Function1<String, Unit> {
    override fun invoke(s: String) {
        when (kind) {
            0 -> {
                owner.channel.update(s)
            }
            else -> {
                owner.channel.update(s)
            }
        }
    }
}
