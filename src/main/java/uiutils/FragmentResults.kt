package uiutils

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener as setResultListener

/** Listens for the fragment result under [requestKey] on this fragment's parent manager (fragment-ktx), under the package the contacts screen imports it from. */
fun Fragment.setFragmentResultListener(requestKey: String, listener: (String, Bundle) -> Unit) =
    setResultListener(requestKey, listener)
