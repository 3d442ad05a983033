package strings

import android.content.res.Resources

/**
 * Resolves the texts the bindings show.
 */
object StringFormatter {

    /**
     * The text of [state] in [resources]; null for no state.
     */
    @JvmStatic
    fun resolveText(state: UiState?, resources: Resources): CharSequence? = state?.resolve(resources)
}
