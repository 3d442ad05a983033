package app.flags

/**
 * A flag a [FlagSet] holds.
 */
interface Flag
