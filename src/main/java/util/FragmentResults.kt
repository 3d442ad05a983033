package util

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener as setResultListener

/** Listens for the fragment result under [requestKey] (fragment-ktx), under the package the profile screen imports it from. */
fun Fragment.setFragmentResultListener(requestKey: String, listener: (String, Bundle) -> Unit) =
    setResultListener(requestKey, listener)
