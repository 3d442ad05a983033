package util

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Listens for the result a dialog shown on this fragment's child fragment manager sets under [requestKey]
 * (such as the contact-option sheet), while this fragment is at least started.
 */
fun Fragment.listenForFragmentResult(requestKey: String, listener: (String, Bundle) -> Unit) =
    childFragmentManager.setFragmentResultListener(requestKey, this) { key, bundle -> listener(key, bundle) }
