package app.analytics.events

/**
 * A screen reported to analytics under [screenName] each time it is shown.
 */
interface ScreenTrackable {

    val screenName: String

    /**
     * The screen name passed on as the source when this screen opens another one.
     */
    val screenSource: String get() = screenName
}
