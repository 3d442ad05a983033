package util

import android.content.Context
import android.database.Cursor
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Toasts for screens, and column lookup for hand-written cursor reads.
 */
object CursorUtil {

    fun showToast(context: Context, text: String, duration: Int = Toast.LENGTH_SHORT) =
        Toast.makeText(context, text, duration).show()

    fun showToast(context: Context, resId: Int, duration: Int = Toast.LENGTH_SHORT) =
        Toast.makeText(context, resId, duration).show()

    fun showToast(fragment: Fragment, text: String, duration: Int = Toast.LENGTH_SHORT) =
        showToast(fragment.requireContext(), text, duration)

    fun showToast(fragment: Fragment, resId: Int, duration: Int = Toast.LENGTH_SHORT) =
        showToast(fragment.requireContext(), resId, duration)

    fun showText(context: Context, text: String) = showToast(context, text)

    fun showMessage(fragment: Fragment, text: String, duration: Int = Toast.LENGTH_SHORT) =
        showToast(fragment, text, duration)

    fun showMessage(fragment: Fragment, resId: Int, duration: Int = Toast.LENGTH_SHORT) =
        showToast(fragment, resId, duration)

    @JvmStatic
    @JvmOverloads
    fun showMessage(context: Context, resId: Int, duration: Int = Toast.LENGTH_SHORT) =
        showToast(context, resId, duration)

    /**
     * Index of [name]; a column read back quoted in backticks is matched too.
     */
    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int {
        val index = cursor.getColumnIndex(name)
        if (index >= 0) return index
        val quoted = cursor.getColumnIndex("`$name`")
        return if (quoted >= 0) quoted else cursor.getColumnIndexOrThrow(name)
    }

    /** [value] rounded to the nearest whole pixel count (halves round up), as the tooltip sizes use it. */
    fun roundToInt(value: Float): Int = Math.round(value)
}
