package androidx.fragment.app

/** The fragment base class. */
typealias G_2 = Fragment
