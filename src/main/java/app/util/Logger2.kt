package app.util

/**
 * The app logger under the name the key store takes it by.
 */
typealias Logger2 = logging.Logger
