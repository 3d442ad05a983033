package app.coroutines

/** The app's logger, under the name the terms-of-service factory casts the dispatchers binding to. */
typealias CoroutineDispatchers = logging.Logger
