package profileui

import app.analytics.events.ScreenTrackable

/**
 * The profile screen as the source of the actions started from it, such as a new chat.
 */
class ProfileActions : ScreenTrackable {
    override val screenName: String get() = "profile"
}
