package androidx.activity

/** A back press callback, enabled or not from the start. */
typealias c_2 = OnBackPressedCallback
