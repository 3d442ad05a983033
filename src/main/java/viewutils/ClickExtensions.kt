package viewutils

import android.view.View
import app.util.ClickUtils

fun View.onClick(listener: (View) -> Any?) = ClickUtils.setOnClick(this, listener)

fun View.setOnClick(listener: (View) -> Any?) = ClickUtils.setOnClick(this, listener)

/** Runs [listener] on clicks of this view, dropping a click that follows the previous one too quickly. */
fun View.throttleClick(listener: (View) -> Any?) = ClickUtils.setOnSafeClickListener(this, listener)

fun View.setSafeOnClickListener(listener: (View) -> Any?) = ClickUtils.setOnSafeClickListener(this, listener)

/** Hides the soft keyboard from this view's window (ClickUtils.hideKeyboard), as the old profile screen does each time it starts. */
fun View.enableFragmentImages() = ClickUtils.hideKeyboard(this)
