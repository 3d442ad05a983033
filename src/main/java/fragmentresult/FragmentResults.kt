package fragmentresult

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult

/** Sends a fragment's result to its parent fragment manager (fragment-ktx setFragmentResult), as the option sheets call it. */
object FragmentResults {
    @JvmStatic
    fun setFragmentResult(result: Bundle, fragment: Fragment, requestKey: String) =
        fragment.setFragmentResult(requestKey, result)
}
