package callbacks

/** The error callback of an input row, showing a field's message on its layout: [app.flow.dispatch.CallbackHandler] (5 and 8). */
typealias FieldChangeCallback = app.flow.dispatch.CallbackHandler
