package utils

/**
 * The local date-time of the system clock: TimeUtils.now() is java.time.LocalDateTime.now().
 */
typealias TimeUtils = java.time.LocalDateTime
