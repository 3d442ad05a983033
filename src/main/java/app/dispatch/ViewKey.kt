package app.dispatch

/** A view's id with its document version: the app's [View]. */
typealias ViewKey = View
