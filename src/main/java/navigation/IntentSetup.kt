package navigation

// The chat intent initializer (writes the chat id and type extras, kind picks the extras beyond them), as the
// posted runnables name it: app.hilt.fragment2.ChatIntentInitializer.
internal typealias IntentSetup = app.hilt.fragment2.ChatIntentInitializer
