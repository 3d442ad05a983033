package activityresult

import androidx.activity.result.ActivityResultCallback

/**
 * An activity result callback that reads its result untyped; the implementer casts it to what its
 * contract gives (a Boolean for TakePicture, a Uri? for a picker).
 */
interface ResultCallback : ActivityResultCallback<Any?> {
    fun onResult(result: Any?)

    override fun onActivityResult(result: Any?) = onResult(result)
}
