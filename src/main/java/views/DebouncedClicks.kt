package views

import android.view.View
import app.util.ClickUtils

/** Runs [listener] on clicks of this view, ignoring a click that follows the previous one too quickly. */
fun View.setDebouncedListener(listener: (View) -> Unit) = ClickUtils.setOnSafeClickListener(this, listener)

/** Runs [listener] on clicks of this view, dropping a click that follows the previous one too quickly. */
fun View.setOnSafeClickListener(listener: (View) -> Any?) = ClickUtils.setOnSafeClickListener(this, listener)

fun View.setSafeOnClickListener(listener: (View) -> Any?) = ClickUtils.setOnSafeClickListener(this, listener)

fun View.onClick(listener: (View) -> Any?) = ClickUtils.setOnClick(this, listener)

fun View.setOnClick(listener: (View) -> Any?) = ClickUtils.setOnClick(this, listener)

/** Hides the soft keyboard from this view's window (ClickUtils.hideKeyboard), as the profile's about tab does each time it starts. */
fun View.applyTouchFeedback() = ClickUtils.hideKeyboard(this)
