package androidx.navigation

/** The navigation controller, as the decompiled listener and dispatch code names it. */
typealias C_2 = NavController
