package common

/**
 * The value of a step that has finished and has nothing to hand back.
 */
data object Done
