/*
 * Wraps a single Viewport that may be null.
 */
package app.rum.event

data class Display(
        val viewport: Viewport?,
)
