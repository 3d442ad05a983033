package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import com.afollestad.materialdialogs.DialogBehavior
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.internal.main.DialogLayout

/**
 * A dialog behaviour described by the app's own step names; each [DialogBehavior] step calls the
 * matching one, so a style can be handed to any MaterialDialog.
 */
interface DialogStyle : DialogBehavior {

    /** Paints the dialog background with [color] and corner [radius]. */
    fun styleBackground(view: DialogLayout, color: Int, radius: Float)

    /** The theme for the dialog; the flag is the one MaterialDialog passes. */
    fun themeFor(light: Boolean): Int

    /** Runs before the dialog is shown. */
    fun onInitialized(dialog: MaterialDialog)

    /** Inflates the root view of the dialog. */
    fun createRootView(creatingContext: Context, window: Window, inflater: LayoutInflater, dialog: MaterialDialog): ViewGroup

    /** Sizes the window around the dialog layout; [width] is the requested width, if any. */
    fun adjustWindow(context: Context, window: Window, view: DialogLayout, width: Int?)

    /** The dialog layout inside [root]. */
    fun asLayout(root: ViewGroup): DialogLayout

    /** Runs after the dialog is shown, once its buttons are laid out. */
    fun layoutButtons(dialog: MaterialDialog)

    override fun getThemeRes(isDark: Boolean): Int = themeFor(isDark)

    override fun createView(
        creatingContext: Context,
        dialogWindow: Window,
        layoutInflater: LayoutInflater,
        dialog: MaterialDialog,
    ): ViewGroup = createRootView(creatingContext, dialogWindow, layoutInflater, dialog)

    override fun getDialogLayout(root: ViewGroup): DialogLayout = asLayout(root)

    override fun setWindowConstraints(context: Context, window: Window, view: DialogLayout, maxWidth: Int?) =
        adjustWindow(context, window, view, maxWidth)

    override fun setBackgroundColor(view: DialogLayout, color: Int, cornerRadius: Float) =
        styleBackground(view, color, cornerRadius)

    override fun onPreShow(dialog: MaterialDialog) = onInitialized(dialog)

    override fun onPostShow(dialog: MaterialDialog) = layoutButtons(dialog)
}
