package app.insets

/**
 * A view's padding as recorded before any window insets were applied, so inset listeners can add
 * the system bar insets to it on every dispatch without accumulating them.
 */
data class Padding(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
)
