/*
 * Styles a MaterialDialog with one of two themes chosen by the light flag, a root layout that must
 * be a DialogLayout, a coloured rounded background, a window fitted to the display and a posted
 * pass over one action button. onInitialized does nothing and onDismiss always returns false.
 */
package app.dialog

import android.content.Context
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import app.util.FocusAndParseHelpers
import app.chat.mapping.ViewBindingAdapters
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.internal.main.DialogLayout

object MaterialDialogStyle : DialogStyle {

	override fun styleBackground(view: DialogLayout, color: Int, radius: Float) {
		view.setCornerRadii(floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f))
		// Builds a fresh GradientDrawable on each call, filled with color and rounded on every
		// corner by radius.
		view.background = GradientDrawable().apply {
			cornerRadius = radius
			setColor(color)
		}
	}

	override fun themeFor(light: Boolean): Int {
		return if (light) {
			2132083012
		} else {
			2132083021
		}
	}

	override fun onInitialized(dialog: MaterialDialog) {
	}

	override fun createRootView(creatingContext: Context, window: Window,
	                            inflater: LayoutInflater, dialog: MaterialDialog): ViewGroup {
		// With no parent, the layout's root LayoutParams are not resolved; asLayout later casts
		// this root to DialogLayout.
		return inflater.inflate(2131558677, null, false) as ViewGroup
	}

	override fun onDismiss(): Boolean {
		return false
	}

	override fun adjustWindow(context: Context, window: Window, view: DialogLayout, width: Int?) {
		// Only a width of 0 skips sizing; a null width falls back to the default width dimension
		// below.
		if (width != 0) {
			window.setSoftInputMode(16)
			(window.windowManager)?.run {
				val resources = context.resources
				val displaySize = Point()
				defaultDisplay.getSize(displaySize)
				val displayWidth = displaySize.x

				// Uses the display height less the margin on both edges; for example, a 2000 px
				// display and a 40 px margin give 1920.
				view.setMaxHeight(displaySize.y - 2 * resources.getDimensionPixelSize(2131165875))

				val layoutParams = WindowManager.LayoutParams()
				// Copying the current attributes first keeps every other window setting when the
				// params are assigned back.
				layoutParams.copyFrom(window.attributes)
				val horizontalPadding = 2 * resources.getDimensionPixelSize(2131165872)

				val preferredDialogWidth = width ?: resources.getDimensionPixelSize(2131165873)
				// Takes the smaller of the wanted width and the display width less both paddings;
				// wanting 1200 on a 1080 display with 32 px padding per side gives 1016.
				layoutParams.width = minOf(preferredDialogWidth, displayWidth - horizontalPadding)
				window.attributes = layoutParams
			}
		}
	}

	override fun asLayout(root: ViewGroup): DialogLayout {
		return root as DialogLayout
	}

	override fun layoutButtons(dialog: MaterialDialog) {
		val negativeButton = FocusAndParseHelpers.getActionButton(dialog, WhichButton.NEGATIVE)
		// Only one button gets a posted ButtonRunnable: the negative one if laid out, else the
		// positive one if laid out, else none.
		if (ViewBindingAdapters.isLaidOut(negativeButton)) {
			negativeButton.post(ButtonRunnable(negativeButton, 0))
		} else {
			val positiveButton = FocusAndParseHelpers.getActionButton(dialog, WhichButton.POSITIVE)
			if (ViewBindingAdapters.isLaidOut(positiveButton)) {
				positiveButton.post(ButtonRunnable(positiveButton, 1))
			}
		}
	}
}
