package app.util

/** A shared element of a scene transition: the view and its transition name. */
typealias ElementPair = androidx.core.util.Pair<android.view.View, String>
