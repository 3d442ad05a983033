package app.ui.widget

/** A screen that names itself for analytics by [screenName] (the conversation screen). */
interface ScreenNameProvider {
    val screenName: String
}
