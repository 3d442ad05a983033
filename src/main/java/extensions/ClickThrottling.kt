package extensions

import android.view.View
import app.util.ClickUtils

/** Runs [listener] on clicks of this view, ignoring a click that follows the previous one too quickly. */
fun View.throttleClicks(listener: (View) -> Unit) = ClickUtils.setOnSafeClickListener(this, listener)

/** Runs [listener] on clicks of this view, ignoring a click that follows the previous one too quickly. */
fun View.setOnSingleClickListener(listener: (View) -> Unit) = ClickUtils.setOnSafeClickListener(this, listener)

/** Runs [listener] on clicks of this view, dropping a click that follows the previous one too quickly. */
fun View.throttleClick(listener: (View) -> Any?) = ClickUtils.setOnSafeClickListener(this, listener)

fun View.setSafeOnClickListener(listener: (View) -> Any?) = ClickUtils.setOnSafeClickListener(this, listener)

fun View.setSafeClickListener(listener: (View) -> Any?) = ClickUtils.setSafeClickListener(this, listener)

fun View.onClick(listener: (View) -> Any?) = ClickUtils.setOnClick(this, listener)

/** Hides the soft keyboard shown for this view's window. */
fun View.hideKeyboard() = ClickUtils.hideKeyboard(this)
