package templatestate

/**
 * The message template screens' mode under the name the view model imports.
 */
typealias SendStatus = app.flow.dispatch.MediaSupportState
