package app.util

/**
 * The conversation's list layout manager: androidx LinearLayoutManager (vertical, built from a context).
 */
typealias ListLayoutManager = androidx.recyclerview.widget.LinearLayoutManager
