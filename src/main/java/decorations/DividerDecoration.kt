package decorations

/**
 * The list divider drawn under each row, inset from the start edge, under the name the dialogs import.
 */
typealias DividerDecoration = decoration.DividerOrientation
