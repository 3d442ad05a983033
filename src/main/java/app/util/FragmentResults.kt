package app.util

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Posts [bundle] under [requestKey] to this fragment's parent manager, for the fragment listening on that key. */
fun Fragment.setFragmentResult(bundle: Bundle, requestKey: String) =
    parentFragmentManager.setFragmentResult(requestKey, bundle)
