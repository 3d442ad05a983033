package app.util

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.errors.rethrowIfFatal
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.internal.button.DialogActionButton

/**
 * Base of small value holders, keeping the one int its subclass passes in; the companion holds
 * the shared helpers for caught throwables, index ranges and dialog buttons.
 */
abstract class FocusAndParseHelpers(@JvmField val value: Int) {

    companion object {

        /** Rethrows [throwable] when it is fatal; anything else returns normally. */
        @JvmStatic
        fun rethrowIfFatal(throwable: Throwable) = throwable.rethrowIfFatal()

        @JvmStatic
        fun handleThrowable(throwable: Throwable) = throwable.rethrowIfFatal()

        /** Checks that fromIndex..toIndex is a range of a list of [size] elements. */
        @JvmStatic
        fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        @JvmStatic
        fun getActionButton(dialog: MaterialDialog, which: WhichButton): DialogActionButton =
            dialog.getActionButton(which)

        /**
         * [FragmentManager.replaceFragment] for static callers. [defaults] marks the arguments left
         * at their default, and with bit 2 set [isToAnimate] is taken as true whatever is passed.
         */
        @JvmStatic
        fun replaceFragment(fm: FragmentManager, fragment: DialogFragment, isToAnimate: Boolean = true, defaults: Int = 0) =
            fm.replaceFragment(fragment, if (defaults and 2 != 0) true else isToAnimate)
    }
}
