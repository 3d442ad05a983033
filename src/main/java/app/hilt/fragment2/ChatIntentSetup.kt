package app.hilt.fragment2

/** The chat intent's extras writer (ChatIntentInitializer), under the name the on-call screen's collector uses. */
internal typealias ChatIntentSetup = ChatIntentInitializer
