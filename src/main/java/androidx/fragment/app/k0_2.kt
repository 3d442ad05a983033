package androidx.fragment.app

/**
 * The FragmentManager under its obfuscated name; x is its host and the host's k its context.
 */
typealias k0_2 = FragmentManager

/** The host the manager is attached to. */
val FragmentManager.x: FragmentHostCallback<*> get() = host

/** The host's context. */
val FragmentHostCallback<*>.k: android.content.Context get() = context
