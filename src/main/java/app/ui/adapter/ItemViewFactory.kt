package app.ui.adapter

/**
 * Passed to each conversation list row to pick its layout; the rows return their layout id
 * themselves.
 */
class ItemViewFactory
