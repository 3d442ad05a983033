package androidx.fragment.app

import android.os.Bundle

/** A fragment result listener that receives the result bundle first and the request key second. */
interface o0_2 : FragmentResultListener {

    fun b(bundle: Bundle, requestKey: String)

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        b(result, requestKey)
    }
}
