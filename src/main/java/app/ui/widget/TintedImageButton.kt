/*
 * Image button that colours its drawable through a colour filter picked from a tint list for the
 * current drawable state.
 */
package app.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.appcompat.widget.AppCompatImageButton

public abstract class TintedImageButton(@NonNull context: Context, @Nullable attrs: AttributeSet?, defStyleAttr: Int) : AppCompatImageButton(context, attrs, defStyleAttr) {

    var buttonTint: ColorStateList? = null

    /**
     * On each state change the filter is refreshed, but only for a stateful tint list; a
     * non-stateful one keeps the colour set by setButtonTintList.
     */
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        val tint = buttonTint
        if (tint != null) {
            val checkedTintList = if (tint.isStateful) tint else null

            if (checkedTintList != null) {
                setColorFilter(checkedTintList.getColorForState(drawableState, 0))
            }
        }
    }

    fun setButtonTintList(tint: ColorStateList) {
        buttonTint = tint
        // Applies the colour at once; 0 is used when no state in the list matches.
        super.setColorFilter(tint.getColorForState(drawableState, 0))
    }

}
