package util

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Listens for the result under [requestKey] that a sheet shown on this fragment's child fragment manager sends
 * (the about screen's contact-option sheet), while this fragment is at least started.
 */
fun Fragment.setFragmentResultListener(requestKey: String, listener: (String, Bundle) -> Unit) =
    listenForFragmentResult(requestKey, listener)
