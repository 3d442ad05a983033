package links

/**
 * Receives the target of a link placeholder ("text|target") when its span is clicked; callers
 * pass a function that forwards the target string.
 */
typealias LinkHandler = (String) -> Unit
