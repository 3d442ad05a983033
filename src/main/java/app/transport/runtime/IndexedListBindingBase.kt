package app.transport.runtime

import android.content.Context

/**
 * androidx.biometric's default injector as the pin screen builds it (kind 7): the context the
 * biometric checks of auth.TaggedHolder run on.
 */
class IndexedListBindingBase(val context: Context, val kind: Int)
