package util

/** The screens' toast helper, as the invite step's permission callbacks name it. */
typealias FragmentUtils = CursorUtil
