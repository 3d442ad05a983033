package strings

import android.content.res.Resources

/**
 * A text a view shows once it is resolved against the view's resources.
 */
interface UiState {
    fun resolve(resources: Resources): CharSequence
}
